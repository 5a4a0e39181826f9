/*
 * Test screen that places a custom list view at full display width and, on each button press,
 * raises a quantity counter and sends a signed product-count request on a worker thread. Request
 * strings come from static helpers that gather parameters in a sorted map for the signing utility.
 * Replies return to the main thread through a handler keyed by message code: code 2 shows and
 * parses product data, and code 1 stores a session id and then sends the count request.
 */
package com.calveno.Activity;

import ElroLio.ShopProductJson;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.Util;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.Style.MyListView;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

public class CeShiActivity extends Activity {
	Button button;
	TextView show;
	LinearLayout layout;
	int width, height;
	/**
	 * Sent as buyqty and raised before each request, so the first click sends 6.
	 */
	int number = 5;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ttttttttttttttttt);
		button = (Button) findViewById(R.id.button_yyyyyy);
		show = (TextView) findViewById(R.id.ttttttttttt);
		layout = (LinearLayout) findViewById(R.id.linear);
		WindowManager wm = getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		MyListView view = new MyListView(this);
		LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		RemoveView(view);
		layout.removeAllViews();
		layout.addView(view);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				number++;
				new Thread(runnable2).start();
			}
		});

	}

	/**
	 * Detaches a view from its parent, if it has one, so it can be added to another container; a
	 * view that still has a parent cannot be added elsewhere.
	 */
	public void RemoveView(View v) {
		ViewGroup vg = (ViewGroup) (v.getParent());
		if (null != vg) {
			vg.removeView(v);
		}
	}

	/**
	 * Built during activity construction on the main thread, so its callbacks may update the
	 * TextView that worker threads cannot touch.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 2) {
				String result = (String) msg.obj;
				Log.i("qin", "result================================" + result);
				show.setText(result);
				ShopProductJson.ProductJson(result);

			}
			if (msg.what == 1) {
				String result = (String) msg.obj;
				GetSessionIdJson.SessionIdJson(result);
				// The count request needs the session id that was just stored, so it is sent only
				// after that id is parsed.
				new Thread(runnable2).start();
			}

		}

	};

	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			String urlString = "https://www.shop-service.example/Interface/MoblieService.ashx";
			String test = GetSessionId();
			String result = Util.GetsResult(urlString, test);
			Message message = Message.obtain(handler, 1, result);
			message.sendToTarget();

		}
	};
	Runnable runnable2 = new Runnable() {

		@Override
		public void run() {
			String urlString = "https://www.shop-service.example/Interface/MoblieService.ashx";
			// Reads the counter and session id when the thread runs, so each request carries their
			// latest values.
			String test = Product("750", String.valueOf(number), "0",
					GetSessionIdJson.sessionid);
			String result = Util.GetsResult(urlString, test);
			Message message = Message.obtain(handler, 2, result);
			message.sendToTarget();

		}
	};

	public static String Product(String carid, String buyqty, String userid,
			String sessionid) {
		// TreeMap keeps the keys sorted, so they reach ConnectSign as buyqty, carid, sessionid,
		// userid whatever order they were put in.
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		apiparamsMap.put("carid", carid);
		apiparamsMap.put("buyqty", buyqty);
		apiparamsMap.put("userid", userid);
		apiparamsMap.put("sessionid", sessionid);
		return Util
				.ConnectSign("ChangePruductCount", apiparamsMap);
	}
	public static String GetSessionId() {
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		return Util.ConnectSign("GetSessionId", apiparamsMap);
	}

}
