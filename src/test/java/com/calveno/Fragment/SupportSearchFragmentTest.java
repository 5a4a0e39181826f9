/*
 * Tests the search tab's class browser in HomePage. The top list loads three classes; clicking one
 * loads its second-level classes, and each of those rows holds a grid of child classes. Clicking a
 * child opens ShopListMessage with that child's class id. Two tests cut the server at different
 * points and check that the progress view is gone afterwards. One more checks that the back arrow
 * returns home and leaves the tab able to open again.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Activity.ShopListMessageTest;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SupportSearchFragmentTest extends ShopTest {

	@Test
	public void aClassListsItsSecondLevelWithChildrenAndAChildOpensItsProducts() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.search.performClick();
		waitFor("the top classes", () -> page.findViewById(R.id.brand_name) != null
				&& ((ListView) page.findViewById(R.id.brand_name)).getCount() == 3);
		ListView classes = (ListView) page.findViewById(R.id.brand_name);
		assertEquals("葡萄酒", ((TextView) classes.getAdapter().getView(1, null, classes).findViewById(R.id.text_name)).getText().toString());
		// This click starts the second-level load; the list has no adapter until that load
		// answers, so the condition tests the adapter for null first.
		classes.performItemClick(null, 1, 1);
		ListView seconds = (ListView) page.findViewById(R.id.search_listview);
		waitFor("the second-level classes", () -> seconds.getAdapter() != null && seconds.getCount() == 2);
		// Row 0, 红葡萄酒, holds its own GridView of two child classes; the first, 干红, must lead to
		// class id '211'.
		View row = seconds.getAdapter().getView(0, null, seconds);
		assertEquals("红葡萄酒", ((TextView) row.findViewById(R.id.title)).getText().toString());
		GridView children = (GridView) row.findViewById(R.id.search_grideview);
		assertEquals(2, children.getCount());
		View child = children.getAdapter().getView(0, null, children);
		assertEquals("干红", ((TextView) child.findViewById(R.id.shop_Name)).getText().toString());
		// The row was built outside the ListView, so the click goes straight to its inner grid.
		children.performItemClick(child, 0, 0);
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(ShopListMessage.class.getName(), opened.getComponent().getClassName());
		assertEquals("211", opened.getStringExtra("classid"));
	}

	@Test
	public void aFailedLoadOfTheClassesTakesItsProgressAway() throws Exception {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		// Settling first lets the home page's own loads succeed, so only the class request meets
		// the dead server.
		settle();
		ShopListMessageTest.serverGone();
		page.search.performClick();
		settle();
		assertNull(HomePage.searchfagment.getView().findViewById(R.id.progress_dialog_txt));
	}

	@Test
	public void aFailedLoadOfAClassTakesItsProgressAway() throws Exception {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.search.performClick();
		waitFor("the top classes", () -> page.findViewById(R.id.brand_name) != null
				&& ((ListView) page.findViewById(R.id.brand_name)).getCount() == 3);
		// The top classes have already loaded here; the server goes away just before the
		// second-level request.
		ShopListMessageTest.serverGone();
		((ListView) page.findViewById(R.id.brand_name)).performItemClick(null, 1, 1);
		settle();
		// Whichever request fails, the fragment's own view must no longer hold
		// progress_dialog_txt.
		assertNull(HomePage.searchfagment.getView().findViewById(R.id.progress_dialog_txt));
	}

	@Test
	public void afterTheBackArrowTheSearchTabOpensAgain() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.search.performClick();
		waitFor("the search tab", () -> HomePage.searchfagment.isVisible());
		// shopsearch_imageview serves as this tab's back arrow.
		HomePage.searchfagment.getView().findViewById(R.id.shopsearch_imageview).performClick();
		waitFor("home", () -> HomePage.homeFragment.isVisible() && !HomePage.searchfagment.isVisible());
		// Back home, the search button is enabled again and the first-page label has its home_text
		// colour.
		assertTrue(page.search.isEnabled());
		assertEquals(page.getResources().getColor(R.color.home_text), page.firstpage_txt.getCurrentTextColor());
		page.search.performClick();
		waitFor("the search tab again", () -> HomePage.searchfagment.isVisible());
	}
}
