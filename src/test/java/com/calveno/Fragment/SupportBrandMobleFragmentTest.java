/*
 * Tests the brand tab's alphabetical list, filled from the server's eleven brands. Brands are
 * grouped by the initial of their pinyin or Latin name, with a letter header only on each group's
 * first row, and '1664' under '#'. Clicking a row opens ShopListMessage for that brand, and a
 * failed load removes the progress views of both brand lists. Touching the side bar shows the
 * chosen letter and scrolls the list to that letter's first brand.
 */
package com.calveno.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Activity.ShopListMessageTest;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class SupportBrandMobleFragmentTest extends ShopTest {

	/** The brand tab from the home page: its A-Z list once the brands are in. */
	static ListView brands(HomePage page) {
		page.brand.performClick();
		// The list view may not exist until the tab's fragment has built its view, so the check
		// tests it for null before counting its rows.
		waitFor("the brands", () -> page.findViewById(R.id.country_lvcountry) != null
				&& ((ListView) page.findViewById(R.id.country_lvcountry)).getCount() == 11);
		return (ListView) page.findViewById(R.id.country_lvcountry);
	}

	/** Row i as shown: its letter header (when shown) and name. */
	private static String row(ListView list, int i) {
		// A null convertView makes the adapter build a fresh row, so nothing left over from
		// another position can show.
		View row = list.getAdapter().getView(i, null, list);
		TextView catalog = (TextView) row.findViewById(R.id.catalog);
		String name = ((TextView) row.findViewById(R.id.title)).getText().toString();
		// Example: a group's first row reads 'L 泸州老窖', while the next row with the same letter
		// reads only '郎酒'.
		return catalog.getVisibility() == View.VISIBLE ? catalog.getText() + " " + name : name;
	}

	@Test
	public void theBrandsStandByPinyinUnderLettersAndOneOpensItsProducts() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		ListView list = brands(page);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < 11; i++) {
			rows.add(row(list, i));
		}
		// 郎酒 follows 泸州老窖 under a single L header, and Penfolds and Paulaner share one P header,
		// so each header shows once per letter.
		assertEquals("[C Castel, L 泸州老窖, 郎酒, M 茅台, P Penfolds, Paulaner, Q 青岛啤酒, W 五粮液]", rows.subList(0, 8).toString());
		assertEquals("# 1664", rows.get(10));
		// Position 1 is 泸州老窖, so the intent must carry its brand id as the string '2', and the
		// opened list shows its products.
		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(ShopListMessage.class.getName(), opened.getComponent().getClassName());
		assertEquals("2", opened.getStringExtra("brandId"));
		ShopListMessage products = Robolectric.buildActivity(ShopListMessage.class, opened).setup().get();
		assertEquals("[泸州老窖 特曲 52度, 国窖1573 52度]", ShopListMessageTest.names(products, 2).toString());
	}

	@Test
	public void aFailedLoadTakesBothBrandListsProgressAway() throws Exception {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		// Settling before serverGone lets the home page's own loads finish first, so only the
		// brand tab's requests meet the failure.
		settle();
		ShopListMessageTest.serverGone();
		page.brand.performClick();
		settle();
		// One click loads both brand lists; after the failure, neither layout may still hold a
		// progress text view.
		assertNull(page.findViewById(R.id.brand_layout).findViewById(R.id.progress_dialog_txt));
		assertNull(page.findViewById(R.id.card_brand).findViewById(R.id.progress_dialog_txt));// the picture list's (SupportBrandOpenCardFragment)
	}

	@Test
	public void aLetterOnTheSideBarShowsItAndLandsOnItsFirstBrand() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		ListView list = brands(page);
		View bar = page.findViewById(R.id.sidrbar);
		// The bar is taken as 27 equal slices, A to Z and then '#'; P has index 15, so the middle
		// of its slice is at 15.5 / 27 of the height.
		float y = bar.getHeight() * 15.5f / 27; // P, the 16th of A-Z #
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at x = 5 is sent, with no move or up event after it.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		TextView dialog = (TextView) page.findViewById(R.id.dialog);
		assertEquals("P", dialog.getText().toString());
		assertEquals(View.VISIBLE, dialog.getVisibility());
		// Row 4 is Penfolds, the first brand under P, after Castel, 泸州老窖, 郎酒 and 茅台.
		waitFor("the list at P", () -> list.getFirstVisiblePosition() == 4);
	}
}
