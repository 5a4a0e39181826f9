/*
 * Runs a login screen whose fields are prefilled from the username and userpwd intent extras, with
 * a commit button, a back link and a link to registration. On commit a worker thread builds a
 * signed request with UserGet, sends it through Util.GetsResult, and hands the response text to
 * handler as the "value" entry of a Message. handler runs on the main thread and checks the
 * response with TestJson and JsonUtils. It shows the server message when the code is -1 and closes
 * the screen when it is 0.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.dengcom.Register;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

public class LoginActivity extends Activity {

	private Button commit;
	/**
	 * Static so that the static UserGet can read them; they refer to the views of the most
	 * recently created LoginActivity.
	 */
	private static EditText passname;
	private static EditText passworld;
	private TextView register;
	private TextView ling_text;
	private int width;
	private int height;
	private ImageButton back;
	LinearLayout login_back;
	static TextView textView,textViewtwo;
	private LinearLayout land_layout;
	String passnmetile="";
	String passworldtile="";
	private static String val;
	static JsonUtils jsonUtils=new JsonUtils();
	CommonActivity activity;
	 /**
	  * Created while the activity is built on the main thread, so handleMessage runs there and may
	  * touch views and show toasts.
	  */
	 Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				LoginActivity.val = msg.getData().getString("value");
				TestJson.CheckerJson(LoginActivity.val, LoginActivity.this);
				// The response is parsed only when TestJson.code is not -1; after parsing, any
				// code other than -1 or 0 leaves the screen as it is.
				if (TestJson.code != -1) {
					jsonUtils.parseUserFromJson(val);
					if(JsonUtils.code==-1){
						String message=JsonUtils.message;
						CommonActivity.MakeToast(LoginActivity.this,message);
					}
					else if(JsonUtils.code==0){
					  LoginActivity.this.finish();
					}
				}
			
			};
		};
	 
	// 创建一个线程
					Runnable runnable = new Runnable() {
						@SuppressWarnings("deprecation")
						public void run() {
							// Runs on the worker thread so the blocking network call stays off the
							// main thread; the result is passed back to handler rather than
							// applied here.
							String result = Util.GetsResult(
									"https://www.shop.example/Interface/"
											+ "MoblieService.ashx", UserGet());
							Message message = new Message();
							Bundle data = new Bundle();
							data.putString("value", result);
							message.setData(data);
							LoginActivity.this.handler.sendMessage(message);
						}
					};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landing);
		Intent it=getIntent();
		activity=new CommonActivity();
		passnmetile=it.getStringExtra("username");
		passworldtile=it.getStringExtra("userpwd");
		passname=(EditText) findViewById(R.id.passname);
		passworld=(EditText) findViewById(R.id.passworld);
		register=(TextView) findViewById(R.id.regiter);
		ling_text=(TextView) findViewById(R.id.ling_text);
		back = (ImageButton) findViewById(R.id.get_back);
		commit=(Button) findViewById(R.id.commit);
		login_back=(LinearLayout) findViewById(R.id.login_back);
		land_layout = (LinearLayout) findViewById(R.id.land_layout);

		WindowManager wm = getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				width, (int) (height * 0.06));
		land_layout.setLayoutParams(layoutParams);
		passname.setText(passnmetile);
		passworld.setText(passworldtile);
		commit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("this","++++++++++++++++++++++++++++++++++++++");
				// 启动一个线程
				new Thread(runnable).start();
				
			}
		});
		login_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();
			}
		});
		register.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, Register.class);
				LoginActivity.this.startActivity(intent);
				// Finishes the login screen so that it is removed from the back stack behind
				// Register.
				LoginActivity.this.finish();
			}
		});
	}
	
	
	public static String UserGet(){
		// TreeMap keeps the keys sorted, so the map handed to ConnectSign is always ordered
		// sessionid, username, userpwd.
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		String name=passname.getText().toString();
		String world=passworld.getText().toString();
		apiparamsMap.put("username",name);
		apiparamsMap.put("userpwd", world);
		apiparamsMap.put("sessionid", GetSessionIdJson.sessionid);
		return Util.ConnectSign("UserLogin", apiparamsMap);
	}
}
