/*
 * Opens an awaiting-payment order from the Order list into OrderDetails, checks each header field
 * and a goods row, then follows that row's business button into GoodsList and from its item to
 * ProductDetailsActivity with product, goods and user ids. A second test feeds
 * OrderIndexDetailJsonUtil both a server reply for an unknown order id and a hand-written reply,
 * checking that its static code and message take each reply's values.
 */
package com.calveno.dengcom;

import static com.calveno.dengcom.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.ShopTest;
import com.calveno.dengJsonUtil.OrderIndexDetailJsonUtil;
import com.dranotia.shopsystemapp.R;

public class OrderDetailsTest extends ShopTest {

	@Test
	public void showsTheOrderAndItsGoodsAndLeadsToTheProduct() {
		login("zhangsan", "123456");
		// Type "1" with 5 rows: OrderTest.open waits until the adapter holds 5 orders plus its
		// loading row.
		Order order = OrderTest.open("1", 5);
		order.getListView().getChildAt(1).findViewById(R.id.orderlayoutclick).performClick();
		OrderDetails details = Robolectric.buildActivity(OrderDetails.class, shadowOf(order).getNextStartedActivity())
				.setup().get();
		View screen = details.getWindow().getDecorView();
		ListView goods = details.findViewById(R.id.order_details_listview);
		// The details come from the server after setup, so the test waits for both the status text
		// and the two goods rows.
		waitFor("the order", () -> text(screen, R.id.order_type).length() > 0 && goods.getChildCount() == 2);
		int[] ids = { R.id.order_type, R.id.orderdetails_orderid, R.id.orderdetails_price_sum,
				R.id.orderdetails_price_preferential, R.id.orderdetails_price_pay, R.id.person_name, R.id.person_phone,
				R.id.person_address, R.id.pay_type, R.id.delivery_type, R.id.note_information };
		// The amounts agree: sum 224.0 less preferential 0.0 gives the 224.0 to pay.
		String[] texts = { "等待付款", "2014103106", "224.0", "0.0", "224.0", "张三", "13800000001",
				"广东省广州市天河区体育西路1号", "手机支付宝", "快递", "周末送货" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], text(screen, ids[i]));
		}
		View row = goods.getChildAt(1);
		assertEquals("张裕 解百纳 干红", text(row, R.id.order_Productname));
		assertEquals("1", text(row, R.id.shop_number));
		assertEquals("128.0", text(row, R.id.Order_allprices));
		// Pictures load separately from the text, so the drawable is waited for on its own.
		waitFor("the picture", () -> ((ImageView) row.findViewById(R.id.shopcart_imageview)).getDrawable() != null);

		row.findViewById(R.id.business).performClick();
		GoodsList list = Robolectric.buildActivity(GoodsList.class, shadowOf(details).getNextStartedActivity()).setup()
				.get();
		View item = list.findViewById(R.id.goodslist_information);
		assertEquals("张裕 解百纳 干红", text(item, R.id.goodslistdes));
		assertEquals("128.0", text(item, R.id.goodslist_price));
		assertEquals("1", text(item, R.id.goodslist_sum));
		waitFor("the picture", () -> ((ImageView) item.findViewById(R.id.goodslist_image)).getDrawable() != null);
		item.performClick();
		Intent product = shadowOf(list).getNextStartedActivity();
		assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
		// The ids travel as strings; userid is the logged-in user's id, 1.
		assertEquals("202", product.getStringExtra("productid"));
		assertEquals("2021", product.getStringExtra("goodsid"));
		assertEquals("1", product.getStringExtra("userid"));
	}

	@Test
	public void anOrderTheServerHasNotGivesItsCodeAndMessage() {
		// An OrderDetails built with new, outside any activity lifecycle, is used only to send the
		// request; for an order id the server lacks, the parser takes code -1 and the message from
		// the reply.
		new OrderIndexDetailJsonUtil().OrderIndexDetailJson(new OrderDetails().OrderIndex("GetOrderIndexDetailByOrderId", "2099010101"));
		assertEquals(-1, OrderIndexDetailJsonUtil.code);
		assertEquals("订单不存在", OrderIndexDetailJsonUtil.message);
		// A reply with data null still sets code and message from its own fields.
		new OrderIndexDetailJsonUtil().OrderIndexDetailJson("{\"code\":1,\"message\":\"订单不存在\",\"data\":null}");
		assertEquals(1, OrderIndexDetailJsonUtil.code);
		assertEquals("订单不存在", OrderIndexDetailJsonUtil.message);
	}
}
