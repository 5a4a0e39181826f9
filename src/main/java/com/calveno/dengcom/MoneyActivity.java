/*
 * Shows an online recharge tab and a consumption details tab in one money_content container. A
 * single click listener switches the tabs and finishes the activity when the back row is tapped.
 * showFragment hides whichever fragments exist, then shows the chosen one or creates it under a
 * fixed tag. onCreate looks those tags up, so fragments the manager restored after recreation are
 * reused rather than added again. The selected title is highlighted and disabled, so only the
 * other tab responds to taps.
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

import com.dranotia.shopsystemapp.R;

public class MoneyActivity extends FragmentActivity {
	private FragmentManager fragmentManager;
	LinearLayout money_back, rechargetitle, customer_details_title;
	TextView recharge_text;

	/**
	 * These stay null until a fragment is first shown or restored, and showFragment uses null to
	 * choose between add and show.
	 */
	Fragment onlinerecharge;
	Fragment consumerdetails;
	TextView customerdetails_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money);
		fragmentManager = getSupportFragmentManager();
		// 重建时沿用碎片管理器恢复的碎片
		onlinerecharge = fragmentManager.findFragmentByTag("onlinerecharge");
		consumerdetails = fragmentManager.findFragmentByTag("consumerdetails");
		money_back = (LinearLayout) findViewById(R.id.money_back);
		rechargetitle = (LinearLayout) findViewById(R.id.rechargetitle);
		customer_details_title = (LinearLayout) findViewById(R.id.customer_details_title);

		recharge_text = (TextView) findViewById(R.id.recharge_text);
		customerdetails_text = (TextView) findViewById(R.id.customerdetails_text);

		// 页面初始化设定
		money_back.setOnClickListener(click);
		rechargetitle.setOnClickListener(click);
		customer_details_title.setOnClickListener(click);

		// 当前页面样式
		showFragment(1);
		recharge_text.setTextColor(getResources().getColor(R.color.button_bg));
		customerdetails_text.setTextColor(getResources().getColor(
				R.color.bg_Black));
		rechargetitle.setEnabled(false);
		customer_details_title.setEnabled(true);

	}

	View.OnClickListener click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The back row and both tab titles share this listener and are told apart by view id.
			switch (v.getId()) {
			case R.id.money_back:
				finish();
				break;
			case R.id.rechargetitle:
				showFragment(1);
				recharge_text.setTextColor(getResources().getColor(
						R.color.button_bg));
				customerdetails_text.setTextColor(getResources().getColor(
						R.color.bg_Black));
				rechargetitle.setEnabled(false);
				customer_details_title.setEnabled(true);
				break;
			case R.id.customer_details_title:
				showFragment(2);
				recharge_text.setTextColor(getResources().getColor(
						R.color.bg_Black));
				customerdetails_text.setTextColor(getResources().getColor(
						R.color.button_bg));
				rechargetitle.setEnabled(true);
				customer_details_title.setEnabled(false);
				break;

			}

		}
	};

	public void showFragment(int index) {
		// One transaction hides both fragments, then shows or adds one, so a single tab is visible
		// after commit. An index other than 1 or 2 leaves both hidden.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideFragments(ft);
		switch (index) {
		case 1:
			if (onlinerecharge != null) {
				ft.show(onlinerecharge);
			} else {
				onlinerecharge = new OnLineRecharge();
				// This tag must match the findFragmentByTag lookup in onCreate.
				ft.add(R.id.money_content, onlinerecharge, "onlinerecharge");
			}
			break;
		case 2:
			if (consumerdetails != null) {
				ft.show(consumerdetails);
			} else {
				consumerdetails = new ConsumerDetails();
				ft.add(R.id.money_content, consumerdetails, "consumerdetails");
			}
			break;

		}
		ft.commit();
	}

	public void hideFragments(FragmentTransaction ft) {
		if (onlinerecharge != null) {
			ft.hide(onlinerecharge);
		}
		if (consumerdetails != null)
			ft.hide(consumerdetails);
	}

}
