/*
 * Robolectric tests of the five-tab home screen. They read tab fragments through HomePage's static
 * fields, so they also check that those fields belong to the current activity after clicks, the
 * back key, recreation and a fresh start. Clicks are followed by idling the main looper so queued
 * fragment transactions run before visibility is asserted.
 */
package com.calveno.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.calveno.Fragment.SupportFirstFragment;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class HomePageTest extends ShopTest {

	@Test
	public void comesUpWithItsFiveTabsAndTheHomeTab() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		ViewGroup tabs = (ViewGroup) page.findViewById(R.id.firstpage_layout);
		assertEquals(5, tabs.getChildCount());
		int[] texts = { R.id.firstpage_txt, R.id.search_txt, R.id.brand_txt, R.id.shoppingcart_txt, R.id.mine_txt };
		String[] names = { "首页", "搜索", "品牌", "购物车", "我的" };
		for (int i = 0; i < 5; i++) {
			assertEquals(names[i], ((TextView) page.findViewById(texts[i])).getText().toString());
		}
		// The home tab is shown without any click.
		assertTrue(HomePage.homeFragment instanceof SupportFirstFragment);
		assertTrue(HomePage.homeFragment.isVisible());
	}

	@Test
	public void eachTabShowsItsFragmentAndMarksItself() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		// tabs, texts and the shown array below share one order, search through home, so index i
		// names the same tab in each; keep them aligned.
		int[] tabs = { R.id.search, R.id.brand, R.id.shoppingcart, R.id.mine, R.id.firstpage };
		int[] texts = { R.id.search_txt, R.id.brand_txt, R.id.shoppingcart_txt, R.id.mine_txt, R.id.firstpage_txt };
		int marked = page.getResources().getColor(R.color.home_text);
		for (int i = 0; i < tabs.length; i++) {
			page.findViewById(tabs[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Rebuilt each pass because a fragment field can still be null before its tab opens;
			// null counts as not visible.
			Fragment[] shown = { HomePage.searchfagment, HomePage.brandfaragment, HomePage.shoppingcartfragment,
					HomePage.minefragment, HomePage.homeFragment };
			for (int j = 0; j < tabs.length; j++) {
				assertEquals("tab " + i + ", fragment " + j, i == j, shown[j] != null && shown[j].isVisible());
				assertEquals(i == j, ((TextView) page.findViewById(texts[j])).getCurrentTextColor() == marked);
			}
			assertFalse(page.findViewById(tabs[i]).isEnabled());
		}
	}

	@Test
	public void backOnAnotherTabTakesTheHomeTab() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		page.findViewById(R.id.search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Back goes straight to onKeyDown rather than through window dispatch.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(HomePage.homeFragment.isVisible());
		assertFalse(HomePage.searchfagment.isVisible());
		// firstpage_txt, search and firstpage are read as fields reachable from this package.
		assertEquals(page.getResources().getColor(R.color.home_text), page.firstpage_txt.getCurrentTextColor());
		assertTrue(page.search.isEnabled());
		assertFalse(page.firstpage.isEnabled());
	}

	@Test
	public void aRecreatedOrNewHomePageShowsItsOwnFragments() {
		ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
		// recreate builds a new HomePage, so the static fragment fields must end up pointing at
		// that instance's fragments.
		controller.recreate();
		HomePage page = controller.get();
		page.findViewById(R.id.search).performClick();
		// Both clicks run before one idle, so two queued transactions apply in order.
		page.findViewById(R.id.firstpage).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(HomePage.homeFragment.isVisible());
		assertFalse(HomePage.searchfagment.isVisible());
		assertEquals(page, HomePage.homeFragment.getActivity());
		assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f != null && f.isVisible()).count());

		// After the old activity is destroyed, a new one must again own the static home fragment.
		controller.pause().stop().destroy();
		page = Robolectric.buildActivity(HomePage.class).setup().get();
		assertTrue(HomePage.homeFragment.isVisible());
		assertEquals(page, HomePage.homeFragment.getActivity());
	}
}
