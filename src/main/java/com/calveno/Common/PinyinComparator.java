/*
 * Orders brand rows by their letter key with "#" last, and other keys compare as plain strings.
 * Keys must not be null, or compare throws.
 */
package com.calveno.Common;

import com.calveno.BrandInFo.SortModel;

import java.util.Comparator;

/** 按首字母 A-Z 排序，"#" 排在最后 */
public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		boolean other1 = o1.getSortLetters().equals("#");
		boolean other2 = o2.getSortLetters().equals("#");
		if (other1 != other2) {
			return other1 ? 1 : -1;
		}
		return o1.getSortLetters().compareTo(o2.getSortLetters());
	}
}
