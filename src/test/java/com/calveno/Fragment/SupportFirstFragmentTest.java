/*
 * Exercises the home fragment shown inside HomePage. Its floors are the children of the addll
 * layout: the banner pager sits inside floor 0, and grids are told apart by the class of their
 * adapter. The tests cover banners, floor contents and pull-to-refresh, the screen each item opens
 * (a guest goes to login first), tab switching, and the cart popup. They also cover how a dead
 * server is reported on first load and on reload, and closing the page before answers arrive.
 * Failures come from pointing the shop.server property at a closed port.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Adapter.GridViewAdapter;
import com.calveno.Adapter.Type4Adapter;
import com.calveno.Adapter.Type5Adapter;
import com.calveno.HomeJson.GetSiteInfoConfigJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopTest;
import com.calveno.Style.MyGridView;
import com.calveno.dengDdress.AddressManager;
import com.calveno.dengcom.Order;
import com.calveno.dengcom.Products;
import com.calveno.dengcom.Set;
import com.calveno.dengcom.Wallet;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.PullToRefreshView;
import com.fedorvlasov.lazylist.PullToRefreshViewTest;

public class SupportFirstFragmentTest extends ShopTest {

	/**
	 * Set by load or directly by a test; next reads the activities started from it.
	 */
	HomePage page;
	/**
	 * The addll container; each child is one floor.
	 */
	LinearLayout floors;

	@Test
	public void showsTheBannersAndEveryFloorAndPullingDownReloads() {
		load();
		String session = GetSessionIdJson.sessionid;
		// Four banners come from the server's banners table; one is removed before the reload
		// below, leaving three.
		assertEquals(4, pager().getAdapter().getCount());
		// Item 7 of the navigation grid is the login entry, which itemsOpenWhatTheirModuleNames
		// clicks last.
		assertEquals("登录", text(grid(GridViewAdapter.class), 7, R.id.title));
		assertEquals("红酒节 · 长城干红", ((TextView) ((ViewGroup) floors.getChildAt(3)).getChildAt(0)).getText().toString());
		// Floor 5 is the floor whose children open product details; its third child holds three
		// items.
		assertEquals(3, ((ViewGroup) ((ViewGroup) floors.getChildAt(5)).getChildAt(2)).getChildCount());
		assertEquals("我的收藏", text(grid(Type4Adapter.class), 0, R.id.showtitle));
		assertEquals("五粮液 52度 500ml", text(grid(Type5Adapter.class), 0, R.id.type5_showtitle));
		assertEquals("899.00", text(grid(Type5Adapter.class), 0, R.id.type5_price));
		assertEquals("999.00", text(grid(Type5Adapter.class), 0, R.id.type5_delprice));
		// Children 1, 3, 5, 7 and 9 must have a height above zero, meaning they were laid out and
		// are showing.
		for (int i = 1; i <= 9; i += 2) {
			assertTrue("floor " + i + " shows", floors.getChildAt(i).getHeight() > 0);
		}

		// Changing product 101's price and dropping a banner on the server makes the reload
		// visible: the grid price becomes 799.00 and the pager has three pages.
		server.find("products", "Productid", 101).put("Price", 799);
		server.table("banners").remove(3);
		pullDown();
		waitFor("the new price", () -> grid(Type5Adapter.class) != null
				&& "799.00".equals(text(grid(Type5Adapter.class), 0, R.id.type5_price)));
		assertEquals(3, pager().getAdapter().getCount());
		// The session id is the same after the reload as after the first load.
		assertEquals(session, GetSessionIdJson.sessionid);
	}

	@Test
	public void itemsOpenWhatTheirModuleNames() {
		load();
		MyGridView nav = grid(GridViewAdapter.class);
		ViewGroup type3 = (ViewGroup) floors.getChildAt(5);
		click(nav, 0);
		Intent list = next(ShopListMessage.class);
		// Joining the four extras lets a single assertion check all of them; a missing extra would
		// show up as 'null'.
		assertEquals("121 3 飞天 x", list.getStringExtra("classid") + " " + list.getStringExtra("brandId") + " "
				+ list.getStringExtra("key") + " " + list.getStringExtra("sorttype"));
		type3.getChildAt(0).performClick();
		Intent detail = next(ProductDetailsActivity.class);
		assertEquals("201/2011", detail.getStringExtra("productid") + "/" + detail.getStringExtra("goodsid"));
		click(grid(Type5Adapter.class), 1);
		detail = next(ProductDetailsActivity.class);
		assertEquals("105/1051", detail.getStringExtra("productid") + "/" + detail.getStringExtra("goodsid"));

		// 7 订单, 8 钱包, 9 收藏, 10 地址, 11 设置, 13 登录: a guest logs in first
		Runnable[] member = { () -> click(nav, 5), () -> click(nav, 6), () -> click(grid(Type4Adapter.class), 0),
				() -> ((ViewGroup) type3.getChildAt(2)).getChildAt(2).performClick(), () -> click(grid(Type4Adapter.class), 1),
				() -> click(nav, 7) };
		// Each of these items, clicked as a guest, must open LoginActivity; next also takes that
		// intent off the queue, so the following check sees only the next one.
		for (Runnable item : member) {
			item.run();
			next(LoginActivity.class);
		}
		// After login, the first five items open their own screens, while the sixth, the login
		// entry, only toasts.
		login("zhangsan", "123456");
		Class<?>[] screens = { Order.class, Wallet.class, Products.class, AddressManager.class, Set.class };
		for (int i = 0; i < 5; i++) {
			member[i].run();
			Intent intent = next(screens[i]);
			// AddressManager, at index 3, must get comefrom=mycenter; the other four screens must
			// get type=0.
			assertEquals(i == 3 ? "mycenter" : "0", intent.getStringExtra(i == 3 ? "comefrom" : "type"));
		}
		member[5].run();
		assertEquals("已登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tabItemsSwitchTabsAndTheCartTabStaysThere() {
		load();
		// the other tabs' screens belong to other steps: plain fragments stand in for them
		HomePage.searchfagment = new Fragment();
		HomePage.brandfaragment = new Fragment();
		HomePage.shoppingcartfragment = new Fragment();
		HomePage.minefragment = new Fragment();
		// Adding the plain fragments to R.id.content gives the tab switches real instances to show
		// and hide.
		page.getSupportFragmentManager().beginTransaction().add(R.id.content, HomePage.searchfagment)
				.add(R.id.content, HomePage.brandfaragment).add(R.id.content, HomePage.shoppingcartfragment)
				.add(R.id.content, HomePage.minefragment).commit();
		// Going to the cart tab and back leaves the home fragment on show, the first-page button
		// disabled, and its text in the home_text colour.
		page.shoppingcart.performClick();
		page.firstpage.performClick();
		// Idling the main looper runs the committed fragment transactions before the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(HomePage.homeFragment));
		assertEquals(page.getResources().getColor(R.color.home_text), page.firstpage_txt.getCurrentTextColor());
		assertFalse(page.firstpage.isEnabled());

		Fragment[] tabs = { HomePage.searchfagment, HomePage.brandfaragment, HomePage.minefragment };
		TextView[] texts = { page.search_txt, page.brand_txt, page.mine_txt };
		for (int i = 0; i < 3; i++) {
			// The loop clicks navigation items 1, 2 and 4 for i = 0, 1, 2, matching the search,
			// brand and mine tabs.
			click(grid(GridViewAdapter.class), i == 2 ? 4 : i + 1);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(shown(tabs[i]));
			assertFalse(shown(HomePage.homeFragment));
			assertEquals(page.getResources().getColor(R.color.red), texts[i].getCurrentTextColor());
			// Going back to the first page makes each round start from home.
			page.firstpage.performClick();
		}
		// After the other switches, the cart's own bottom button must still show the cart
		// fragment.
		page.shoppingcart.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the cart tab is there", shown(HomePage.shoppingcartfragment));
	}

	@Test
	public void aCartItemOfAnyFloorOpensTheCartPopup() {
		load();
		// Item 2 of the Type4Adapter grid opens a popup and shows the firsts_layout mask under it.
		click(grid(Type4Adapter.class), 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow().isShowing());
		assertEquals(View.VISIBLE, page.findViewById(R.id.firsts_layout).getVisibility());
	}

	@Test
	public void aFailedReloadToastsItsMessageAndThePageStaysUsable() throws Exception {
		load();
		// try-with-resources closes the socket right away, so the reload meets a refused port.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("shop.server", "http://127.0.0.1:" + closed.getLocalPort());
		}
		pullDown();
		waitFor("the message", () -> "服务器访问失败".equals(ShadowToast.getTextOfLatestToast()));
		// Pointing back at the working server shows that the failure left the page able to reload.
		System.setProperty("shop.server", server.url());
		pullDown();
		waitFor("the floors again", () -> grid(Type5Adapter.class) != null);
	}

	@Test
	public void opensWhileTheServerIsDownAndSaysSo() throws Exception {
		// The port is closed before the activity is built, so the page's very first load fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("shop.server", "http://127.0.0.1:" + closed.getLocalPort());
		}
		page = Robolectric.buildActivity(HomePage.class).setup().get();
		waitFor("the message", () -> "服务器访问失败".equals(ShadowToast.getTextOfLatestToast()));
		settle();
		// The site config request ends with code -1, the same failure code UtilTest expects.
		assertEquals(-1, GetSiteInfoConfigJson.code);
	}

	@Test
	public void closingBeforeTheBannersAndFloorsCameIsQuiet() {
		synchronized (server) {// the stand-in answers once the page is closed
			Robolectric.buildActivity(HomePage.class).setup().pause().stop().destroy();
		}
		// Releasing the lock lets the held answers through after the page is destroyed; the test
		// has no assertion, so it fails only if handling them throws.
		settle();
	}

	/**
	 * Builds HomePage, keeps its floor container, and treats the presence of the Type5Adapter grid
	 * as the floors having loaded.
	 */
	void load() {
		page = Robolectric.buildActivity(HomePage.class).setup().get();
		floors = (LinearLayout) page.findViewById(R.id.addll);
		waitFor("the floors", () -> grid(Type5Adapter.class) != null);
	}

	/**
	 * The pager is the first child of floor 0; a different layout of that floor fails the cast.
	 */
	ViewPager pager() {
		return (ViewPager) ((ViewGroup) floors.getChildAt(0)).getChildAt(0);
	}

	/**
	 * Returns the first floor that is a MyGridView with an adapter of the given class, or null if
	 * there is none yet, which lets the wait conditions above poll it.
	 */
	MyGridView grid(Class<?> adapter) {
		for (int i = 0; i < floors.getChildCount(); i++) {
			View floor = floors.getChildAt(i);
			if (floor instanceof MyGridView && adapter.isInstance(((MyGridView) floor).getAdapter())) {
				return (MyGridView) floor;
			}
		}
		return null;
	}

	/**
	 * Reads a laid-out child by position; getChildAt counts only the views currently attached, not
	 * every item in the adapter.
	 */
	static String text(AdapterView<?> grid, int position, int id) {
		return ((TextView) grid.getChildAt(position).findViewById(id)).getText().toString();
	}

	/**
	 * Fires the grid's item click with the laid-out child, using the same index as both position
	 * and id.
	 */
	static void click(AdapterView<?> grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/**
	 * Takes the next started activity and checks that it targets the given screen; if nothing was
	 * started, the null intent makes the check throw.
	 */
	Intent next(Class<?> screen) {
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * A fragment counts as shown only while it is added and not hidden.
	 */
	static boolean shown(Fragment fragment) {
		return fragment.isAdded() && !fragment.isHidden();
	}

	/** Drags the home page down past its refresh header, as PullToRefreshViewTest does (below the carousel, which keeps the touch while it slides). */
	void pullDown() {
		PullToRefreshView pull = (PullToRefreshView) page.findViewById(R.id.homepage_pulldown);
		// The drag distance is three times the height of the first child, so it goes well past the
		// refresh header.
		PullToRefreshViewTest.drag(pull, 250, pull.getChildAt(0).getHeight() * 3);
	}
}
