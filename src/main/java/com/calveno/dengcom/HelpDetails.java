/*
 * Activity that reads an HTML string from the launching intent's "helpdemo" extra, renders it in a
 * WebView and closes when the return view is tapped.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dranotia.shopsystemapp.R;

public class HelpDetails extends Activity {
	LinearLayout helpdetails_return;
	WebView helpweb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_details);
		helpdetails_return = (LinearLayout) findViewById(R.id.helpdetails_return);
		helpweb = (WebView) findViewById(R.id.helpweb);
		// 帮助内容(HTML)
		String helpdemo = getIntent().getStringExtra("helpdemo");
		// The markup is rendered from the string itself rather than fetched; with a null base URL,
		// relative links and images in it have no page address to resolve against.
		helpweb.loadDataWithBaseURL(null, helpdemo, "text/html", "utf-8", null);
		helpdetails_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

}
