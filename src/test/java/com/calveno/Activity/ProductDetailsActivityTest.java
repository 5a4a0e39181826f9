/*
 * Checks the product details page, opened with productid, goodsid and userid extras. The tests
 * cover the fields shown, the spec popup, adding to the cart as a guest and then as a user,
 * collecting favourites, and a product missing from the catalogue. Results are read from the page,
 * from the server's tables, or by calling the app's own request builders and parsers. Those
 * parsers leave their results in static fields such as LoadShopCartJson.ShopCarList and
 * GetProductJson.code. Cart tests build HomePage first, so that a session id exists before
 * anything is added.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calveno.Common.Util;
import com.calveno.Fragment.SupportFirstFragment;
import com.calveno.HomeJson.GetProductJson;
import com.calveno.ShopCartInfo.LoadShopOrderProductInfo;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

import ElroLio.ShopProductJson;

public class ProductDetailsActivityTest extends ShopTest {

	/** Opened as a list or a home floor opens it. */
	private static ProductDetailsActivity open(String productid, String goodsid) {
		// An empty userid opens the page as a guest.
		Intent intent = new Intent().putExtra("productid", productid).putExtra("goodsid", goodsid).putExtra("userid", "");
		return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
	}

	private static String text(ProductDetailsActivity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheProduct() {
		ProductDetailsActivity page = open("201", "2011");
		// Details load asynchronously, and the message text stays empty until they arrive.
		waitFor("the product", () -> text(page, R.id.message).length() > 0);
		assertEquals("长城 干红葡萄酒 750ml", text(page, R.id.message));
		assertEquals("¥88", text(page, R.id.price_two));
		assertEquals("¥128", text(page, R.id.marketplace_price));
		assertEquals("150", text(page, R.id.jinqi_selle));
		assertEquals("长城干红，橡木桶陈酿。", text(page, R.id.message_details).trim());
		assertEquals(2, ((ViewPager) page.findViewById(R.id.img_viewpager)).getAdapter().getCount());
		// Image URLs are built on the server's own address. The second entry is the second of the
		// two pager pages.
		assertEquals(server.url() + "/uploads/products/201_2_300x300.jpg", ShopProductJson.imglist.get(1));
	}

	@Test
	public void choosesASpecAmongTheProductsProperties() {
		// With no goodsid, the page offers a spec choice built from the product's properties.
		ProductDetailsActivity page = open("201", "");
		waitFor("the product", () -> text(page, R.id.message).length() > 0);
		page.findViewById(R.id.guige).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		assertEquals(Arrays.asList("关闭", "容量", "750ml", "1.5L", "年份", "2015", "2018", "确定"), texts(pop.getContentView()));
		// The year group lies below the last capacity value, so each property group starts on its
		// own line rather than beside the one before.
		assertTrue(withText(pop.getContentView(), "年份").getY() > withText(pop.getContentView(), "1.5L").getY());
		pop.getContentView().findViewById(R.id.pop_ok).performClick();
		assertFalse(pop.isShowing());
	}

	@Test
	public void addsToTheCartOfTheGuestThenOfTheUser() {
		Robolectric.buildActivity(HomePage.class).setup();
		// The cart is keyed by this session id, so an add before it arrives would have no cart.
		waitFor("the session id", () -> GetSessionIdJson.sessionid != null);
		ProductDetailsActivity page = open("201", "2012");
		waitFor("the product", () -> text(page, R.id.message).length() > 0);
		((EditText) page.findViewById(R.id.shopnumber)).setText("2");
		add(page);
		// Add then reads the cart back. Two units make a single line with BuyCount 2.
		assertEquals(2, line("0").BuyCount);
		((EditText) page.findViewById(R.id.shopnumber)).setText("1");
		add(page);
		LoadShopOrderProductInfo line = line("0");
		// The second add joins the existing line, 2 + 1 = 3, instead of making a second line.
		assertEquals(3, line.BuyCount);
		assertEquals(2012, line.GoodsId);
		assertEquals(0, line.UserId);

		login("zhangsan", "123456");
		add(page);
		line = line("1");
		// After login, the user's cart holds 3 + 1 = 4 in one line. The guest's line was carried
		// over and merged with the new add.
		assertEquals(4, line.BuyCount);
		assertEquals(1, line.UserId);
		assertEquals(1, LoadShopCartJson.ShopCarList.get(0).getCartItemList().size());
	}

	@Test
	public void addsTheGoodsItWasOpenedWithBeforeItsDetailsArrive() throws Exception {
		Robolectric.buildActivity(HomePage.class).setup();
		waitFor("the session id", () -> GetSessionIdJson.sessionid != null);
		ProductDetailsActivity first = open("201", "2011");
		waitFor("the product", () -> text(first, R.id.message).length() > 0);
		// The second page is opened with nothing listening, so its details never load.
		ShopListMessageTest.serverGone();
		ProductDetailsActivity page = open("202", "2021");
		waitFor("the message", () -> "服务器访问失败".equals(ShadowToast.getTextOfLatestToast()));
		// The server is restored only for the add.
		System.setProperty("shop.server", server.url());
		add(page);
		// The line has the goods id the page was opened with, even though its details never
		// arrived.
		assertEquals(2021, line("0").GoodsId);
	}

	private static void add(ProductDetailsActivity page) {
		// Counting toasts, not comparing text, lets a repeated 已加入购物车 still count as a new reply.
		int toasts = ShadowToast.shownToastCount();
		page.findViewById(R.id.add_shopcart).performClick();
		waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);
		assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
	}

	/** The only line of the cart, as LoadShopCart answers it. */
	private static LoadShopOrderProductInfo line(String userid) {
		// The app's own cart request and parser are used, so ShopCarList reflects what the server
		// now holds for this user id.
		LoadShopCartJson.ShopCartJson(Util.GetsResult("http://www.mall.example/Interface/MoblieService.ashx",
				ShopCartMessageActivity.LoadShopCart(GetSessionIdJson.sessionid, userid)));
		assertEquals(1, LoadShopCartJson.ShopCarList.size());
		// OrderProductInfo is kept as JSON and is turned into the typed line by round-tripping
		// through its text.
		return JSON.parseObject(LoadShopCartJson.ShopCarList.get(0).getCartItemList().get(0).OrderProductInfo.toString(),
				LoadShopOrderProductInfo.class);
	}

	@Test
	public void collectsOnceWhenLoggedInAndSendsAGuestToLogin() {
		ProductDetailsActivity page = open("202", "");
		waitFor("the product", () -> text(page, R.id.message).length() > 0);
		page.findViewById(R.id.collect_shop).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// A guest is sent to LoginActivity instead of collecting.
		assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		login("zhangsan", "123456");
		page.findViewById(R.id.collect_shop).performClick();
		waitFor("the reply", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// Exactly one favourites row exists for user 1 and product 202.
		assertEquals(1, favourites("1", "202"));
		page.findViewById(R.id.collect_shop).performClick();
		waitFor("the refusal", () -> "您已收藏过该商品".equals(ShadowToast.getTextOfLatestToast()));
		// The second collect is refused, and the row count stays at one.
		assertEquals(1, favourites("1", "202"));
	}

	private static int favourites(String userid, String productid) {
		int rows = 0;
		for (Object row : server.table("favourites")) {
			JSONObject fav = (JSONObject) row;
			// Only rows whose userid and productid both match are counted.
			rows += fav.getString("userid").equals(userid) && fav.getString("productid").equals(productid) ? 1 : 0;
		}
		return rows;
	}

	@Test
	public void showsTheRefusalOfAProductNotInTheCatalogue() {
		ProductDetailsActivity page = open("999", "");
		waitFor("the refusal", () -> "该商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
		// The page leaves the message empty for a refused product.
		assertEquals("", text(page, R.id.message));
		// This calls the details request and parser directly, to see that the refusal sets code −1
		// and its message in the static fields.
		GetProductJson.ProductJson(Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
				SupportFirstFragment.messageGet("999", "", "")));
		assertEquals(-1, GetProductJson.code);
		assertEquals("该商品不存在或已下架", GetProductJson.message);
	}
}
