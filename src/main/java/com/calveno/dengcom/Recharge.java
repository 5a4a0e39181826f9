/*
 * Opens a payment page in a WebView, with the address built from the service URL's site root plus
 * a pay path. The path carries the userid, payid and qty passed in the starting intent, and the
 * back control closes the screen.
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

//充值系统
public class Recharge extends Activity{
	
	WebView rechargeweb;
	LinearLayout recharge_return;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        
        recharge_return=(LinearLayout)findViewById(R.id.pay_return);
        rechargeweb=(WebView)findViewById(R.id.payweb);
        Intent intent=getIntent();   	
    	String userid=intent.getStringExtra("userid");
    	String payid=intent.getStringExtra("payid");
    	String qty=intent.getStringExtra("qty");
        String url1="https://www.shop.example/Interface/MoblieService.ashx".toLowerCase();
        Log.v("aaaa","11"+url1);
        // strip the trailing "/Interface/MoblieService.ashx" (29 chars) to get the site root
        String url3=url1.substring(0, url1.length()-29);
		// Extras are inserted as they are, and a missing extra becomes the text "null" in the
		// query.
		String url2 = "/H5System/UserCenter/pay/user/a_m/alipayto.aspx?userid=" + userid
				+ "&payid=" + payid + "&qty=" + qty;
        String payurl=url3+url2;
        rechargeweb.loadUrl(payurl);
        rechargeweb.setWebViewClient(new WebViewClient(){
        	 @Override
 		public boolean shouldOverrideUrlLoading(WebView view, String url) {
 			if (url.startsWith("https://")) {
 				view.loadUrl(url);
 			}
 			return true;
 		}
        });
        rechargeweb.getSettings().setJavaScriptEnabled(true);
        recharge_return.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Recharge.this.finish();
			}
		});
  }

}
