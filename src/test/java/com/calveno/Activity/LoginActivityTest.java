/*
 * Robolectric tests of logging in. The login helper opens the login screen from a given intent,
 * fills both fields and taps commit; tests then wait for the screen to finish or for a toast and
 * check JsonUtils' static fields, the mine tab and the wallet entry.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopTest;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.dengcom.Login;
import com.calveno.dengcom.Wallet;
import com.dranotia.shopsystemapp.R;

public class LoginActivityTest extends ShopTest {

	/** Opens what the intent names, types the name and password and sends them. */
	static LoginActivity login(Intent intent, String name, String password) {
		// Fails fast if the tap started some other screen; building with the intent passes its
		// extras to the activity.
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((EditText) login.findViewById(R.id.passname)).setText(name);
		((EditText) login.findViewById(R.id.passworld)).setText(password);
		login.findViewById(R.id.commit).performClick();
		return login;
	}

	@Test
	public void logsInFromTheMineTabsHeadAndTheTabShowsTheName() {
		ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class).setup();
		View mine = mineTab(home.get());
		assertEquals("未登录", ((TextView) mine.findViewById(R.id.username_text)).getText().toString());
		mine.findViewById(R.id.head).performClick();
		final LoginActivity login = login(shadowOf(home.get()).getNextStartedActivity(), "zhangsan", "123456");
		// Success is detected by the login screen finishing, not by a toast.
		waitFor("the login", () -> login.isFinishing());
		assertEquals(0, JsonUtils.code);
		assertEquals("1", JsonUtils.userid);
		assertEquals("zhangsan", JsonUtils.username);
		// Cycling HomePage through stop and resume is what updates the label, read from the view
		// fetched before login.
		home.pause().stop().restart().start().resume();
		assertEquals("zhangsan", ((TextView) mine.findViewById(R.id.username_text)).getText().toString());
	}

	@Test
	public void aWrongPasswordIsRefusedWithItsMessage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		final LoginActivity login = login(intent, "zhangsan", "000000");
		waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refused login leaves the screen open for another try.
		assertFalse(login.isFinishing());
		assertEquals(3, JsonUtils.code);
	}

	@Test
	public void aRefusalIsReadAsItsCodeAndMessage() {
		// This two-argument login is not the intent helper above; after it the code is -1 and
		// userid empty, unlike the code 3 seen on the screen.
		login("zhangsan", "000000");
		assertEquals(-1, JsonUtils.code);
		assertEquals("用户名或密码错误", JsonUtils.message);
		assertEquals("", JsonUtils.userid);
	}

	@Test
	public void theOtherLoginScreenOpensAndLogsIn() {
		// dengcom.Login is a second login activity using the same view ids as LoginActivity.
		final Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(R.id.passname)).setText("zhangsan");
		((EditText) login.findViewById(R.id.passworld)).setText("123456");
		login.findViewById(R.id.commit).performClick();
		waitFor("the login", () -> login.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aGuestsWalletGoesToLoginAndOpensAfterIt() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		View wallet = mineTab(page).findViewById(R.id.mywallet);
		wallet.performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		final LoginActivity login = login(shadowOf(page).getNextStartedActivity(), "zhangsan", "123456");
		waitFor("the login", () -> login.isFinishing());
		wallet.performClick();
		// getNextStartedActivity removes each intent it returns, so the final null check proves
		// the second wallet tap started only Wallet.
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Wallet.class.getName(), next.getComponent().getClassName());
		assertTrue(shadowOf(page).getNextStartedActivity() == null);
	}
}
