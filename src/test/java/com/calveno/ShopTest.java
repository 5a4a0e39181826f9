package com.calveno;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.ShopServer;

/**
 * Shared by the tests: starts the stand-in shop server once, points the app's shop.server
 * setting at it, gives every test the seed data again, and waits for the app's replies
 * (the screens call the server on their own threads and hand the reply to a Handler on
 * the main looper, which runs only when idled).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

	protected static ShopServer server;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = ShopServer.start();
		}
		server.reset();
		System.setProperty("shop.server", server.url());
	}

	/** Runs the main looper until done holds, or fails after ten seconds. */
	protected static void waitFor(String what, BooleanSupplier done) {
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
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
