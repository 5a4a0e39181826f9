/*
 * Checks the home page's banner pager. Each banner's own parameters decide where a tap goes: class
 * and brand open ShopListMessage, a product opens ProductDetailsActivity, and an empty parameter
 * shows a toast and starts nothing. The helper builds a pager page through the adapter directly,
 * so any position can be tapped without scrolling.
 */
package com.calveno.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Activity.ShopListMessage;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class MyAdapterTest extends ShopTest {

	@Test
	public void eachBannerFollowsItsOwnParam() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		final LinearLayout floors = (LinearLayout) page.findViewById(R.id.addll);
		// Floors are added after the home data arrives. The first floor's first child is the
		// banner pager.
		waitFor("the banners", () -> floors.getChildCount() > 0);
		ViewPager pager = (ViewPager) ((ViewGroup) floors.getChildAt(0)).getChildAt(0);

		// seed: banner 0 names class 111 and brand 1, banner 1 product 105, the last one nothing ({})
		banner(pager, 0).performClick();
		Intent list = shadowOf(page).getNextStartedActivity();
		assertEquals(ShopListMessage.class.getName(), list.getComponent().getClassName());
		// The class and brand extras are joined into one string, so both are checked in a single
		// assertion.
		assertEquals("111/1", list.getStringExtra("classid") + "/" + list.getStringExtra("brandId"));
		banner(pager, 1).performClick();
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("105/1051", detail.getStringExtra("productid") + "/" + detail.getStringExtra("goodsid"));
		banner(pager, 3).performClick();
		// No activity is started for a banner whose parameter is empty.
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals("无跳转", ShadowToast.getTextOfLatestToast());
	}

	static View banner(ViewPager pager, int position) {
		// instantiateItem makes the page view at that position. The tap goes to its image, where
		// the click listener is expected.
		return ((View) pager.getAdapter().instantiateItem(pager, position)).findViewById(R.id.firstview_image);
	}
}
