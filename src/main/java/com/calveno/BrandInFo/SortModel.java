/*
 * Holds a brand name and its letter key; PinyinComparator orders rows by that key and puts "#"
 * last.
 */
package com.calveno.BrandInFo;

/** 品牌列表的一行：名称与其拼音首字母 */
public class SortModel {
	private String name;
	private String sortLetters;

	public SortModel() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
