/*
 * Tests the pull-to-refresh container alone, inside a bare activity with the points-details layout
 * and a two-row list. A short drag springs back without a refresh. A long drag calls the header
 * listener once and holds the header open, and onHeaderRefreshComplete hides it again. The drag
 * helper is public and static so that other tests can pull their screens the same way.
 */
package com.fedorvlasov.lazylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dranotia.shopsystemapp.R;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshViewTest {

	private int refreshed;

	@Test
	public void pullPastTheHeaderRefreshesAndCompleteHidesIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.integral_details);
		PullToRefreshView pull = (PullToRefreshView) activity.findViewById(R.id.integraldetails_pulldown);
		((ListView) activity.findViewById(R.id.integraldetails_list)).setAdapter(
				new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		pull.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
			public void onHeaderRefresh(PullToRefreshView view) {
				refreshed++;
			}
		});
		// Idling the main looper runs the pending layout, so the header has a real height and
		// starts in its hidden position.
		shadowOf(Looper.getMainLooper()).idle();
		int headerHeight = pull.getChildAt(0).getHeight();
		assertTrue(pull.getChildAt(0).getBottom() <= 0);

		// Half the header height stays below the point where a refresh starts.
		drag(pull, 100, headerHeight / 2);
		assertEquals("a short pull springs back", 0, refreshed);

		drag(pull, 100, headerHeight * 3);
		assertEquals(1, refreshed);
		// Idling lets the header settle fully open before its top is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pull.getChildAt(0).getTop());

		pull.onHeaderRefreshComplete();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pull.getChildAt(0).getBottom() <= 0);
	}

	/** Drags the view down by distance (twice that in touch movement), starting at height from. */
	public static void drag(PullToRefreshView view, int from, int distance) {
		// All events share one timestamp. Moves step y by 10 up to distance + 100 and clamp it at
		// distance, so the final moves repeat the full pull. For example, from 100 with distance
		// 50 the moves go 120, 140, …, 200, then stay at 200, and the up event is also at 200.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		for (int y = 10; y <= 100 + distance; y += 10) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, from + Math.min(y, distance) * 2, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, from + distance * 2, 0));
	}
}
