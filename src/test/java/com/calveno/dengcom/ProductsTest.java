/*
 * Covers the favourites screen Products: listing, opening a product, deleting on a long press, and
 * paging at the end of the list. favourites seeds extra products and favourites for the user with
 * id 2 and opens Products; scrollTo brings the trailing loading row on screen and reports an idle
 * scroll, which starts the next page. Pages hold 20 rows, the size ShopTest resets
 * Products.FavProductspagesize to.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.alibaba.fastjson.JSONObject;
import com.calveno.ShopTest;
import com.calveno.Activity.HomePage;
import com.calveno.Activity.ProductDetailsActivity;
import com.dranotia.shopsystemapp.R;

public class ProductsTest extends ShopTest {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The first user's four favourites are drawn, a tap on row 1 opens product 201, and the long
	 * press on row 0 removes the favourite of product 301, leaving three rows with the former row
	 * 1 first.
	 */
	@Test
	public void listsTheFavouritesOpensOneAndDeletesOneOnALongPress() {
		login("zhangsan", "123456");
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		mineTab(page).findViewById(R.id.mycollect).performClick();
		Products products = Robolectric.buildActivity(Products.class, shadowOf(page).getNextStartedActivity()).setup().get();
		final ListView list = (ListView) products.findViewById(R.id.list);
		waitFor("the favourites", () -> list.getChildCount() == 4);
		assertEquals("青岛啤酒 经典 330ml*24", text(list.getChildAt(0), R.id.products_description));
		assertEquals("79.00", text(list.getChildAt(0), R.id.products_price_show));
		assertEquals("长城 干红葡萄酒 750ml", text(list.getChildAt(1), R.id.products_description));
		assertEquals("899.00", text(list.getChildAt(2), R.id.products_price_show));
		waitFor("the picture", () -> ((ImageView) list.getChildAt(2).findViewById(R.id.products_image)).getDrawable() != null);
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent detail = shadowOf(products).getNextStartedActivity();
		assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("201", detail.getStringExtra("productid"));
		// The long-click listener is called directly with position 0 and the drawn first row.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除该条收藏？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the deletion", () -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(server.find("favourites", "productid", "301"));
		waitFor("the list", () -> list.getChildCount() == 3);
		assertEquals("长城 干红葡萄酒 750ml", text(list.getChildAt(0), R.id.products_description));
	}

	/** Gives lisi n favourites, 收藏酒 1 (the newest) to n, and opens them once the first page shows. */
	static ListView favourites(int n) {
		for (int i = 1; i <= n; i++) {
			JSONObject product = new JSONObject();
			product.put("Productid", 900 + i);
			product.put("Productname", "收藏酒 " + i);
			product.put("Price", i);
			product.put("Maimimg", "/uploads/products/" + (900 + i));
			server.table("products").add(product);
			JSONObject fav = new JSONObject();
			fav.put("id", "9" + i);
			fav.put("userid", "2");
			fav.put("productid", String.valueOf(900 + i));
			fav.put("createtime", 1000 - i);
			server.table("favourites").add(fav);
		}
		login("lisi", "654321");
		Products products = Robolectric.buildActivity(Products.class).setup().get();
		final ListView list = (ListView) products.findViewById(R.id.list);
		// For n under 20, say 5, the count is 6: every favourite and the loading row.
		waitFor("the first page", () -> list.getCount() == Math.min(n, 20) + 1);
		return list;
	}

	/** Scrolls to the loading row at the end (the page's end) and stops there. */
	static void scrollTo(ListView list, int end) {
		// end is the loading row's position, equal to the rows loaded so far; selecting the row
		// before it gets close to the end first.
		list.setSelection(end - 1);
		waitFor("the end of the list", () -> {
			list.scrollListBy(list.getHeight());// as a fling to the end does: setSelection skips the loading row
			return list.getLastVisiblePosition() == end;
		});
		// Read through reflection from the list's own field, the listener the ListView itself
		// calls.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/**
	 * After 20 rows the next page brings 5 more, giving 25 rows plus the loading row; position 24
	 * is the oldest favourite, 收藏酒 25.
	 */
	@Test
	public void scrollingToTheEndLoadsMore() {
		final ListView list = favourites(25);
		scrollTo(list, 20);
		waitFor("the next rows", () -> list.getCount() == 26);
		list.setSelection(24);
		waitFor("the last row", () -> list.getLastVisiblePosition() >= 24);
		assertEquals("收藏酒 25", text(list.getChildAt(24 - list.getFirstVisiblePosition()), R.id.products_description));
	}

	/**
	 * Deleting 收藏酒 1 leaves 19 rows with the loading row at 19; the next page must begin right
	 * after them, so 24 rows follow from 收藏酒 2 to 收藏酒 25 with no favourite skipped or repeated.
	 */
	@Test
	public void afterADeletionTheEndStillLoadsMore() {
		final ListView list = favourites(25);
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the deletion", () -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
		scrollTo(list, 19);
		waitFor("the next rows", () -> list.getCount() == 25);
		assertEquals("收藏酒 2", ((Map<?, ?>) list.getItemAtPosition(0)).get("productname"));
		assertEquals("收藏酒 25", ((Map<?, ?>) list.getItemAtPosition(23)).get("productname"));
	}

	/**
	 * Twenty favourites put the loading row at position 20; the server is held while the next page
	 * is on its way, so that row stays on screen during the tap and the hold.
	 */
	@Test
	public void tappingOrHoldingTheLoadingRowDoesNothing() {
		final ListView list = favourites(20);
		synchronized (server) {// the stand-in answers nothing meanwhile: the next page is on its way, the loading row shows
			scrollTo(list, 20);
			// Waits until the loading row is laid out with a height, so the touches land on it.
			waitFor("the loading row", () -> {
				list.scrollListBy(list.getHeight());
				return list.getLastVisiblePosition() == 20 && list.getChildAt(list.getChildCount() - 1).getHeight() > 0;
			});
			View loading = list.getChildAt(list.getChildCount() - 1);
			float x = loading.getWidth() / 2, y = loading.getTop() + loading.getHeight() / 2;
			long now = SystemClock.uptimeMillis();
			// Down then up 50 ms later at the row's centre is a tap.
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// A down with no up, then two seconds of looper time, lasts longer than the long-press
			// timeout.
			list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		}
		// Runs after the lock is released so the pending page load can finish and no app thread
		// outlives the test.
		settle();
		// Neither the tap nor the hold may start an activity or show a dialog.
		assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
