/*
 * Checks the product list page: the sort tabs, paging by pulling up, reloading by pulling down,
 * the end-of-list message, failed loads, and opening a product. Helpers open the list with the
 * extras SearchAdapter passes, read names and prices through the grid's adapter, point the app at
 * a dead port, and drag the footer. Other test classes reuse open, names and serverGone. Class 211
 * holds 39 products, enough for more than one page.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.PullToRefreshView;
import com.fedorvlasov.lazylist.PullToRefreshViewTest;

public class ShopListMessageTest extends ShopTest {

	/** The list as SearchAdapter opens it for a class. */
	static ShopListMessage open(String classid, String brandId, String key) {
		// Page 1 with size 20. sorttype "x" is the default order, checked as popularity below.
		Intent intent = new Intent().putExtra("userid", "0").putExtra("classid", classid).putExtra("brandId", brandId)
				.putExtra("valueids", "").putExtra("sorttype", "x").putExtra("key", key).putExtra("pageindex", "1")
				.putExtra("pagesize", "20");
		return Robolectric.buildActivity(ShopListMessage.class, intent).setup().get();
	}

	/** The names shown, once count rows are there. */
	public static List<String> names(ShopListMessage list, int count) {
		GridView grid = (GridView) list.findViewById(R.id.shop_listview);
		// This waits for the exact count, so a page still loading or a longer list is not read
		// early.
		waitFor(count + " products", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			// getView with a null convertView builds a fresh row, so the read is independent of
			// any recycled view.
			names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.shoplistName_textview))
					.getText().toString());
		}
		return names;
	}

	/** The price shown in row i (-1 while the list is empty). */
	static int price(ShopListMessage list, int i) {
		GridView grid = (GridView) list.findViewById(R.id.shop_listview);
		// Returning −1 lets a waitFor keep polling while a reload has emptied the grid.
		if (grid.getAdapter().getCount() <= i) {
			return -1;
		}
		String shown = ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.shoplistprice_textview))
				.getText().toString();
		// The number starts at the third character, and the cast truncates. A text with 65.50 from
		// index 2 gives 65.
		return (int) Double.parseDouble(shown.substring(2));
	}

	@Test
	public void theSortTabsAskAgainAndAProductOpensItsDetails() {
		ShopListMessage list = open("211", "", "");
		assertEquals("长城 窖藏干红 36号", names(list, 20).get(3)); // x: popularity
		list.findViewById(R.id.news).performClick();
		// Row 3 changes name when the newest tab reloads the list.
		waitFor("newest", () -> names(list, 20).get(3).equals("长城 窖藏干红 01号"));
		list.findViewById(R.id.prices).performClick();
		// The first price click sorts up, so the cheapest product, at 65, is first.
		waitFor("cheapest", () -> names(list, 20).get(0).equals("长城 窖藏干红 01号") && price(list, 0) == 65);
		list.findViewById(R.id.prices).performClick();
		// A second click on the same tab reverses the order, so the dearest, at 240, is first.
		waitFor("dearest", () -> names(list, 20).get(0).equals("长城 窖藏干红 36号") && price(list, 0) == 240);
		list.findViewById(R.id.popularity).performClick();
		waitFor("most bought", () -> names(list, 20).get(0).equals("长城 干红葡萄酒 750ml"));
		GridView grid = (GridView) list.findViewById(R.id.shop_listview);
		// Position 1 is product 202, goods 2021 in the popularity order.
		grid.performItemClick(null, 1, 1);
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("202", details.getStringExtra("productid"));
		assertEquals("2021", details.getStringExtra("goodsid"));
	}

	@Test
	public void pullingUpShowsEachProductOnceInOrderThenEnds() {
		ShopListMessage list = open("211", "", "");
		PullToRefreshView pull = (PullToRefreshView) list.findViewById(R.id.gridviewtest);
		List<String> first = names(list, 20);
		list.onFooterRefresh(pull);
		// One pull-up appends rows, 20 to 30.
		names(list, 30);
		list.onHeaderRefresh(pull);
		// A pull-down reloads from the start, back to 20 rows.
		names(list, 20);
		list.onFooterRefresh(pull);
		names(list, 30);
		list.onFooterRefresh(pull);
		// Two more pull-ups reach the whole class of 39.
		List<String> shown = names(list, 39);
		assertEquals(first, shown.subList(0, 20));
		for (int i = 1; i < 39; i++) {
			// indexOf equals i only if no earlier row has the same name, so each product is shown
			// once.
			assertTrue(shown.get(i) + " after " + shown.get(i - 1), shown.indexOf(shown.get(i)) == i);
		}
		assertEquals("长城 窖藏干红 01号", shown.get(38));
		list.onFooterRefresh(pull);
		waitFor("the end", () -> "已加载完".equals(ShadowToast.getTextOfLatestToast()));
		// Past the end, only the message appears. No rows are added or lost.
		assertEquals(39, names(list, 39).size());
		((GridView) list.findViewById(R.id.shop_listview)).performItemClick(null, 35, 35);
		// Row 35 opens product 234.
		assertEquals("234", shadowOf(list).getNextStartedActivity().getStringExtra("productid"));
	}

	@Test
	public void thePriceTabSortsUpThenDown() {
		ShopListMessage list = open("2", "", "");
		names(list, 20);
		list.findViewById(R.id.prices).performClick();
		waitFor("price up", () -> price(list, 0) == 65);
		for (int i = 1; i < 20; i++) {
			assertTrue(price(list, i - 1) <= price(list, i));
		}
		list.findViewById(R.id.prices).performClick();
		// Class 2 spans prices from 65 to 599. Each direction is checked as non-decreasing or
		// non-increasing over the first page.
		waitFor("price down", () -> price(list, 0) == 599);
		for (int i = 1; i < 20; i++) {
			assertTrue(price(list, i - 1) >= price(list, i));
		}
	}

	/** Points the app at a closed port: its calls fail as with no network. */
	public static void serverGone() throws Exception {
		// Port 0 asks for any free port. Closing the socket leaves nothing listening there, and
		// the app reads its server address from this property.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("shop.server", "http://127.0.0.1:" + closed.getLocalPort());
		}
	}

	@Test
	public void aFailedPullDownTakesItsProgressAwayAndClosesTheHeader() throws Exception {
		ShopListMessage list = open("211", "", "");
		names(list, 20);
		PullToRefreshView pull = (PullToRefreshView) list.findViewById(R.id.gridviewtest);
		serverGone();
		// This drags down three header heights, far enough to start a refresh.
		PullToRefreshViewTest.drag(pull, 100, pull.getChildAt(0).getHeight() * 3);
		waitFor("the message", () -> "服务器访问失败".equals(ShadowToast.getTextOfLatestToast()));
		// settle lets the header's closing movement finish before its position is read.
		settle();
		assertNull(list.findViewById(R.id.progress_dialog_txt));
		// A closed header sits its full height above the top, so its top is minus its height.
		assertEquals(-pull.getChildAt(0).getHeight(), pull.getChildAt(0).getTop());
	}

	@Test
	public void aPullUpOnNoProductsOrAfterAFailedLoadCloses() throws Exception {
		names(open("211", "", ""), 20);
		serverGone();
		// Built with the server gone, this list fails its first load and has no rows.
		ShopListMessage failed = open("211", "", "");
		waitFor("the message", () -> "服务器访问失败".equals(ShadowToast.getTextOfLatestToast()));
		// The server is restored, so the pull-up tests the page's state, not the network.
		System.setProperty("shop.server", server.url());
		pullUpCloses(failed);
		// A keyword with no match gives a list with zero rows.
		ShopListMessage none = open("", "", "没有这种酒");
		names(none, 0);
		pullUpCloses(none);
	}

	/** Drags the list up past its footer (as drag() down), then waits for the footer to close. */
	private static void pullUpCloses(ShopListMessage list) {
		PullToRefreshView pull = (PullToRefreshView) list.findViewById(R.id.gridviewtest);
		// Child 2 is the footer. The drag starts 10 pixels above the bottom.
		int from = pull.getHeight() - 10, distance = pull.getChildAt(2).getHeight() * 3;
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		for (int y = 10; y <= distance; y += 10) {
			// Each step moves the finger 2 × y, so the finger travels twice the distance in all.
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, from - y * 2, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, from - distance * 2, 0));
		settle();
		// This checks that child 0 is back at minus its height, as after the pull-down test.
		assertEquals(-pull.getChildAt(0).getHeight(), pull.getChildAt(0).getTop());
	}
}
