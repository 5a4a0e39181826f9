/*
 * Gives a pager the fragments of a shared list by position, with the count equal to the list size.
 */
package com.calveno.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** 品牌页的两个分页 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {
	private List<Fragment> list;

	public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
