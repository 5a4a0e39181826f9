/*
 * Checks that GridViewAdapter shows a row's served picture through ImageLoader, and that a
 * recycled cell keeps no other row's picture. The first row loads a served image. Row 0 is then
 * given a new picture, and a view built for it is reused for row 1, whose picture is not served. A
 * separate ImageView loads row 0's picture, which shows it has arrived. The recycled cell must
 * still have no drawable.
 */
package com.calveno.Adapter;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.Common.ImageLoader;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

public class GridViewAdapterTest extends ShopTest {

	@Test
	public void showsTheServedPictureAndARecycledCellOnlyItsOwn() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<Map<String, String>> cells = new ArrayList<Map<String, String>>();
		cells.add(cell(server.image("/uploads/floor/a.jpg")));
		// This path is not served, so row 1's picture never loads.
		cells.add(cell(server.url() + "/missing/b.jpg"));
		GridView grid = new GridView(activity);
		GridViewAdapter adapter = new GridViewAdapter(activity, cells);

		final ImageView first = (ImageView) adapter.getView(0, null, grid).findViewById(R.id.img);
		waitFor("the picture", () -> first.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) first.getDrawable()).getBitmap() != null);

		// A new URL makes row 0 start a fresh load instead of reusing the finished one.
		cells.set(0, cell(server.image("/uploads/floor/c.jpg")));
		View recycled = adapter.getView(0, null, grid);
		// This passes row 0's view as convertView for row 1, as the grid does when it recycles a
		// cell.
		adapter.getView(1, recycled, grid);
		final ImageView other = new ImageView(activity);
		// Another view loads the same picture, so the wait below knows when row 0's picture has
		// arrived.
		new ImageLoader(activity).DisplayImage(cells.get(0).get("picurl"), other);
		waitFor("row 0's picture elsewhere", () -> other.getDrawable() != null);
		// The pause and the empty wait give any of the loader's pending work time to reach the
		// recycled view.
		Thread.sleep(300);
		waitFor("the queue", () -> true);
		// No drawable means that neither row 0's late picture nor anything for row 1 was put into
		// the reused cell.
		assertNull(((ImageView) recycled.findViewById(R.id.img)).getDrawable());
	}

	private static Map<String, String> cell(String picurl) {
		Map<String, String> cell = new HashMap<String, String>();
		cell.put("picurl", picurl);
		cell.put("title", "t");
		return cell;
	}
}
