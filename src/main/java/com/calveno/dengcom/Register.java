/*
 * Signs up a new account with the entered phone and password. The submit button stays disabled
 * until the agreement choice is checked. Submitting with both fields filled starts a thread that
 * posts the signed "UserReg" request and hands the raw response to handler in a Bundle under
 * "value". On success it opens the login screen with the credentials as extras and closes itself.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.LoginActivity;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.UserRegJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

//注册界面
public class Register extends Activity {
	EditText register_un,register_pw;
	TextView register_agreement;
	ImageButton register_choice;
	Button commit;
	LinearLayout register_return;
	
	/**
	 * Static, written by the click on the main thread before the request thread starts, then read
	 * by that thread and by handler.
	 */
	static String input_phone = "";
	static String input_password = "";
	/**
	 * Holds only 0 or 1 between taps, with 1 while the choice is checked.
	 */
	int count=0;
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String val = msg.getData().getString("value");
			TestJson.CheckerJson(val, Register.this);
            // Nothing further happens when the checker leaves TestJson.code at -1, so the fields
            // keep their text.
            if(TestJson.code!=-1){
			UserRegJsonUtil jsonUtils = new UserRegJsonUtil();
				jsonUtils.UserRegJson(val);
			// Three outcomes: 0 opens login with the same phone and password, -1 shows the server
			// text and clears both inputs, and any other code shows a generic failure toast.
			if (UserRegJsonUtil.code==0) {
				Toast.makeText(Register.this, "注册成功..",2000).show();
				Intent intent = new Intent();
				intent.putExtra("username",input_phone );
				intent.putExtra("userpwd",input_password );
				intent.setClass(Register.this, LoginActivity.class);
				startActivity(intent);
				finish();
			} else if (UserRegJsonUtil.code==-1) {
				Toast.makeText(Register.this, UserRegJsonUtil.message,2000).show();
                register_un.setText(null);
                register_pw.setText(null);
			}else{
				Toast.makeText(Register.this, "服务器访问失败", 2000).show();
			}
		  }
		}
	};
	
	Runnable register=new Runnable(){

		@Override
		public void run() {
			// Signed the same way as the other service calls: parameters go in a TreeMap, then
			// Util.ConnectSign adds the method name, and Util.GetsResult posts the content.
			TreeMap<String, String> RegisterMap = new TreeMap<String, String>();
			RegisterMap.put("username", input_phone);
			RegisterMap.put("userpwd", input_password);
			String postContent = Util.ConnectSign("UserReg", RegisterMap);
			String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", postContent);
			Message message = new Message();		
			Bundle data = new Bundle();
			data.putString("value", result);
			message.setData(data);
			handler.sendMessage(message);
		}
		
	};
	View.OnClickListener register_back_Click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		register_return=(LinearLayout)findViewById(R.id.register_return);
		register_un=(EditText)findViewById(R.id.register_un);
		register_pw=(EditText)findViewById(R.id.register_pw);
		register_choice=(ImageButton)findViewById(R.id.register_choice);
		register_agreement=(TextView)findViewById(R.id.register_agreement);
		commit=(Button)findViewById(R.id.register_commit);
		commit.setEnabled(false);
		register_return.setOnClickListener(register_back_Click);
		register_choice.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 勾选协议后才允许提交，再次点击取消勾选
				count++;
				if(count==1){
	            register_choice.setBackgroundResource(R.drawable.xuanzhong);
				commit.setBackgroundResource(R.drawable.shap_pading);
				commit.setTextColor(Register.this.getResources().getColor(R.color.white));
				commit.setEnabled(true);				
				}
				// Checked as a separate if after the first, so a tap goes from 0 to 1, or from 1
				// to 2 and straight back to 0.
				if(count==2){
				count=0;
				register_choice.setBackgroundResource(R.drawable.weixuanzhong);
				commit.setBackgroundResource(R.drawable.shap2_pading);
				commit.setTextColor(Register.this.getResources().getColor(R.color.bg_Black));
				commit.setEnabled(false);
				}
			}
		});
		register_agreement.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		commit.setOnClickListener(new ButtonListener());
		
	}
   private class ButtonListener implements View.OnClickListener 
	{
		public void onClick(View v) {//用于响应按钮单击的事件处理方法
			input_phone = register_un.getText().toString(); 
			input_password = register_pw.getText().toString();
			
			// Only empty strings are refused, so whitespace-only input still goes to the server.
			if(input_phone.equals("")||input_password.equals("")){
				Toast.makeText(Register.this, "空的注册不鸟",2000).show();
			
			}else{
			 Log.i("this", "Implementation to this");
			 new Thread(register).start();
			}
		}
	}
}
