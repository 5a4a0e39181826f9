/*
 * Checks that the order success page prints a receipt through the printer connection held by
 * WorkService.workThread, and reports the outcome with a toast. The helper loads the cart through
 * the cart tab, then builds the page from an intent carrying the order number, the pay name and
 * the money. Printing starts during setup, so the connection must be made, or dropped, before the
 * helper runs. The second test first drops the connection that the first test left open.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Common.Global;
import com.calveno.Common.WorkService;
import com.calveno.ShopTest;

import static com.calveno.Fragment.SupportShoppingcartFragmentTest.cart;
import static com.calveno.Fragment.SupportShoppingcartFragmentTest.home;

import stub.Printer;

public class OrderSucsseActivityTest extends ShopTest {

	/** The success page as OrderActivity opens it, for the cart the cart tab loaded last. */
	private static ActivityController<OrderSucsseActivity> succeed() {
		cart(home(101, 1011, 1, 201, 2011, 2));
		// The extra keys, orsernumber included as spelled, are the ones the page reads. The
		// receipt must contain 2015010101.
		Intent intent = new Intent().putExtra("orsernumber", "2015010101").putExtra("payName", "货到付款").putExtra("money", "1075.00");
		return Robolectric.buildActivity(OrderSucsseActivity.class, intent).setup();
	}

	@Test
	public void printsTheReceiptThenCuts() throws Exception {
		Printer printer = Printer.start();
		// This connects before the page is built, since the receipt is sent while the page is set
		// up.
		assertTrue(WorkService.workThread.connectNet("127.0.0.1", printer.port()));
		ActivityController<OrderSucsseActivity> page = succeed();
		// The receipt is complete once the received bytes end with 'i', the second byte of the ESC
		// 'i' pair.
		waitFor("the cut", () -> printer.received().length > 2 && printer.received()[printer.received().length - 1] == 'i');
		waitFor("the result", () -> Global.toast_success.equals(ShadowToast.getTextOfLatestToast()));
		byte[] bytes = printer.received();
		assertArrayEquals(new byte[] { 0x1B, 'i' }, Arrays.copyOfRange(bytes, bytes.length - 2, bytes.length));
		// The text is decoded as GB2312 without the final two bytes. The product names, the line
		// totals 899.00 and 176.00, and the sum 1075.00 must all appear in it.
		String receipt = new String(bytes, 0, bytes.length - 2, "GB2312");
		for (String line : new String[] { "2015010101", "五粮液 52度 500ml", "899.00", "长城 干红葡萄酒 750ml", "176.00", "1075.00" }) {
			assertTrue(line, receipt.contains(line));
		}
		page.destroy();// 不再收打印结果
		printer.stop();
	}

	@Test
	public void saysWhenNoPrinterIsConnected() {
		// Nothing listens on port 1, so connectNet returns false.
		assertFalse(WorkService.workThread.connectNet("127.0.0.1", 1));// 断开前面连上的打印机
		succeed().destroy();
		// The not-connected toast is already shown when setup ends, so no wait is needed.
		assertEquals(Global.toast_notconnect, ShadowToast.getTextOfLatestToast());
	}
}
