/*
 * Drives the registration screen under Robolectric. A helper opens it from the login screen's
 * register button, types a name and password, ticks the agreement and submits. Each test then
 * waits for the asynchronous answer. One test checks that a new name is stored on the server and
 * handed back to the login screen. The other checks that an existing name is refused: no screen is
 * opened and the stored password is unchanged. The server object and waitFor come from the
 * ShopTest base class.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopTest;
import com.calveno.Activity.LoginActivity;
import com.dranotia.shopsystemapp.R;

public class RegisterTest extends ShopTest {

	/** Register as LoginActivity's 注册 opens it, with the name and password typed and the agreement ticked. */
	static Register register(String name, String password) {
		// setup() runs the create, start and resume callbacks, so the register button's click
		// listener is wired before it is clicked.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.regiter).performClick();
		// The click only records the intent; getNextStartedActivity takes it so it can be replayed
		// into a real Register with whatever extras LoginActivity put on it.
		Register register = Robolectric.buildActivity(Register.class, shadowOf(login).getNextStartedActivity()).setup().get();
		((EditText) register.findViewById(R.id.register_un)).setText(name);
		((EditText) register.findViewById(R.id.register_pw)).setText(password);
		// Submitting stays disabled until the agreement box is ticked; checking both states makes
		// sure the final click really submits.
		assertFalse(register.findViewById(R.id.register_commit).isEnabled());
		register.findViewById(R.id.register_choice).performClick();
		assertTrue(register.findViewById(R.id.register_commit).isEnabled());
		// The click returns before the server answers, so callers must wait for an outcome rather
		// than assert at once.
		register.findViewById(R.id.register_commit).performClick();
		return register;
	}

	@Test
	public void registersAndOpensLoginWithTheNameFilledIn() {
		final Register register = register("wangwu", "888888");
		// The screen finishing is the sign that the registration answer arrived and was accepted.
		waitFor("the registration", () -> register.isFinishing());
		Intent next = shadowOf(register).getNextStartedActivity();
		// The intent Register started is replayed so the login screen's name field can be checked
		// for the new name.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		assertEquals("wangwu", ((EditText) login.findViewById(R.id.passname)).getText().toString());
		// Reading the stored password back proves the user row was created from the typed values.
		assertEquals("888888", server.find("users", "username", "wangwu").getString("userpwd"));
	}

	@Test
	public void aTakenNameIsRefused() {
		final Register register = register("lisi", "111111");
		// The refusal shows only as a toast, so the wait keys on its exact text.
		waitFor("the refusal", () -> "该用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
		// On refusal no screen is started, and the existing account keeps the password it started
		// with.
		assertNull(shadowOf(register).getNextStartedActivity());
		assertEquals("654321", server.find("users", "username", "lisi").getString("userpwd"));
	}
}
