/*
 * Hosts two nested pages, an open-card page and a mobile page, in a ViewPager that consumes every
 * touch. It chooses between them once, by the IsOpenCard string resource. It clears the static
 * HomePage.flag on creation and whenever its hidden state changes. The return button sets the flag
 * again, hides HomePage.brandfaragment, shows HomePage.homeFragment and clicks the activity's
 * first tab.
 */
package com.calveno.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.calveno.Activity.HomePage;
import com.calveno.Adapter.MyFragmentPageAdapter;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.List;

public class SupportBrandFirstFragment extends Fragment {

	private Context context;
	SupportFirstFragment firstFragment;
	SupportBrandFirstFragment brandFirstFragment;
	private ViewPager viewPager;
	private ImageButton brand_retrun;
	HomePage homePage;
	FragmentManager fragmentManager;
	private boolean hadIntercept;

	private List<Fragment> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.brand, container, false);
		homePage = new HomePage();
		HomePage.flag = false;
		// The child fragment manager keeps the pager's pages nested inside this fragment.
		fragmentManager = getChildFragmentManager();
		brandFirstFragment = new SupportBrandFirstFragment();
		firstFragment = new SupportFirstFragment();
		brand_retrun = (ImageButton) view.findViewById(R.id.brand_retrun);
		viewPager = (ViewPager) view.findViewById(R.id.pager);
		// Must run before setAdapter below, which reads the list it builds.
		data();
		brand_retrun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FragmentManager fragment = getFragmentManager();
				// The switch goes through the manager this fragment was added to, not the child
				// manager that holds the pages.
				FragmentTransaction ft = fragment.beginTransaction();
				HomePage.flag = true;
				ft.hide(HomePage.brandfaragment);
				ft.show(HomePage.homeFragment);
				ft.commit();
				((HomePage) getActivity()).firstpage.performClick();//底部标签同首页标签点击后一样
			}
		});
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch, so the pager never changes page by swipe
				// and only setCurrentItem below picks the page.
				return true;
			}
		});
		viewPager.setAdapter(new MyFragmentPageAdapter(fragmentManager, list));
		// 判断应用是否开开启会员卡
		// 根据不同情况显示不同页面
		String cards = getResources().getString(R.string.IsOpenCard).toString();
		// Any value other than exactly "true" selects the second page, the mobile one.
		if (cards.equals("true")) {
			viewPager.setCurrentItem(0);
		} else {
			viewPager.setCurrentItem(1);
		}
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Runs on both hide and show, so the flag ends false whichever way the visibility changes.
		HomePage.flag = false;
	}

	private void data() {
		list = new ArrayList<Fragment>();
		list.add(new SupportBrandOpenCardFragment());
		list.add(new SupportBrandMobleFragment());
	}
}
