/*
 * Shows the shop_coupon layout and adds no behaviour of its own.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.dranotia.shopsystemapp.R;

public class ShopCoupon extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_coupon);
	}
}
