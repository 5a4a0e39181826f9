/*
 * Robolectric test of the printer-connection screen: it connects to a local stub printer, then
 * checks that an empty or non-numeric port is refused at once and leaves the open connection in
 * place.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Common.WorkService;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

import stub.Printer;

public class ConnectIPActivityTest extends ShopTest {

	/**
	 * Exact text of the refusal toast, compared with the screen's toast character for character.
	 */
	private static final String REFUSED = "请输入打印机的IP地址和端口号";

	@Test
	public void refusesABadPortWithoutConnecting() throws Exception {
		Printer printer = Printer.start();
		ConnectIPActivity activity = Robolectric.buildActivity(ConnectIPActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.editTextInputIp)).setText("127.0.0.1");
		EditText port = (EditText) activity.findViewById(R.id.editTextInputPort);
		port.setText(String.valueOf(printer.port()));
		activity.findViewById(R.id.buttonConnectIP).performClick();
		waitFor("the connection", () -> "打印机连接成功".equals(ShadowToast.getTextOfLatestToast()));

		// "91OO" ends in capital letters O, not zeros, so it is not a number.
		for (String bad : new String[] { "", "91OO" }) {
			port.setText(bad);
			activity.findViewById(R.id.buttonConnectIP).performClick();
			assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
		}
		settle();// a connection started by mistake would toast later
		assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
		// The earlier connection must still be up, so a refused entry does not drop it.
		assertTrue(WorkService.workThread.isConnected());
		printer.stop();
	}
}
