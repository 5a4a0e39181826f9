/*
 * Tests CartPopWindow, the popup cart shown over the home page's firsts_layout mask, with lines
 * seeded through SupportShoppingcartFragmentTest.home. It checks the popup's listing with per-line
 * count and delete buttons, the item count and the total. It also checks checkout as a guest and
 * after login, closing the popup and hiding the mask, row recycling in the two adapters behind the
 * popup, and recovery after the server refuses the cart load. page must be set before open, and
 * the popup's views are read from Robolectric's latest popup window.
 */
package com.calveno.PopWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.OrderActivity;
import com.calveno.Adapter.PopWindowCartAdapter;
import com.calveno.Adapter.PopWindowShopCartAdapter;
import com.calveno.Fragment.SupportShoppingcartFragmentTest;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class CartPopWindowTest extends ShopTest {

	/**
	 * Set by each test before open, which builds the popup on it.
	 */
	private HomePage page;
	/**
	 * Kept so reloadsAfterARefusal can run the popup's runnable again.
	 */
	private CartPopWindow popup;

	/** Opened as SupportFirstFragment opens it for a home floor of module 5, over its mask firsts_layout. */
	private View open() {
		final LinearLayout firsts_layout = (LinearLayout) page.findViewById(R.id.firsts_layout);
		// The mask is made visible before the popup shows, and the listener hides it again when an
		// item click closes the popup.
		firsts_layout.setVisibility(View.VISIBLE);
		popup = new CartPopWindow(page, firsts_layout);
		popup.setOnItemClickListener(() -> firsts_layout.setVisibility(View.GONE));
		popup.showAsDropDown(firsts_layout);
		// The content is read from Robolectric's record of the latest popup window, so the test
		// checks the views that are actually shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** The row of the line showing that product. */
	private static View row(View cart, String name) {
		View row = withText(cart, name);
		// Climbs to the first ancestor that holds a deals button, which is the line's row in the
		// popup layout.
		while (row.findViewById(R.id.deals) == null) {
			row = (View) row.getParent();
		}
		return row;
	}

	private static String count(View cart, String name) {
		return ((TextView) row(cart, name).findViewById(R.id.numbers)).getText().toString();
	}

	@Test
	public void showsTheCartWithItsOwnCountButtonsAndChecksOut() {
		// Three lines: 1 of product 101, 1 of product 102 and 2 of product 201.
		page = SupportShoppingcartFragmentTest.home(101, 1011, 1, 102, 1021, 1, 201, 2011, 2);
		View cart = open();
		waitFor("the cart", () -> texts(cart).contains("¥1343.00"));
		// Unlike the cart tab, the popup shows unit prices: 899.00 + 268.00 + 2 × 88.00 = 1343.00,
		// and '4件' counts 1 + 1 + 2 items.
		assertEquals(Arrays.asList("购物车", "酒仙自营店", "五粮液 52度 500ml", "", "¥ 899.00", "-", "1", "+", "删除", "五粮春 45度 500ml", "",
				"¥ 268.00", "-", "1", "+", "删除", "红酒专营店", "长城 干红葡萄酒 750ml", "", "¥ 88.00", "-", "2", "+", "删除", "4件", "合计：",
				"¥1343.00", "结算"), texts(cart));

		// Adding one 五粮液 raises the total by 899.00, to 2242.00, and leaves the other lines'
		// counts unchanged.
		row(cart, "五粮液 52度 500ml").findViewById(R.id.adds).performClick();
		waitFor("the new count", () -> texts(cart).contains("¥2242.00"));
		assertEquals("2", count(cart, "五粮液 52度 500ml"));
		assertEquals("1", count(cart, "五粮春 45度 500ml"));

		// As a guest, checkout toasts and opens LoginActivity; after login the same button opens
		// OrderActivity with the new total.
		cart.findViewById(R.id.results).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		login("zhangsan", "123456");
		cart.findViewById(R.id.results).performClick();
		Intent order = shadowOf(page).getNextStartedActivity();
		assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("2242.00", order.getStringExtra("all_price"));

		// Clicking the popup's item layout closes it and runs the listener set in open, which
		// hides the mask.
		cart.findViewById(R.id.popwindow_item_layout).performClick();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		assertEquals(View.GONE, page.findViewById(R.id.firsts_layout).getVisibility());
	}

	@Test
	public void aLinesDeleteButtonRemovesItFromTheCart() {
		page = SupportShoppingcartFragmentTest.home(101, 1011, 1, 201, 2011, 2);
		View cart = open();
		waitFor("the cart", () -> texts(cart).contains("¥1075.00"));
		// Deleting 五粮液 removes its line from the server and leaves the total at 2 × 88.00 =
		// 176.00.
		row(cart, "五粮液 52度 500ml").findViewById(R.id.deals).performClick();
		waitFor("the cart without it", () -> texts(cart).contains("¥176.00"));
		assertFalse(texts(cart).contains("五粮液 52度 500ml"));
		assertEquals("2", count(cart, "长城 干红葡萄酒 750ml"));
		assertEquals(1, server.table("carts").size());
		assertEquals(201, server.table("carts").getJSONObject(0).getIntValue("ProductId"));
	}

	/**
	 * Builds one adapter line: key names the text field (product or shop name), with an amount of
	 * 88 and the given count.
	 */
	private static Map<String, String> line(String key, String value, String count) {
		Map<String, String> line = new HashMap<String, String>();
		line.put(key, value);
		line.put("ShopPriceAmount", "88");
		line.put("BuyCount", count);
		return line;
	}

	@Test
	public void aRecycledRowShowsItsNewLineAndShop() {
		// A plain activity is enough here, because the adapters are driven directly without the
		// server.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView parent = new ListView(activity);
		List<Map<String, String>> lines = Arrays.asList(line("name", "五粮液 52度 500ml", "1"), line("name", "长城 干红葡萄酒 750ml", "2"));
		PopWindowShopCartAdapter rows = new PopWindowShopCartAdapter(activity, lines, null);
		View first = rows.getView(0, null, parent);
		rows.getView(1, null, parent);
		rows.getView(1, first, parent);// the first row's view scrolled round to the second line
		assertEquals("长城 干红葡萄酒 750ml", ((TextView) first.findViewById(R.id.Productnames)).getText().toString());
		assertEquals("2", ((TextView) first.findViewById(R.id.numbers)).getText().toString());

		// Each shop gets its own one-line sublist, so a reused shop view must change both its shop
		// name and its inner list's lines.
		PopWindowCartAdapter shops = new PopWindowCartAdapter(activity, Arrays.asList(lines.subList(0, 1), lines.subList(1, 2)),
				Arrays.asList(line("ShopName", "酒仙自营店", "1"), line("ShopName", "红酒专营店", "2")), null);
		first = shops.getView(0, null, parent);
		shops.getView(1, null, parent);
		shops.getView(1, first, parent);
		assertEquals("红酒专营店", ((TextView) first.findViewById(R.id.shopCart_shopNames)).getText().toString());
		// assertSame shows that the inner list holds the second shop's own line object, not the
		// first shop's.
		assertSame(lines.get(1), ((ListView) first.findViewById(R.id.shopCart_shopNameListviews)).getAdapter().getItem(0));
	}

	@Test
	public void reloadsAfterARefusal() {
		page = SupportShoppingcartFragmentTest.home(201, 2011, 2);
		// The real session id is kept aside and restored after the refusal.
		String sessionid = GetSessionIdJson.sessionid;
		GetSessionIdJson.sessionid = null;// 会话还没取到
		View cart = open();
		// With no session id the cart load is refused with a toast, and the progress view must be
		// gone afterwards.
		waitFor("the refusal", () -> "购物车会话已失效".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(cart.findViewById(R.id.progress_dialog_txt));
		// Restoring the session before running the runnable again lets the load succeed and show 2
		// × 88.00 = 176.00.
		GetSessionIdJson.sessionid = sessionid;
		new Thread(popup.runnable).start();// 如行中的数量按钮
		waitFor("the cart", () -> texts(cart).contains("¥176.00"));
	}
}
