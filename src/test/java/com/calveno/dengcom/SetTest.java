/*
 * Checks that logging out from the settings screen clears the user everywhere the home page's mine
 * tab reads it. After the logout the tab shows the logged-out label, and the wallet row answers
 * with a toast and starts the login screen instead of the wallet.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopTest;
import com.calveno.Activity.HomePage;
import com.calveno.Activity.LoginActivity;
import com.dranotia.shopsystemapp.R;

public class SetTest extends ShopTest {

	@Test
	public void loggingOutForgetsTheUser() {
		login("zhangsan", "123456");
		ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class).setup();
		// mineTab comes from ShopTest; the same view is kept so the label can be checked again
		// after the logout.
		View mine = mineTab(home.get());
		TextView name = (TextView) mine.findViewById(R.id.username_text);
		assertEquals("zhangsan", name.getText().toString());
		mine.findViewById(R.id.set).performClick();
		final Set set = Robolectric.buildActivity(Set.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
		set.findViewById(R.id.cancellation).performClick();
		waitFor("the logout", () -> set.isFinishing());
		assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
		// The label is only rechecked after the home page goes through stop, restart and resume,
		// as it would when the settings screen closes over it.
		home.pause().stop().restart().start().resume();
		assertEquals("未登录", name.getText().toString());
		// With nobody logged in, the wallet row must not open the wallet; the next started screen
		// is checked to be LoginActivity.
		mine.findViewById(R.id.mywallet).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
