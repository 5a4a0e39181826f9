/*
 * Tests the brand tab's picture list. Once all eleven brands are in, it waits for the ninth row's
 * image, clicks that row to open ShopListMessage for the brand, and checks the first two products
 * there.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Activity.ShopListMessageTest;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SupportBrandOpenCardFragmentTest extends ShopTest {

	@Test
	public void theBrandsPicturesAndOneOpensItsProducts() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.brand.performClick();
		waitFor("the pictures", () -> page.findViewById(R.id.brand_listview_image) != null
				&& ((ListView) page.findViewById(R.id.brand_listview_image)).getCount() == 11);
		ListView pictures = (ListView) page.findViewById(R.id.brand_listview_image);
		// Position 8 is the ninth brand, which the intent below must identify as brand id '9'.
		View row = pictures.getAdapter().getView(8, null, pictures);
		ImageView picture = (ImageView) row.findViewById(R.id.allbrand_imageview);
		// The picture arrives after the row is built, so the test waits for its drawable before
		// clicking.
		waitFor("the picture", () -> picture.getDrawable() != null);
		// The click goes to the brand_item view inside the row, not through performItemClick on
		// the list.
		row.findViewById(R.id.brand_item).performClick();
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(ShopListMessage.class.getName(), opened.getComponent().getClassName());
		assertEquals("9", opened.getStringExtra("brandId"));
		ShopListMessage products = Robolectric.buildActivity(ShopListMessage.class, opened).setup().get();
		assertEquals("[青岛啤酒 经典 330ml*24, 青岛啤酒 纯生 500ml*12]", ShopListMessageTest.names(products, 2).toString());
	}
}
