/*
 * Lets the user enter a recharge amount and pick a payment method, then starts Recharge with the
 * user id, payment id and amount as extras. The button checks the input first: an empty field, or
 * an amount of zero or less, shows a toast and stops. Any other input opens a single-choice
 * dialog, and picking its option launches Recharge. The fragment also has a Runnable that fetches
 * the payment type list through GetAppPay and posts the reply to a Handler, which checks it and
 * passes it to SubmitOrderJson.
 */
package com.calveno.dengcom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.OrderJson.SubmitOrderJson;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

/**
 * 在线充值
 */
public class OnLineRecharge extends Fragment {
	EditText recharge_money; // 充值金额
	Button ensure_pay;
	Context context;
	/**
	 * These are the dialog's choices; index 0 is preselected.
	 */
	String [] payname = {"手机支付宝"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_on_line_recharge,
				container, false);
		recharge_money = (EditText) view.findViewById(R.id.recharge_money);
		ensure_pay = (Button) view.findViewById(R.id.ensure_pay);
		
		ensure_pay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
                String qty = recharge_money.getText().toString();
                //判断输入不能为0
                if(!qty.equals("")){
                	double sum = Double.valueOf(qty);
                	if(sum <= 0){
                		Toast.makeText(context, "请输入正确的金额", 1000).show();
                		return;
                	}
                }
                
                // Empty input skipped the block above and gets its own toast here.
                if(qty.equals("")){
                	Toast.makeText(context, "请输入充值金额", 1000).show();
                }else {
                	AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("请选择支付方式")
        					.setSingleChoiceItems(payname, 0,
        							new DialogInterface.OnClickListener() {

        								public void onClick(DialogInterface dialog,
        										int which) {

        										// The payment id is fixed at 4 and which is not
        										// read. The amount is read from the field again at
        										// the moment of selection.
        										Intent intent = new Intent();
        										intent.putExtra("userid", JsonUtils.userid); // 用户的id
        										intent.putExtra("payid", "4"); // 支付方式的id（4）
        										intent.putExtra("qty", recharge_money.getText().toString());
        										intent.setClass(context, Recharge.class); 
        										startActivity(intent);
        									
        									dialog.dismiss();
        								}

        							});
        			builder.create().show();               	
                }
				
			}
		});

		return view;
	}

	/**
	 * 支付方式信息
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			if (msg.what == 1) {
				String result = (String) msg.obj; // 支付方式的信息
				TestJson.CheckerJson(result, context);
				if (TestJson.code != -1) {
					Log.v("asd", result);
					SubmitOrderJson.OrderJson(result);        
					
				}
			}
		};
	};

	Runnable paytype = new Runnable() {

		@Override
		public void run() {
			String result = Util.GetsResult(
					"https://shop.example/Interface/MoblieService.ashx",
					GetAppPay("", "")); // 从服务器获取支付方式的信息
			// Message.obtain ties the message to handler with what set to 1, the value
			// handleMessage checks for, and sendToTarget posts it to the handler's thread.
			Message message = Message.obtain(handler, 1, result);
			message.sendToTarget();

		}
	};

	/**
	 * 获取支付类型
	 * 
	 * @param flag
	 * @param orderid
	 * @return
	 */
	public static String GetAppPay(String flag, String orderid) {
		// Both parameters go into the signed request even when empty, as they are when paytype
		// passes them.
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		apiparamsMap.put("flag", flag);
		apiparamsMap.put("orderid", orderid);

		return Util.ConnectSign("GetAppPayTypeList", apiparamsMap);
	}

}
