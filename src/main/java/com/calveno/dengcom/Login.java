/*
 * Signs in a user with the credentials typed in or those passed in from the registration page. The
 * input is checked on the UI thread, a background thread sends it to the login service, and the
 * raw reply is posted back to a Handler on the UI thread. There the reply is parsed into
 * LoginJsonUtil's static code, which decides between closing the screen, clearing the fields, or
 * reporting a server failure.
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
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.dengJsonUtil.LoginJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

/**
 * 登陆的页面
 */
public class Login extends Activity {
	EditText login_identification, login_password; // 账号、密码
	Button login_login_button; // 登陆按钮
	TextView login_register; // 注册
	TextView login_forget_password; // 忘记密码
	ImageButton login_head_image;
	/**
	 * These are static so the background login Runnable reads the values that ButtonListener
	 * stored just before starting it.
	 */
	static String input_identification = "";
	static String input_password = "";
	LoginJsonUtil loginjsonutil;
    String username=null; //注册页面传值过来
    String userpwd=null; //注册页面的密码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landing);
		loginjsonutil = new LoginJsonUtil();
		
		login_identification = (EditText) findViewById(R.id.passname);
		
		login_password = (EditText) findViewById(R.id.passworld);
		
		login_login_button = (Button) findViewById(R.id.commit);
		
		login_register = (TextView) findViewById(R.id.regiter);
		
		// The extras are null when the screen is opened without them, which leaves both fields
		// empty.
		Intent it=getIntent(); //接收页面传值
		username=it.getStringExtra("username");
		userpwd=it.getStringExtra("userpwd");
		login_identification.setText(username);
		login_password.setText(userpwd);
		
		
		
		login_login_button.setOnClickListener(new ButtonListener());
		login_register.setOnClickListener(register_Click);
		
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String val = msg.getData().getString("value");
			LoginJsonUtil jsonUtils = new LoginJsonUtil();
			jsonUtils.parseUserFromJson(val);
			// Code 0 means signed in and closes the screen. Code -1 means the account and password
			// do not match, so both fields are cleared for retyping. Any other value is treated as
			// a failed server call.
			if (LoginJsonUtil.code == 0) {
				Toast.makeText(Login.this, "登录成功", 2000).show();
				finish();// 关闭登陆界面
			}else if(LoginJsonUtil.code == -1){
				Toast.makeText(Login.this, "账号与密码不匹配，请重新输入", 2000).show();
				login_identification.setText(null);
				login_password.setText(null);
			}
			else {
				Toast.makeText(Login.this, "服务器访问失败", 2000).show();
			}
		};
	};
	Runnable login = new Runnable() {
		public void run() {
			// TreeMap keeps the parameters sorted by key, with username before userpwd, before
			// they are signed into the request body.
			TreeMap<String, String> treeMap = new TreeMap<String, String>();
			treeMap.put("username", input_identification);
			treeMap.put("userpwd", input_password);

			String postContent = Util.ConnectSign("UserLogin", treeMap);

			String result = Util.GetsResult(
					"https://shop.example/Interface/MoblieService.ashx",
					postContent);

			// 将从服务器取出的数据传给handler
			Message message = new Message();
			Bundle data = new Bundle();
			data.putString("value", result);
			message.setData(data);

			// Passing the reply to the Handler moves processing back to the UI thread, where the
			// toasts and field changes are made.
			handler.sendMessage(message);
		}
	};

	/**
	 * 用户登陆
	 */
	private class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// 把输入的密码帐号存到变量
			input_identification = login_identification.getText().toString();
			
			input_password = login_password.getText().toString();
			
			// If either field is empty, the click ends here with a toast and no network call;
			// otherwise the request runs on a new thread.
			if (input_identification.equals("") || input_password.equals("")) {
				Toast.makeText(Login.this, "空的登录不鸟", 2000).show();
			} else {
				Log.i("执行到这了", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@..");
				new Thread(login).start();
			}

		}
	}

	/**
	 * 用户注册
	 */
	View.OnClickListener register_Click = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
		}
	};

}
