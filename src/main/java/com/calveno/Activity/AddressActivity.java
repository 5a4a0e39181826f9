/*
 * Displays the address manager layout when created; it holds no state and handles no input.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.dranotia.shopsystemapp.R;

public class AddressActivity extends Activity {

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_manager);
	
	}

	
}
