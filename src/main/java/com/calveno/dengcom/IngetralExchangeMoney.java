/*
 * Hosts two tabs in one activity, a points exchange page and an income and expense details page,
 * which share the integral_content container. Clicking a title calls showFragment with 1 or 2.
 * showFragment hides every fragment that exists, then shows the chosen one or creates it and adds
 * it under a fixed tag. onCreate looks up the same tags to reuse fragments the fragment manager
 * restored after recreation, so none are added twice. The selected title is coloured and disabled
 * while the other stays enabled, and the back row finishes the activity.
 */
package com.calveno.dengcom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Fragment.IntegralDetailsFragment;
import com.calveno.Fragment.IntegralExchangeFragment;
import com.dranotia.shopsystemapp.R;

/**
 * 积分兑换 明细
 */
public class IngetralExchangeMoney extends FragmentActivity {
	/**
	 * Used by showFragment and hideFragments, so it must be assigned in onCreate before the first
	 * showFragment call.
	 */
	private FragmentManager fragmentManager;
	LinearLayout exchangetitle; // 积分兑换标题
	LinearLayout integraldetails_title; // 收支明细标题
	TextView exchange_text; // 积分兑换
	TextView integraldetails_text; // 收支明细
	LinearLayout ingetral_back; // 返回

	/**
	 * These stay null until a fragment is first shown or restored, and showFragment uses null to
	 * choose between add and show.
	 */
	Fragment integralexchangefragment; // 积分兑换碎片
	Fragment integraldetailsfragment; // 收支碎片

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ingetral_exchange_money);

		fragmentManager = getSupportFragmentManager(); // 碎片布局
		// 重建时沿用碎片管理器恢复的碎片
		integralexchangefragment = fragmentManager.findFragmentByTag("integralexchangefragment");
		integraldetailsfragment = fragmentManager.findFragmentByTag("integraldetailsfragment");

		exchangetitle = (LinearLayout) findViewById(R.id.exchangetitle);
		integraldetails_title = (LinearLayout) findViewById(R.id.integraldetails_title);
		exchange_text = (TextView) findViewById(R.id.exchange_text);
		integraldetails_text = (TextView) findViewById(R.id.integraldetails_text);

		ingetral_back = (LinearLayout) findViewById(R.id.ingetral_back);

		// Opens on the exchange tab. Its title is disabled below so tapping it again does nothing,
		// while the details title stays clickable.
		showFragment(1);
		exchange_text.setTextColor(getResources().getColor(R.color.button_bg));
		integraldetails_text
				.setTextColor(getResources().getColor(R.color.bg_Black));
		exchangetitle.setEnabled(false);
		integraldetails_title.setEnabled(true);

		exchangetitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showFragment(1);
				exchange_text.setTextColor(getResources().getColor(
						R.color.button_bg));
				integraldetails_text.setTextColor(getResources().getColor(
						R.color.bg_Black));
				exchangetitle.setEnabled(false);
				integraldetails_title.setEnabled(true);

			}
		});
		integraldetails_title.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showFragment(2);
				exchange_text.setTextColor(getResources().getColor(
						R.color.bg_Black));
				integraldetails_text.setTextColor(getResources().getColor(
						R.color.button_bg));
				exchangetitle.setEnabled(true);
				integraldetails_title.setEnabled(false);

			}
		});
		ingetral_back.setOnClickListener(ingetral_back_click); //返回事件

	}

	/**
	 * 显示碎片
	 *
	 * @param index
	 */
	public void showFragment(int index) {
		// Hiding both fragments and then showing one, in a single transaction, leaves one fragment
		// visible. For example, the first tap on details hides the exchange fragment and adds a
		// new details fragment tagged "integraldetailsfragment".
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideFragments(ft);
		// An index other than 1 or 2 matches no case, so both fragments stay hidden when the
		// transaction commits.
		switch (index) {
		case 1:
			if (integralexchangefragment != null) {
				ft.show(integralexchangefragment);
			} else {
				integralexchangefragment = new IntegralExchangeFragment();
				// This tag must match the lookup in onCreate, or a recreated activity would add a
				// second copy on top of the restored one.
				ft.add(R.id.integral_content, integralexchangefragment, "integralexchangefragment");
			}
			break;
		case 2:
			if (integraldetailsfragment != null) {
				ft.show(integraldetailsfragment);
			} else {
				integraldetailsfragment = new IntegralDetailsFragment();
				ft.add(R.id.integral_content, integraldetailsfragment, "integraldetailsfragment");
			}
			break;

		}
		ft.commit();
	}

	/**
	 * The null checks skip fragments not yet created, so this can run before either tab has been
	 * opened.
	 */
	public void hideFragments(FragmentTransaction ft) {
		if (integralexchangefragment != null) {
			ft.hide(integralexchangefragment);
		}
		if (integraldetailsfragment != null)
			ft.hide(integraldetailsfragment);
	}
	/**
	 * 返回
	 */
	View.OnClickListener ingetral_back_click = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
             finish();
		}
	};

}
