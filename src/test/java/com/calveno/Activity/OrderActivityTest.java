/*
 * Checks the checkout screen end to end against ShopTest's server. Each test builds a cart from
 * the home page, logs in, and opens OrderActivity from the intent that the cart tab's result
 * button started. It then checks the address, the shop rows and the totals, makes choices, and
 * submits. Results are read back from the server's orders and carts tables and from the success
 * page that follows. The steps must run in this order: cart first, then login, then the result
 * click, then building the activity.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.calveno.PopWindow.OrderPopWindow;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.calveno.ShopTest;
import com.calveno.dengDdress.AddressManager;
import com.dranotia.shopsystemapp.R;

import static com.calveno.Fragment.SupportShoppingcartFragmentTest.cart;
import static com.calveno.Fragment.SupportShoppingcartFragmentTest.home;

@Config(qualifiers = "h1000dp")// 两个商家都在屏上
public class OrderActivityTest extends ShopTest {

	/** The checkout the cart tab opens for this user, with the guest's lines made the user's at login. */
	private static OrderActivity checkout(String username, String password, int... lines) {
		// Each triple is product id, goods id and count. 101, 1011, 1 and 201, 2011, 2 give one
		// line in each of two shops.
		HomePage page = home(lines);
		login(username, password);
		// getNextStartedActivity hands back the intent that the click started and removes it, so
		// the next call on the same page sees only later starts.
		cart(page).findViewById(R.id.result).performClick();
		OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		// Pay types and deliveries arrive asynchronously, so rows read before this point may be
		// empty. The pick-up option is last in the second shop's grid, so once it is present that
		// grid has loaded.
		waitFor("the pay types and deliveries", () -> text(order, R.id.paystyle).length() > 0 && texts(order.findViewById(R.id.shop_list)).contains("上门自提"));
		return order;
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Chooses delivery method number index of the shop on row shop. */
	private static void deliver(OrderActivity order, int shop, int index) {
		// getChildAt counts only the rows that are laid out, so the second shop needs the tall
		// screen set on the class, or the call returns null. The grid inside the row holds that
		// shop's delivery methods.
		GridView grid = (GridView) ((ListView) order.findViewById(R.id.shop_list)).getChildAt(shop).findViewById(R.id.choose_drress);
		// The view, the position and the id are all index. Any listener on the grid then sees the
		// same number in each of them.
		grid.performItemClick(grid.getChildAt(index), index, index);
	}

	@Test
	public void submitsTheOrderAndShowsItsNumberPayTypeAndMoney() {
		OrderActivity order = checkout("zhangsan", "123456", 101, 1011, 1, 201, 2011, 2);
		waitFor("the default address", () -> text(order, R.id.user_address).length() > 0);
		assertEquals(Arrays.asList("张三", "13800000001", "广东省广州市天河区体育西路1号"),
				Arrays.asList(text(order, R.id.user_name), text(order, R.id.user_phone), text(order, R.id.user_address)));
		assertEquals(Arrays.asList("商家：", "酒仙自营店", "五粮液 52度 500ml", "", "¥", "899.00", "x", "1", "配送方式", "快递", "EMS", "商家：", "红酒专营店",
				"长城 干红葡萄酒 750ml", "", "¥", "176.00", "x", "2", "配送方式", "快递", "上门自提"), texts(order.findViewById(R.id.shop_list)));
		// 899 × 1 + 88 × 2 = 1075. With no cut, the payable total equals the goods total.
		assertEquals(Arrays.asList("¥1075.00", "¥0", "¥1075.00"),
				Arrays.asList(text(order, R.id.shopOrder_allprice), text(order, R.id.cheap_allprice), text(order, R.id.order_allprices)));

		order.findViewById(R.id.choose_address).performClick();
		Intent choose = shadowOf(order).getNextStartedActivity();
		assertEquals(AddressManager.class.getName(), choose.getComponent().getClassName());
		assertEquals("order", choose.getStringExtra("comefrom"));
		// This plays back the address manager's answer, with result code 1. Its id "2" is what
		// both orders must later carry as addressid.
		shadowOf(order).receiveResult(choose, 1, new Intent().putExtra("id", "2").putExtra("name", "张三")
				.putExtra("useraddress", "浙江省杭州市西湖区文三路2号").putExtra("phone", "13800000001"));
		assertEquals("浙江省杭州市西湖区文三路2号", text(order, R.id.user_address));
		// Index 1 is the second method of each shop. That is EMS for the first shop and pick-up
		// for the second, as the dlyname fields show below.
		deliver(order, 0, 1);
		deliver(order, 1, 1);
		order.findViewById(R.id.paystyle).performClick();
		// Item 1 of the pay dialog is the type that later appears as payid 6 in both orders.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("货到付款", text(order, R.id.paystyle));

		// The size is taken before submitting, so the new orders are the rows at this index and
		// the next.
		int orders = server.table("orders").size();
		order.findViewById(R.id.order_button).performClick();
		waitFor("the order", () -> shadowOf(order).peekNextStartedActivity() != null);
		// One order is written per shop, so two shops give two rows.
		assertEquals(orders + 2, server.table("orders").size());
		JSONObject first = server.table("orders").getJSONObject(orders), second = server.table("orders").getJSONObject(orders + 1);
		// dlyid 2 and 4 are the ids of the two chosen methods. itemsfee is each shop's own goods
		// total, not the whole 1075.
		assertEquals(Arrays.asList("S001", 1, 2, "EMS", 6, "2", "899.00", "S002", 1, 4, "上门自提", 6, "2", "176.00"),
				Arrays.asList(first.get("ShopCode"), first.get("orderstatus"), first.get("dlyid"), first.get("dlyname"), first.get("payid"),
						first.get("addressid"), first.get("itemsfee"), second.get("ShopCode"), second.get("orderstatus"), second.get("dlyid"),
						second.get("dlyname"), second.get("payid"), second.get("addressid"), second.get("itemsfee")));
		// Submitting clears the user's cart on the server.
		assertTrue(server.table("carts").isEmpty());

		ActivityController<OrderSucsseActivity> success = Robolectric.buildActivity(OrderSucsseActivity.class, shadowOf(order).getNextStartedActivity()).setup();
		OrderSucsseActivity done = success.get();
		// The success page shows every new order id, joined with commas in table order.
		assertEquals(first.getString("orderid") + "," + second.getString("orderid"), text(done, R.id.order_number));
		assertEquals("货到付款", text(done, R.id.pay_moneystyle));
		assertEquals("¥1075.00", text(done, R.id.pay_money));
		done.findViewById(R.id.sucesse_textview).performClick();
		ShopCartMessageActivity cart = Robolectric.buildActivity(ShopCartMessageActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
		// The cart page reloads from the server asynchronously. A 0.00 total shows that the reload
		// has finished.
		waitFor("the empty cart", () -> "0.00".equals(text(cart, R.id.shopcart_textview)));
		assertEquals(0, ((ListView) cart.findViewById(R.id.listview)).getAdapter().getCount());
		success.destroy();// 不再收打印结果
	}

	@Test
	public void theFullCutComesOffTheOrderTotal() {
		HomePage page = home(101, 1011, 1, 201, 2011, 2);
		login("zhangsan", "123456");
		cart(page).findViewById(R.id.result).performClick();
		LoadShopCartJson.FullCutAmount = 75;// 购物车的满减（替身服务器的购物车没有满减）
		OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		// 1075 − 75 = 1000 payable.
		assertEquals(Arrays.asList("¥1075.00", "¥75", "¥1000.00"),
				Arrays.asList(text(order, R.id.shopOrder_allprice), text(order, R.id.cheap_allprice), text(order, R.id.order_allprices)));
		// The popup reads the same cut and shows the same 1000.00 payable.
		new OrderPopWindow(page, (LinearLayout) page.findViewById(R.id.firsts_layout)).showAsDropDown(null);// 会员卡版的确认订单
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("¥1000.00", ((TextView) popup.findViewById(R.id.order_allpricess)).getText().toString());

		waitFor("the default address and the deliveries", () -> text(order, R.id.user_address).length() > 0
				&& texts(order.findViewById(R.id.shop_list)).contains("上门自提"));
		// This picks the first method of each shop. Submission then goes ahead once an address is
		// loaded.
		deliver(order, 0, 0);
		deliver(order, 1, 0);
		order.findViewById(R.id.order_button).performClick();
		waitFor("the order", () -> shadowOf(order).peekNextStartedActivity() != null);
		// The money extra that goes to the success page is the payable amount after the cut, not
		// the goods total.
		assertEquals("1000.00", shadowOf(order).getNextStartedActivity().getStringExtra("money"));
	}

	@Test
	public void refusesAnOrderWithoutAnAddress() {
		// This user's checkout loads with no address, so submission must be refused.
		OrderActivity order = checkout("lisi", "654321", 201, 2011, 2);
		deliver(order, 0, 0);
		order.findViewById(R.id.order_button).performClick();
		// The refusal toast is checked right after the click, so the check runs without waiting
		// for a server reply.
		assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
		// The single cart line is still there, so nothing was ordered.
		assertEquals(1, server.table("carts").size());
		assertEquals(null, shadowOf(order).getNextStartedActivity());
	}
}
