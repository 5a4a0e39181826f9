/*
 * Checks search from the home page's search box. The box opens SearchshopActivity, which passes
 * the typed keyword as the key extra to ShopListMessage. The tests then read that list's first
 * page and the total count that BrandGetProductListJson parsed from the server. The search helper
 * walks that whole chain with Robolectric, taking each started intent in turn.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.BrandJson.BrandGetProductListJson;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SearchshopActivityTest extends ShopTest {

	/** From the home page's search box, searches for key; the list it opens. */
	private static ShopListMessage search(String key) {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		// homeFragment is a static field of HomePage, filled when the page is set up, so it is
		// only read after setup.
		HomePage.homeFragment.getView().findViewById(R.id.first_serch).performClick();
		Intent box = shadowOf(page).getNextStartedActivity();
		SearchshopActivity search = Robolectric.buildActivity(SearchshopActivity.class, box).setup().get();
		((EditText) search.findViewById(R.id.search_shop_editext)).setText(key);
		search.findViewById(R.id.search_two_text).performClick();
		Intent list = shadowOf(search).getNextStartedActivity();
		assertEquals(key, list.getStringExtra("key"));
		return Robolectric.buildActivity(ShopListMessage.class, list).setup().get();
	}

	@Test
	public void aKeywordListsTheProductsNamedWithIt() {
		ShopListMessage list = search("窖藏");
		// Only the first page of 20 is read. Each name must contain the keyword.
		for (String name : ShopListMessageTest.names(list, 20)) {
			assertTrue(name, name.contains("窖藏"));
		}
		// The total, 36, counts every match, not just the page shown.
		assertEquals(36, BrandGetProductListJson.totalcount);
	}

	@Test
	public void anEmptyKeywordListsEveryProduct() {
		ShopListMessageTest.names(search(""), 20);
		// An empty keyword filters nothing, so the total equals the number of rows in the products
		// table.
		assertEquals(server.table("products").size(), BrandGetProductListJson.totalcount);
	}
}
