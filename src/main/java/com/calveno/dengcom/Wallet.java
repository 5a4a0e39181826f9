/*
 * Shows the user's balance, points and coupon count, with two rows that open other screens. Each
 * onStart starts a worker thread that makes three service calls in turn and posts each reply to
 * handler under what codes 3, 4 and 7. handler runs on the UI thread and fills the views from the
 * parsed replies. The valid-coupon count from code 3 waits in a field until code 4 adds the other
 * count to it; the worker sends 3 first and the handler queue keeps that order.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.GetUserMessageJsonUtil;
import com.calveno.dengJsonUtil.UserEnValidJsonUtil;
import com.calveno.dengJsonUtil.UserValidJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

//钱包界面
public class Wallet extends Activity {
	TextView remaining_sum_show,discount_coupon_show,integral_show;
	/**
	 * Both start at 0 and are set only in handler; the coupon view shows their sum.
	 */
	int  validnumber=0,envalidnumber=0;
	LinearLayout my_layout5,my_layout6;
	LinearLayout wallet_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet);
		
		remaining_sum_show=(TextView)findViewById(R.id.remaining_sum_show);
		discount_coupon_show=(TextView)findViewById(R.id.discount_coupon_show);
		integral_show=(TextView)findViewById(R.id.integral_show);
		my_layout5=(LinearLayout)findViewById(R.id.my_layout5);
		my_layout6=(LinearLayout)findViewById(R.id.my_layout6);
		wallet_back=(LinearLayout)findViewById(R.id.wallet_back);
		
		wallet_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		my_layout5.setOnClickListener(layout);
		my_layout6.setOnClickListener(layout);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		Thread thread=new Thread(GetInformation);
		thread.start();
		// Only if the worker has already ended at this point is the count set here; otherwise the
		// what==4 branch sets it.
		if (!thread.isAlive()) {
			int discount_number=validnumber+envalidnumber;
			discount_coupon_show.setText(discount_number+"");
		}
	}

	View.OnClickListener layout=new View.OnClickListener() {
		
		@Override
		public void onClick(View paramView) {
			Intent intent=new Intent();
			// Only my_layout5 and my_layout6 get this listener, so these cases cover every view
			// that reaches it.
			switch (paramView.getId()) {
			case R.id.my_layout5:
				intent.setClass(Wallet.this, IngetralExchangeMoney.class);
				break;
			case R.id.my_layout6:
				intent.setClass(Wallet.this, MoneyActivity.class);
				break;
			
			}
			startActivity(intent);
		}
	};

	Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.obj is the raw reply; when TestJson.code is -1 after CheckerJson, the branch
			// leaves fields and views unchanged.
			if (msg.what==3) {
				String UserValidCoupons=(String) msg.obj;
				TestJson.CheckerJson(UserValidCoupons, Wallet.this);
				if (TestJson.code!=-1) {
					UserValidJsonUtil uservalidjsonutil=new UserValidJsonUtil();
					uservalidjsonutil.UserValidJson(UserValidCoupons);
					// A null parsed list counts as 0 coupons.
					validnumber=UserValidJsonUtil.data==null?0:UserValidJsonUtil.data.size();
				}
			}else if(msg.what==4){
				String UserEnValidCoupons=(String) msg.obj;
				TestJson.CheckerJson(UserEnValidCoupons, Wallet.this);
				if (TestJson.code!=-1) {
					UserEnValidJsonUtil userenvalidjsonutil=new UserEnValidJsonUtil();
					userenvalidjsonutil.UserEnValidJson(UserEnValidCoupons);
					envalidnumber=UserEnValidJsonUtil.data==null?0:UserEnValidJsonUtil.data.size();
					// The ints are added before the string join, so 3 + 2 + "" gives "5", not
					// "32".
					discount_coupon_show.setText(validnumber+envalidnumber+"");
				}
			}else if(msg.what==7){
				String val=(String) msg.obj;
				TestJson.CheckerJson(val, Wallet.this);
				if (TestJson.code!=-1) {
					GetUserMessageJsonUtil getUserMessageJsonUtil=new GetUserMessageJsonUtil();
					getUserMessageJsonUtil.GetUserMessageJson(val);
					// Balance and points come from static fields of GetUserMessageJsonUtil, read
					// right after GetUserMessageJson parses val.
					remaining_sum_show.setText(GetUserMessageJsonUtil.Usermoney);
					integral_show.setText(GetUserMessageJsonUtil.Userpoint);
				}
			}
		}
		
	};
	
	Runnable GetInformation=new Runnable() {
		
		@Override
		public void run() {
			// Each message is sent only after its call returns, so handler gets 3, then 4, then 7.
			Message msg=Message.obtain(handler, 3, userinfo("GetUserValidCoupons"));
			msg.sendToTarget();
			Message.obtain(handler, 4, userinfo("GetUserEnValidCoupons")).sendToTarget();
			Message.obtain(handler, 7, GetUserInfoByUserId("GetUserInfoByUserId")).sendToTarget();
		}
	};
	
	
	//查询用户有效优惠券及无效优惠券
		public String userinfo(String Method) {
			// TreeMap hands the parameters to Util.ConnectSign sorted by key (pageindex, pagesize,
			// userid); page 1 with 20 per page is requested.
			TreeMap<String, String> map=new TreeMap<String, String>();
			map.put("userid", JsonUtils.userid);
			map.put("pageindex", "1");
			map.put("pagesize", "20");
			
			
			String  str= Util.ConnectSign(Method, map);
			String result=Util.GetsResult("https://www.shop-service.example/Interface/MoblieService.ashx", str);
			Log.i("main", Method+"result============="+result);
			
			return result;
		}
		
		/**
		 * Like userinfo but sends only userid and does not log; its reply feeds the what==7
		 * branch.
		 */
		public String GetUserInfoByUserId(String Method){
			TreeMap<String, String> map=new TreeMap<String, String>();
			map.put("userid", JsonUtils.userid);
			String  str= Util.ConnectSign(Method, map);
			return Util.GetsResult("https://www.shop-service.example/Interface/MoblieService.ashx", str);
		}
		
	
}
