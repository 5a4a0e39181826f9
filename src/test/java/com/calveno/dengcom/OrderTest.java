/*
 * Exercises the Order list: loading by type with paging at the end, cancelling an order, and the
 * pay flow with its "是否支付成功？" question. The static helpers here are shared with OrderDetailsTest.
 * Row counts are the adapter count minus one because the adapter ends with a loading row, and
 * answer resets the toasts before pressing so its wait sees only the reply to that press.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

import stub.Orders;

public class OrderTest extends ShopTest {

	/** Order as the mine tab's buttons open it, once its rows are in. */
	static Order open(Intent intent, int rows) {
		Order order = Robolectric.buildActivity(Order.class, intent).setup().get();
		ListView list = order.getListView();
		waitFor("the orders", () -> list.getAdapter() != null && list.getAdapter().getCount() - 1 == rows);
		return order;
	}

	static Order open(String type, int rows) {
		// Type "2" is the awaiting-shipment list and "1" awaiting payment; "0" holds orders of
		// every status seen here, cancelled ones included.
		return open(new Intent().putExtra("type", type), rows);
	}

	/** The row the list shows at that position. */
	static View row(Order order, int position) {
		ListView list = order.getListView();
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Answers the dialog the tap showed, and waits for the server's answer. */
	static void answer(String title, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the title first makes a press on the wrong dialog fail at once.
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		ShadowToast.reset();
		dialog.getButton(button).performClick();
		waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
	}

	/**
	 * Type "0" fills a first page of 20; with the loading row at position 20 on screen, an idle
	 * scroll state loads the next 5, giving 25.
	 */
	@Test
	public void listsTheOrdersOfTheTypeAndLoadsMoreAtTheEnd() {
		login("zhangsan", "123456");
		Order order = open("2", 4);
		assertEquals("待发货订单", text(order.getWindow().getDecorView(), R.id.ordername));
		View row = order.getListView().getChildAt(0);
		assertEquals("2014111502", text(row, R.id.order_number));
		assertEquals("已付款，待发货", text(row, R.id.order_status));
		assertEquals("1097.00", text(row, R.id.price_sum));
		assertEquals("10.00", text(row, R.id.postage));
		waitFor("the picture", () -> ((ImageView) row.findViewById(R.id.order_head_image)).getDrawable() != null);

		ListView list = open("0", 20).getListView();
		list.setSelection(20);
		waitFor("the end of the list", () -> list.getLastVisiblePosition() == 20);
		// setSelection reports no scroll state, so the idle state is passed to the list's listener
		// directly.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor("the next orders", () -> list.getAdapter().getCount() - 1 == 25);
	}

	/**
	 * The cancelled order leaves the type "1" list in place: 4 rows remain and the next order
	 * moves up into row 1, while the type "0" list shows it at position 5 as 已作废.
	 */
	@Test
	public void cancellingTakesTheTappedOrderOutOfTheAwaitingPaymentList() {
		login("zhangsan", "123456");
		Order order = open("1", 5);
		assertEquals("2014103106", text(row(order, 1), R.id.order_number));
		// The button is pressed on the drawn row, which is position 1 because the list is at its
		// top.
		order.getListView().getChildAt(1).findViewById(R.id.cancle_order).performClick();
		answer("是否取消该订单？", AlertDialog.BUTTON_POSITIVE);
		assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
		// Read right after the answer, with no reload of the activity, so the adapter itself has
		// dropped the row.
		assertEquals(4, order.getListView().getAdapter().getCount() - 1);
		assertEquals("2014102809", text(row(order, 1), R.id.order_number));

		order = open("0", 20);
		assertEquals("2014103106", text(row(order, 5), R.id.order_number));
		assertEquals("已作废", text(row(order, 5), R.id.order_status));
	}

	/**
	 * Paying the first row opens Pay on a URL with that order's id and payid 4; an http link
	 * handed to its WebViewClient leaves the last loaded URL unchanged.
	 */
	@Test
	public void payingOpensThePaymentPageAndAsksIsPayed() {
		login("zhangsan", "123456");
		Order order = open("1", 5);
		order.getListView().getChildAt(0).findViewById(R.id.immediate_payment).performClick();
		Intent pay = shadowOf(order).getNextStartedActivity();
		WebView web = Robolectric.buildActivity(Pay.class, pay).setup().get().findViewById(R.id.payweb);
		assertEquals("https://www.shop.example/H5System/UserCenter/pay/a_m/alipayto.aspx?orderid=2014112001&payid=4&flag=single",
				shadowOf(web).getLastLoadedUrl());
		// a link off HTTPS is not followed in the page
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.shop.example/H5System/index.aspx");
		assertEquals("https://www.shop.example/H5System/UserCenter/pay/a_m/alipayto.aspx?orderid=2014112001&payid=4&flag=single",
				shadowOf(web).getLastLoadedUrl());
		// the stand-in takes no money: unpaid
		answer("是否支付成功？", AlertDialog.BUTTON_POSITIVE);
		assertEquals("订单尚未支付", ShadowToast.getTextOfLatestToast());
		// An unpaid answer starts nothing, so the Order screen stays as it was.
		assertNull(shadowOf(order).getNextStartedActivity());
	}

	/**
	 * The paid answer reopens Order with its own type, which now has 4 rows, and the type "2" list
	 * grows to 5 with the paid order first.
	 */
	@Test
	public void isPayedAsksAboutTheTappedOrderAndAnswersPaidOnceTheBillingServiceSaysSo() {
		login("zhangsan", "123456");
		Order order = open("1", 5);
		order.getListView().getChildAt(0).findViewById(R.id.immediate_payment).performClick();
		shadowOf(order).getNextStartedActivity();
		// other rows are drawn before the answer
		order.getListView().setSelection(4);
		waitFor("the last rows", () -> order.getListView().getLastVisiblePosition() >= 4);
		// Marked before the answer so the check made on pressing sees the order as paid.
		Orders.markPaid(server, "2014112001");
		answer("是否支付成功？", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// Order again, with its list type: the order has left the awaiting-payment list for awaiting shipment
		open(shadowOf(order).getNextStartedActivity(), 4);
		assertEquals("已付款，待发货", text(row(open("2", 5), 0), R.id.order_status));
	}
}
