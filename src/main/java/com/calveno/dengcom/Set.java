/*
 * Settings screen: the back control closes it, the connect entry opens ConnectIPActivity, and the
 * logout button runs the signed "UserLogOut" request on a thread. The raw response reaches handler
 * in a Bundle under "value". When the parsed code is 0, it clears the stored login state in
 * JsonUtils and closes the screen.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.ConnectIPActivity;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.LogOutJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

//设置界面
public class Set extends Activity {
	LinearLayout set_back;
	TextView connect;
	Button cancellation;
	View.OnClickListener click=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent=new Intent();
			// One listener serves both views, chosen by view ID; any other ID does nothing.
			switch (v.getId()) {
			case R.id.set_back:
				Set.this.finish();
				break;
			case R.id.connct:
				intent.setClass(Set.this, ConnectIPActivity.class);
				startActivity(intent);
				break;
			}
		}
	};
	Handler handler=new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String val = msg.getData().getString("value");
            TestJson.CheckerJson(val, Set.this);
            if(TestJson.code!=-1){
            	LogOutJsonUtil logoutjsonutil=new LogOutJsonUtil();
            	logoutjsonutil.LogOutJson(val);
            	if(LogOutJsonUtil.code==0){
            		Toast.makeText(Set.this, "已退出当前账号", 1000).show();
            		// Resets both the static login code and the stored user id; JsonUtils.userid
            		// is what Products sends with its requests.
            		JsonUtils.code=-1;
            				JsonUtils.setUserid("");
    			Set.this.finish();
            	}else{
            		Toast.makeText(Set.this, "请稍后重试", 1000).show();
            	}
            }
		}
	};
	
	Runnable notework=new Runnable(){

		@Override
		public void run() {
			Message message = new Message();		
			Bundle data = new Bundle();
			data.putString("value", UserLogOut("UserLogOut"));
			message.setData(data);
			handler.sendMessage(message);
		}
		
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		set_back=(LinearLayout)findViewById(R.id.set_back);
		connect=(TextView)findViewById(R.id.connct);
		cancellation=(Button)findViewById(R.id.cancellation);
		set_back.setOnClickListener(click);
		connect.setOnClickListener(click);
		cancellation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Starts a new thread per tap, so the network call stays off the main thread and
				// only handler touches the views.
				new Thread(notework).start();
			}
		});
	}
		// 发送注销请求
		public String UserLogOut(String method) {
			// The request carries no parameters of its own, only the method name signed by
			// Util.ConnectSign.
			TreeMap<String, String> LogOutMap = new TreeMap<String, String>();
	
			String content = Util.ConnectSign(method, LogOutMap);
			return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
		}
}
