/*
 * Checks that SortAdapter.getPositionForSection maps a section letter to the first row carrying
 * that letter. It uses a four-row list built under Robolectric, which supplies the application
 * context the adapter takes.
 */
package com.calveno.Adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calveno.BrandInFo.SortModel;

@RunWith(RobolectricTestRunner.class)
public class SortAdapterTest {

	@Test
	public void aLetterLeadsToItsFirstRowOrToMinusOne() {
		List<SortModel> list = new ArrayList<SortModel>();
		for (String letter : new String[] { "A", "B", "B", "#" }) {
			SortModel model = new SortModel();
			model.setSortLetters(letter);
			list.add(model);
		}
		SortAdapter adapter = new SortAdapter(RuntimeEnvironment.getApplication(), list);
		// The rows are A, B, B, #: 'B' first appears at index 1, not 2, '#' sits at 3, and 'C'
		// matches no row, so it gives -1.
		assertEquals(1, adapter.getPositionForSection('B'));
		assertEquals(3, adapter.getPositionForSection('#'));
		assertEquals(-1, adapter.getPositionForSection('C'));
	}
}
