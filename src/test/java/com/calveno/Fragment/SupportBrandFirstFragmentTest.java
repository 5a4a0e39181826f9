/*
 * Checks that leaving the brand tab through its back arrow returns to the home fragment and keeps
 * the brand button enabled, so a second click shows the brand tab again.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Activity.HomePage;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SupportBrandFirstFragmentTest extends ShopTest {

	@Test
	public void afterTheBackArrowTheBrandTabOpensAgain() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.brand.performClick();
		waitFor("the brand tab", () -> HomePage.brandfaragment.isVisible());
		HomePage.brandfaragment.getView().findViewById(R.id.brand_retrun).performClick();
		waitFor("home", () -> HomePage.homeFragment.isVisible() && !HomePage.brandfaragment.isVisible());
		// If the button stayed disabled after the return, the second click would do nothing and
		// the last wait would fail.
		assertTrue(page.brand.isEnabled());
		page.brand.performClick();
		waitFor("the brand tab again", () -> HomePage.brandfaragment.isVisible());
	}
}
