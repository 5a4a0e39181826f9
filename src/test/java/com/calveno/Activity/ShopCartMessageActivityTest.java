/*
 * Two cart checks. In the first, the cart page starts with no session id: it must show the
 * refusal, drop its progress view, and later load the cart when its runnable is run again with the
 * id restored. In the second, two LoadShopCartJson parsers in different packages are fed the same
 * reply. Each must expose the line's discount totals in its static fields.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

import static com.calveno.Fragment.SupportShoppingcartFragmentTest.home;

public class ShopCartMessageActivityTest extends ShopTest {

	@Test
	public void reloadsAfterARefusal() {
		// One line of product 201 puts a known name in the cart, so the reload can be recognised.
		home(201, 2011, 2);
		String sessionid = GetSessionIdJson.sessionid;
		GetSessionIdJson.sessionid = null;// 会话还没取到
		ShopCartMessageActivity cart = Robolectric.buildActivity(ShopCartMessageActivity.class).setup().get();
		waitFor("the refusal", () -> "购物车会话已失效".equals(ShadowToast.getTextOfLatestToast()));
		// After the refusal the progress view is gone, so the screen is not left on a spinner.
		assertNull(cart.findViewById(R.id.progress_dialog_txt));
		GetSessionIdJson.sessionid = sessionid;
		new Thread(cart.runnable).start();// 如行中的数量按钮
		// The product name can be anywhere in the window. The wait passes only after the rerun has
		// loaded the cart.
		waitFor("the cart", () -> texts(cart.getWindow().getDecorView()).contains("长城 干红葡萄酒 750ml"));
	}

	@Test
	public void aLinesDiscountPriceTotalIsItsOwn() {
		// One line with BuyCount 2, DiscountPrice 90 and DiscountPriceAmount 180, and with
		// DiscountIntegral 10 and DiscountIntegralAmount 20.
		String reply = "{\"code\":0,\"message\":\"\",\"data\":{\"TotalCount\":2,\"ShopCarList\":[{\"ShopCode\":1,\"ShopName\":\"酒仙自营店\","
				+ "\"CartItemList\":[{\"Selected\":true,\"ShopCode\":1,\"OrderProductInfo\":{\"CartId\":1,\"BuyCount\":2,"
				+ "\"DiscountPrice\":90,\"DiscountPriceAmount\":180,\"DiscountIntegral\":10,\"DiscountIntegralAmount\":20}}]}]}}";
		com.calveno.ShopCartJson.LoadShopCartJson.ShopCartJson(reply);
		// With a single line, the cart's totals equal that line's 180 and 20.
		assertEquals(180, com.calveno.ShopCartJson.LoadShopCartJson.DiscountPriceAmount);
		assertEquals(20, com.calveno.ShopCartJson.LoadShopCartJson.DiscountIntegralAmount);
		com.calveno.ShopMessageJson.LoadShopCartJson.ShopCartJson(reply);
		assertEquals(180, com.calveno.ShopMessageJson.LoadShopCartJson.DiscountPriceAmount);
		assertEquals(20, com.calveno.ShopMessageJson.LoadShopCartJson.DiscountIntegralAmount);
	}
}
