/*
 * Checks that when the shop server cannot be reached, the response from Util.GetsResult makes
 * TestJson report code -1 and show the failure toast.
 */
package com.calveno.Common;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Info.TestJson;
import com.calveno.ShopTest;

public class UtilTest extends ShopTest {

	private static final String URL = "http://www.shop.example/Interface/MoblieService.ashx";

	@Test
	public void noServerGivesTheErrorEnvelope() throws Exception {
		// Binding port 0 gets a free port; closing it at once leaves a port nothing listens on, so
		// a connection to it is refused.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		System.setProperty("shop.server", "http://127.0.0.1:" + port);
		TestJson.CheckerJson(Util.GetsResult(URL, Util.ConnectSign("GetSessionId", new TreeMap<String, String>())),
				RuntimeEnvironment.getApplication());
		assertEquals(-1, TestJson.code);
		assertEquals("服务器访问失败", ShadowToast.getTextOfLatestToast());
	}
}
