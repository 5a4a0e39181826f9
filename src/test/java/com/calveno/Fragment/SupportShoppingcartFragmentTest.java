/*
 * Tests the cart tab against lines written straight into the server's carts table. home builds the
 * page and adds lines for the guest session, cart opens the tab and waits for it to fill, and row
 * finds a line's row from its product name. The tests check the listing grouped by shop with its
 * total, and count buttons that update the server. They also check that checkout sends a guest to
 * login and then passes the total to OrderActivity, the empty-cart message, and the refusal shown
 * when a line is gone from the server. CartPopWindowTest reuses home to seed its lines.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.calveno.Activity.HomePage;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.OrderActivity;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SupportShoppingcartFragmentTest extends ShopTest {

	/** HomePage once it has its session id, with these lines (product, goods, count) in the guest's cart. */
	public static HomePage home(int... lines) {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		waitFor("the session id", () -> GetSessionIdJson.sessionid != null);
		// lines is read in threes, so its length must be a multiple of three; CartId follows the
		// triple's index, so i = 3 gives CartId 2.
		for (int i = 0; i < lines.length; i += 3) {
			JSONObject line = new JSONObject();
			line.put("CartId", 1 + i / 3);
			// Each line is tied to the session id the page obtained, with UserId 0, which is why
			// the code waits for the id before adding lines.
			line.put("SessionId", GetSessionIdJson.sessionid);
			line.put("UserId", 0);
			line.put("ProductId", lines[i]);
			line.put("GoodsId", lines[i + 1]);
			line.put("BuyCount", lines[i + 2]);
			server.table("carts").add(line);
		}
		return page;
	}

	/** The cart tab, once it shows the cart. */
	public static View cart(HomePage page) {
		page.findViewById(R.id.shoppingcart).performClick();
		// The fragment's view may not exist yet when the click returns, so the code waits for it
		// before using it.
		waitFor("the cart tab", () -> HomePage.shoppingcartfragment.getView() != null);
		View cart = HomePage.shoppingcartfragment.getView();
		// Either the total text fills in or the empty-cart message appears, which covers both a
		// cart with lines and an empty one.
		waitFor("the cart", () -> ((TextView) cart.findViewById(R.id.shopcart_textview)).getText().length() > 0
				|| texts(cart).contains("购物车饿瘪了……T T"));
		settle();// onCreateView and onStart both load it
		return cart;
	}

	/** The row of the line showing that product. */
	public static View row(View cart, String name) {
		View view = withText(cart, name);
		// Climbs from the name's text view to the first ancestor that holds a shopcart_imageview,
		// which is the line's row.
		while (view.findViewById(R.id.shopcart_imageview) == null) {
			view = (View) view.getParent();
		}
		return view;
	}

	@Test
	public void listsTheCartByShopChangesACountAndChecksOut() {
		// Two lines: 2 of product 201 (goods 2011) and 1 of product 101 (goods 1011).
		HomePage page = home(201, 2011, 2, 101, 1011, 1);
		View cart = cart(page);
		// The wine row shows its line amount, 2 × 88.00 = 176.00, so the total is 899.00 + 176.00
		// = 1075.00; the shops appear with 酒仙自营店 first, not in seeding order.
		assertEquals(Arrays.asList("购物车", "酒仙自营店", "五粮液 52度 500ml", "¥ 899.00", "-", "1", "+", "红酒专营店",
				"长城 干红葡萄酒 750ml", "¥ 176.00", "-", "2", "+", "合计：", "¥1075.00", "结算"), texts(cart));
		View wine = row(cart, "长城 干红葡萄酒 750ml");
		waitFor("the picture", () -> ((ImageView) wine.findViewById(R.id.shopcart_imageview)).getDrawable() != null);

		wine.findViewById(R.id.add).performClick();
		waitFor("the new count", () -> texts(cart).contains("¥1163.00"));
		assertEquals("3", ((TextView) row(cart, "长城 干红葡萄酒 750ml").findViewById(R.id.number)).getText().toString());
		row(cart, "五粮液 52度 500ml").findViewById(R.id.decrease).performClick();// 不小于1
		// The server holds the new count of 3, and the other line is still 1 after the decrease
		// click.
		assertEquals(3, server.find("carts", "GoodsId", 2011).getIntValue("BuyCount"));
		assertEquals(1, server.find("carts", "GoodsId", 1011).getIntValue("BuyCount"));

		// As a guest, checkout toasts and opens LoginActivity instead of the order screen.
		cart.findViewById(R.id.result).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		login("zhangsan", "123456");
		cart.findViewById(R.id.result).performClick();
		Intent order = shadowOf(page).getNextStartedActivity();
		assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
		// After login the order screen gets the total as the string all_price, with two decimals.
		assertEquals("1163.00", order.getStringExtra("all_price"));
	}

	@Test
	public void saysSoWhenTheCartIsEmpty() {
		// With no arguments, home adds no lines, so the cart loads empty.
		View cart = cart(home());
		assertNotNull(withText(cart, "购物车饿瘪了……T T"));
		cart.findViewById(R.id.result).performClick();
		assertEquals("购物车中无商品", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsTheRefusalOfAChangeToALineNoLongerInTheCart() {
		View cart = cart(home(201, 2011, 2));
		server.table("carts").clear();// 在别处下单了
		// The row is still on screen, but the server no longer has its line.
		row(cart, "长城 干红葡萄酒 750ml").findViewById(R.id.add).performClick();
		waitFor("the refusal", () -> "购物车中没有该商品".equals(ShadowToast.getTextOfLatestToast()));
		// After the refusal the tab reloads and shows the empty message, and the server table is
		// still empty, so the refused add created no line.
		waitFor("the reload", () -> texts(cart).contains("购物车饿瘪了……T T"));
		assertTrue(server.table("carts").isEmpty());
	}
}
