/*
 * A form screen that creates or edits a delivery address. onCreate fills the text boxes from
 * intent extras. The confirm button copies the box text back into the instance fields and,
 * depending on the "Type" extra, starts a worker thread. That thread builds a sorted parameter
 * map, signs it with Util.ConnectSign and passes it with the service URL to Util.GetsResult. The
 * reply string goes to the handler as message 1 (add) or 2 (edit); the handler checks it with
 * TestJson, shows a toast from the parsed code, then opens AddressManager with a "comefrom" extra
 * chosen by AddressManager.cometoflag and closes this screen.
 */
package com.calveno.dengDdress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

public class EnsureAdd extends Activity{
	LinearLayout ensureadd_back;
	EditText ensureName;
	EditText ensuremobile;
	EditText ensuretel;
	EditText ensureaddress;
	EditText ensurepostcode;
	Button ensure_but;
	/**
	 * Compared against two literal strings when confirming; it must be present, since Type.equals
	 * is called on it directly, and any other value makes the button do nothing.
	 */
	String Type;
	String realname;
	String mobile;
	String tel;
	/**
	 * Set only from the intent; no text box edits it, so both requests send whatever area id the
	 * caller passed.
	 */
	String areaid;
	String address;
	/**
	 * Sent as "id" by the edit request only.
	 */
	String addressid;
	String postcode;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ensure_add);
		ensureadd_back = (LinearLayout)findViewById(R.id.ensureadd_back);
		ensureName = (EditText)findViewById(R.id.ensureName);
		ensuremobile = (EditText)findViewById(R.id.ensuremobile);
		ensuretel = (EditText)findViewById(R.id.ensuretel);
		ensureaddress = (EditText)findViewById(R.id.ensureaddress);
		ensurepostcode = (EditText)findViewById(R.id.ensurepostcode);
		ensure_but = (Button)findViewById(R.id.ensure_but);
		Intent intent = getIntent();
		Type= intent.getStringExtra("Type");
		addressid= intent.getStringExtra("addressid");
		realname=intent.getStringExtra("realname");
		mobile=intent.getStringExtra("mobile");
		tel=intent.getStringExtra("tel");
		areaid=intent.getStringExtra("areaid");
		address=intent.getStringExtra("address");
		postcode=intent.getStringExtra("postcode");
		ensureName.setText(realname);
		ensuremobile.setText(mobile);
		ensuretel.setText(tel);
		ensureaddress.setText(address);
		ensurepostcode.setText(postcode);
		ensureadd_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				EnsureAdd.this.finish();
			}
		});
		ensure_but.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The boxes are read here on the UI thread before the worker starts, because the
				// worker reads these fields and never touches the views.
				realname = ensureName.getText().toString();
				mobile = ensuremobile.getText().toString();
				tel = ensuretel.getText().toString();
				address = ensureaddress.getText().toString();
				postcode = ensurepostcode.getText().toString();
				// "添加" selects the add request, "修改" the edit request.
				if (Type.equals("添加")) {//添加地址
					new Thread(addthread).start();
				}else if (Type.equals("修改")) {
					new Thread(modifythread).start();
				}
			}
		});
	} 
	/**
	 * Created with no looper argument while the activity is being constructed, so handleMessage
	 * runs on the main thread, where toasts and startActivity are called.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 1 carries the add reply, what 2 the edit reply; obj is the raw reply string.
			if(msg.what==1){
				String val = (String)msg.obj;
				TestJson.CheckerJson(val, EnsureAdd.this);
				// When TestJson.CheckerJson leaves its static code at -1, nothing else happens: no
				// toast, no navigation, and the screen stays open.
				if (TestJson.code != -1) {
					AddUserAddressJsonUtil adduseraddressjsonutil = new AddUserAddressJsonUtil();
					adduseraddressjsonutil.AddUserAddressJson(val);
					// Reads the static code that the parse on the previous line has just set.
					if(AddUserAddressJsonUtil.code==0){
						Toast.makeText(EnsureAdd.this, "地址添加成功", 2000).show();
					} else if (AddUserAddressJsonUtil.code != 0) {
						Toast.makeText(EnsureAdd.this, "地址添加失败", 2000).show();
					}
					Log.d("asd","cometoflag:"+AddressManager.cometoflag);
					Intent intent1 = new Intent();
					intent1.setClass(EnsureAdd.this, AddressManager.class);
					// With cometoflag 1, CLEAR_TOP plus SINGLE_TOP brings back the existing
					// AddressManager and removes the screens above it. With 0, it starts with
					// "ensure". With any other value, no extra is added.
					if (AddressManager.cometoflag == 1) {
						intent1.putExtra("comefrom", "order");
						intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);//回到结算页等待的那个地址页
					}else if(AddressManager.cometoflag == 0){
						intent1.putExtra("comefrom", "ensure");
					}
					// The screen finishes right after the start, so the form does not stay on the
					// back stack.
					startActivity(intent1);
					EnsureAdd.this.finish();
				}
			}else if(msg.what==2){
				String val = (String)msg.obj;
				TestJson.CheckerJson(val, EnsureAdd.this);
				if (TestJson.code != -1) {
					EditUserAddressJsonUtil editUserAddressJsonUtil = new EditUserAddressJsonUtil();
					editUserAddressJsonUtil.EditUserAddressJson(val);
					if(EditUserAddressJsonUtil.code==0){
						Toast.makeText(EnsureAdd.this, "修改成功", 2000).show();
					} else if (EditUserAddressJsonUtil.code != 0) {
						Toast.makeText(EnsureAdd.this, "修改失败", 2000).show();
					}
					Intent intent2 = new Intent();
					intent2.setClass(EnsureAdd.this, AddressManager.class);
					if (AddressManager.cometoflag == 1) {
						intent2.putExtra("comefrom", "order");
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);//回到结算页等待的那个地址页

					}else if(AddressManager.cometoflag == 0){
						intent2.putExtra("comefrom", "ensure");
					}
					startActivity(intent2);
					EnsureAdd.this.finish();
				}
			}
		}
	};
	/**
	 * Runs the add request off the main thread and wraps its reply as message 1 for the handler.
	 */
	Runnable addthread = new Runnable() {
		
		@Override
		public void run() {
			Message m = Message.obtain(handler, 1	, AddUserAddress("AddUserAddress"));
			m.sendToTarget();
		}
	};
	Runnable modifythread = new Runnable() {
		
		@Override
		public void run() {
			Message m = Message.obtain(handler, 2, EditUserAddress("EditUserAddress"));
			m.sendToTarget();
		}
	};
	/*
	 * 添加地址
	 */
	public String AddUserAddress(String SignName){
		// A TreeMap keeps keys in sorted order (address, areaid, mobile, postcode, realname, tel,
		// userid), so ConnectSign always receives the parameters in the same order.
		TreeMap<String, String> AddressMap = new TreeMap<String, String>();
		AddressMap.put("userid", JsonUtils.userid);
		AddressMap.put("realname", realname);
		AddressMap.put("mobile", mobile);
		AddressMap.put("tel", tel);
		AddressMap.put("areaid", areaid);
		AddressMap.put("address", address);
		AddressMap.put("postcode", postcode);
		// SignName is the operation name the runnable passes, here "AddUserAddress".
		String connectmessage = Util.ConnectSign(SignName, AddressMap);
		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", connectmessage);
		Log.i("YYY", SignName +"result============="+result );
		return result;
	}
	/*
	 * 修改地址
	 */
	public String EditUserAddress(String SignName){
		TreeMap<String, String> AddressMap = new TreeMap<String, String>();
		AddressMap.put("userid", JsonUtils.userid);
		AddressMap.put("realname", realname);
		AddressMap.put("mobile", mobile);
		AddressMap.put("tel", tel);
		AddressMap.put("areaid", areaid);
		AddressMap.put("address", address);
		AddressMap.put("postcode", postcode);
		// The only difference from the add request is this "id" entry, which names the address
		// being edited.
		AddressMap.put("id", addressid);
		String connectmessage = Util.ConnectSign(SignName, AddressMap);
		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", connectmessage);
		Log.i("YYY", SignName +"result============="+result );
		return result;
	}
}
