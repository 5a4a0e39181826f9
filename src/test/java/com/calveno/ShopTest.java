package com.calveno;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.calveno.Activity.HomePage;
import com.calveno.Common.Util;
import com.calveno.HomeJson.GetSiteInfoConfigJson;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.dengcom.Order;
import com.calveno.dengcom.Products;
import com.dranotia.shopsystemapp.R;

import stub.ShopServer;

/**
 * Shared by the tests: starts the stand-in shop server once, points the app's shop.server
 * setting at it, gives every test the seed data again, and waits for the app's replies
 * (the screens call the server on their own threads and hand the reply to a Handler on
 * the main looper, which runs only when idled).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

	/**
	 * One server for the whole run, shared by every test class; it is started on the first test
	 * and never stopped here.
	 */
	protected static ShopServer server;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = ShopServer.start();
		}
		// The reset gives each test the seed data again, so rows added or deleted by one test are
		// gone in the next.
		server.reset();
		System.setProperty("shop.server", server.url());
		// the app keeps its state in statics, as one process would: each test starts as a new process
		HomePage.homeFragment = HomePage.searchfagment = HomePage.brandfaragment = null;
		HomePage.shoppingcartfragment = HomePage.minefragment = null;
		JsonUtils.code = 3;
		JsonUtils.userid = "";
		JsonUtils.username = null;
		GetSessionIdJson.code = 3;
		GetSessionIdJson.data = null;
		GetSessionIdJson.sessionid = null;
		// Page sizes go back to 20, the first-page size the list tests count rows against.
		Products.FavProductspagesize = 20;
		GetSiteInfoConfigJson.code = 3;
		Order.pagesize = 20;
	}

	/** Logs in as the app does (UserLogin with the session id, then JsonUtils holds the user). */
	protected static void login(String username, String password) {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("username", username);
		params.put("userpwd", password);
		// sessionid can still be null here, since startServer clears it; TreeMap takes a null
		// value.
		params.put("sessionid", GetSessionIdJson.sessionid);
		new JsonUtils().parseUserFromJson(Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
				Util.ConnectSign("UserLogin", params)));
	}

	/** Shows HomePage's mine tab (a click on R.id.mine) and gives its view. */
	protected static View mineTab(HomePage page) {
		page.findViewById(R.id.mine).performClick();
		// Idling runs the fragment change the click queued, so minefragment is set and has a view.
		shadowOf(Looper.getMainLooper()).idle();
		return HomePage.minefragment.getView();
	}

	/** Runs the main looper until done holds, or fails after ten seconds. */
	protected static void waitFor(String what, BooleanSupplier done) {
		// The deadline is wall-clock time because the app's threads run in real time while the
		// looper only moves when idled.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				// The pause lets the app's threads reach the server and post their reply before
				// the next idle.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Runs the main looper until the threads that the app started (new Thread(...), named Thread-N) have ended. */
	protected static void settle() {
		// Only threads with the default Thread-N name are waited for; an app thread given its own
		// name is not.
		waitFor("the app's threads", () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(thread -> thread.isAlive() && thread.getName().matches("Thread-\\d+")));
		// One more idle runs whatever the last thread posted just before it ended.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the TextViews (and Buttons) under root, in drawing order. */
	protected static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		if (root instanceof TextView) {
			texts.add(((TextView) root).getText().toString());
		}
		// Depth-first, parent before children, so list indexes follow the layout order.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
		}
		return texts;
	}

	/** The first TextView under root showing text, or null. */
	protected static TextView withText(View root, String text) {
		// The whole text must match exactly.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			return (TextView) root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			TextView found = withText(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
