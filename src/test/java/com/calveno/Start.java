package com.calveno;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.calveno.Activity.HomePage;
import com.dranotia.shopsystemapp.R;

import stub.ShopServer;

/**
 * The start command (README): the stand-in shop server on a loopback port, shop.server pointed at it,
 * and HomePage launched under Robolectric until its first screen has loaded; prints the screen's
 * visible texts and saves a screenshot to target/homepage.png. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// This server is separate from ShopTest's shared one and is not reset.
		ShopServer server = ShopServer.start();
		System.setProperty("shop.server", server.url());
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		final LinearLayout floors = (LinearLayout) page.findViewById(R.id.addll);
		long end = System.currentTimeMillis() + 20000;
		// Waits for at least two floors in R.id.addll, or 20 seconds; on timeout it goes on and
		// records whatever is shown.
		while (floors.getChildCount() < 2 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// The extra half second lets pictures still loading on the app's threads arrive before the
		// last idle.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		View root = page.getWindow().getDecorView();
		print(root);
		// Sized from the laid-out decor view; NATIVE graphics mode makes draw produce real pixels.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/homepage.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/homepage.png");
		server.stop();
	}

	private static void print(View view) {
		// Hidden or wholly off-screen views are skipped with their children, so only visible text
		// is printed.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		// Empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
