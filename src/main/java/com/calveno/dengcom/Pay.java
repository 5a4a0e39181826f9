/*
 * Opens the payment page for one order inside a WebView, building its address from the service
 * host plus a payment path that carries the order id and pay id from the intent.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dranotia.shopsystemapp.R;

public class Pay extends Activity {
	LinearLayout pay_return;
	WebView payweb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		pay_return = (LinearLayout) findViewById(R.id.pay_return);
		payweb = (WebView) findViewById(R.id.payweb);
		//获取页面传的值
		Intent intent = getIntent();
		String orderid = intent.getStringExtra("orderid");
		Log.d("asd", "订单号:" + orderid);
		String payid = intent.getStringExtra("payid");
		Log.d("asd", "支付编号:" + payid);
		String flag = "single";
		// The lowercased service address ends in the 29-character path
		// /interface/moblieservice.ashx, so cutting 29 characters leaves only the scheme and host.
		String url = "https://www.shop.example/Interface/MoblieService.ashx".toLowerCase();
		Log.v("aaaa", 11+url);
		// strip the service path to get the site root
		String siteroot = url.substring(0, url.length()-29);
		// orderid and payid are appended as received; a missing extra appears as the text null in
		// the query.
		String paypath = "/H5System/UserCenter/pay/a_m/alipayto.aspx?orderid="+orderid+"&payid="+payid+"&flag="+flag ;
		String payurl = siteroot + paypath;
		payweb.loadUrl(payurl);
		// Every link is handled here: returning true stops the WebView from loading it on its own,
		// https links are loaded in this same view, and links with any other scheme are not
		// opened.
		payweb.setWebViewClient(new WebViewClient () {
			@Override
			public boolean shouldOverrideUrlLoading (WebView view, String url ) {
				if (url.startsWith("https://")) {
					view.loadUrl(url);
				}
				return true;
			}
		});
		payweb.getSettings().setJavaScriptEnabled(true);
		
		pay_return.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}

}
