/*
 * Builds the "mine" page as a fragment with order status buttons and rows for wallet, favourites,
 * address, settings, avatar and help centre. Every entry except help centre first runs determine,
 * which sends a user who is not logged in (JsonUtils.code not 0) to LoginActivity. Only when the
 * code is 0 does the listener open its own page; each order button opens Order with a different
 * "type" extra. onStart shows the stored username, or a not-logged-in label, each time the page
 * becomes visible. The class also holds helpers that build signed requests for user info and
 * favourite products, and a Handler that parses site info posted to it.
 */
package com.calveno.dengcom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.LoginActivity;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengDdress.AddressManager;
import com.calveno.dengJsonUtil.SiteInfoConfigJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

/**
 * 我的
 */
public class MainActivity extends Fragment {
	/**
	 * Taken from the host activity in onCreate and used by the listeners below for toasts and
	 * intents.
	 */
	private Context context;
	ImageButton payment, wait_SendoOut, waiteReceive, finish; // 待付款、待发货、待收货、完成
	LinearLayout myorder, mywallet, mycollect, address, set, help_center; // 我的订单,我的钱包,我的收藏
	// 地址管理、设置、帮助中心
	private ImageView head; // 头像
	private TextView username_text; // 昵称
	/**
	 * These static paging values are shared across the app. UserFavProducts reads the FavProducts
	 * pair.
	 */
	public static int userinfopagesize = 20, userinfopageindex = 1;
	public static int useraddresspagesize = 20, useraddresspageindex = 1;
	public static int FavProductspageindex = 1 ; 
	public static  int FavProductspagesize=20; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mine, container, false);

		payment = (ImageButton) view.findViewById(R.id.payment);
		wait_SendoOut = (ImageButton) view.findViewById(R.id.wait_SendoOut);

		head = (ImageView) view.findViewById(R.id.head);
		username_text = (TextView) view.findViewById(R.id.username_text);

		waiteReceive = (ImageButton) view.findViewById(R.id.waiteReceiv);
		finish = (ImageButton) view.findViewById(R.id.finish);

		myorder = (LinearLayout) view.findViewById(R.id.myorder);
		mywallet = (LinearLayout) view.findViewById(R.id.mywallet);
		mycollect = (LinearLayout) view.findViewById(R.id.mycollect);
		address = (LinearLayout) view.findViewById(R.id.address);
		set = (LinearLayout) view.findViewById(R.id.set);
		help_center = (LinearLayout) view.findViewById(R.id.help_center);

		payment.setOnClickListener(item);
		wait_SendoOut.setOnClickListener(item);
		waiteReceive.setOnClickListener(item);
		finish.setOnClickListener(item);
		myorder.setOnClickListener(item);

		mywallet.setOnClickListener(intentactivity);
		mycollect.setOnClickListener(intentactivity);
		address.setOnClickListener(intentactivity);
		set.setOnClickListener(intentactivity);
		head.setOnClickListener(intentactivity);
		
		// Help centre opens without the login check.
		help_center.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(context,HelpCenter.class);
				startActivity(intent);
				
			}
		});// 帮助中心

		return view;
	}

	/**
	 * 用户基本信息接口
	 * 
	 * @param method
	 * @return
	 */
	public String userinfo(String method) {
		// Uses the logged-in user's id from JsonUtils and always asks for page 1 with 20 rows,
		// whatever the static paging fields hold. It logs the raw reply and returns it.
		String userid = JsonUtils.userid;
		TreeMap<String, String> usermoneyingetralMap = new TreeMap<String, String>();
		usermoneyingetralMap.put("userid", userid);
		usermoneyingetralMap.put("pageindex", "1");
		usermoneyingetralMap.put("pagesize", "20");

		String content = Util.ConnectSign(method, usermoneyingetralMap);

		String result = Util.GetsResult(
				"https://shop.example/Interface/MoblieService.ashx", content);
		Log.i("main", method + "result=============" + result);
		return result;
	}
    
	public String UserFavProducts(String method){
		
		// Page index and size come from the static fields, so a caller changes the page by setting
		// FavProductspageindex before calling. For example, 2 with size 20 asks for the second
		// block of 20.
		TreeMap<String, String> ProductMap = new TreeMap<String, String>();
		ProductMap.put("userid", JsonUtils.userid);
		ProductMap.put("pageindex", String.valueOf(FavProductspageindex));
		ProductMap.put("pagesize", String.valueOf(FavProductspagesize));

		String content = Util.ConnectSign(method, ProductMap);

		String result = Util.GetsResult(
				"https://shop.example/Interface/MoblieService.ashx", content);
		Log.i("AAA", method + "result=============" + result);
		
		return result ;
		
	}
	

	/**
	 * 用户判定
	 */
	public void determine() {
		// This only prompts and redirects, so callers must still check JsonUtils.code themselves
		// to keep their own action from running.
		if (JsonUtils.code != 0) {
			Toast.makeText(context, "请先登录", 2000).show();
			Intent intent = new Intent(context, LoginActivity.class);
			startActivity(intent);
		}
	}

	View.OnClickListener item = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
				determine();
				// The code is checked again after determine, so a logged-out tap reaches only the
				// login screen and not the order list.
				if (JsonUtils.code == 0) {
					Intent intent = new Intent();
					intent.setClass(context, Order.class);

					// Maps each button to the type passed to Order: payment 1, waiting to ship 2,
					// waiting to receive 3, finished 4, and the my-order row 0.
					switch (v.getId()) {
					case R.id.payment:
						intent.putExtra("type", "1");
						break;
					case R.id.wait_SendoOut:
						intent.putExtra("type", "2");
						break;

					case R.id.waiteReceiv:
						intent.putExtra("type", "3");
						break;

					case R.id.finish:
						intent.putExtra("type", "4");
						break;

					case R.id.myorder:
						intent.putExtra("type", "0");
						break;
					}
					startActivity(intent);
				}
		}

	};

	/**
	 * 用户点击时需要先进行用户登陆
	 */
	View.OnClickListener intentactivity = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
				determine();
				if (JsonUtils.code == 0) {
					Intent intent = new Intent();
					switch (v.getId()) {
					// This case is reached only when already logged in, so tapping the avatar then
					// opens the login screen again.
					case R.id.head: //用户登陆
						intent.setClass(context, LoginActivity.class);
						break;

					case R.id.mywallet: // 我的钱包
						intent.setClass(context, Wallet.class);
						break;

					case R.id.mycollect: // 我的收藏
						intent.setClass(context, Products.class);
						break;

					case R.id.address: // 地址管理
						intent.setClass(context, AddressManager.class);
						// Tells AddressManager that it was opened from this page.
						intent.putExtra("comefrom", "mycenter");
						break;

					case R.id.set: // 设置
						intent.setClass(context, Set.class);
						break;
					}
					startActivity(intent);
				}
		}
	};

	/**
	 * 站点信息
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only messages with what equal to 1 are handled, and they carry site info as a String
			// in obj. The reply is checked with TestJson first and parsed only when its code is
			// not -1.
			if (msg.what == 1) {
				String SiteInfo = (String) msg.obj;// 站点信息（城市信息，公司信息）
				
				TestJson.CheckerJson(SiteInfo, context);
				if(TestJson.code != -1){
					SiteInfoConfigJsonUtil siteinfoconfigjsonutil = new SiteInfoConfigJsonUtil();
					siteinfoconfigjsonutil.SiteInfoConfigJson(SiteInfo);
				}
			}
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		// This runs on every return to this page, so the label follows a login or logout done in
		// other screens. username_text is already set here because onCreateView runs before
		// onStart.
		if (JsonUtils.code == 0) {
			username_text.setText(JsonUtils.username);
		} else {
			username_text.setText("未登录");
		}
	}

}
