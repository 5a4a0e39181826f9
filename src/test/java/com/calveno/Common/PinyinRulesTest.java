/*
 * Covers the two pieces behind pinyin-ordered lists. CharacterParser.getSelling turns Chinese
 * characters into lowercase pinyin and returns Latin text unchanged, and PinyinComparator orders
 * SortModel entries by their sort letter.
 */
package com.calveno.Common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.calveno.BrandInFo.SortModel;

public class PinyinRulesTest {

	@Test
	public void chineseNamesGiveTheirPinyinAndLatinNamesThemselves() {
		assertEquals("huawei", CharacterParser.getInstance().getSelling("华为"));
		assertEquals("Apple", CharacterParser.getInstance().getSelling("Apple"));
	}

	@Test
	public void lettersSortAToZWithHashLast() {
		List<SortModel> list = new ArrayList<SortModel>();
		for (String letter : new String[] { "#", "B", "A", "#", "Z" }) {
			SortModel model = new SortModel();
			model.setSortLetters(letter);
			list.add(model);
		}
		Collections.sort(list, new PinyinComparator());
		StringBuilder order = new StringBuilder();
		for (SortModel model : list) {
			order.append(model.getSortLetters());
		}
		// Letters sort A to Z, and both '#' entries go after Z even though one was first in the
		// input.
		assertEquals("ABZ##", order.toString());
	}
}
