/*
 * Lets the user convert points to money. On creation a worker thread fetches the site
 * configuration and posts it as message 1, which shows the conversion rate. A Timer posts message
 * 2 every 500 ms to refresh a preview of the amount for the typed quantity. The button checks the
 * quantity against the user's point balance; if it passes, a worker thread sends the exchange
 * request, whose reply arrives as message 3 and is shown as a toast. The timer lives from
 * onCreateView until onDestroyView cancels it.
 */
package com.calveno.Fragment;

import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.GetUserMessageJsonUtil;
import com.calveno.dengJsonUtil.IngetralToMoneyJsonUtil;
import com.calveno.dengJsonUtil.SiteInfoConfigJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class IntegralExchangeFragment extends Fragment {

	Context context;
	TextView exchange_number;
	EditText input_exchange_number;
	TextView ingetral_is_enough;
	Button ensure_exchange;
	double number;
	int ingetral;
	Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.integral_exchange, container, false);
		exchange_number = (TextView) view.findViewById(R.id.exchange_number);
		input_exchange_number = (EditText) view.findViewById(R.id.input_exchange_number);
		ingetral_is_enough = (TextView) view.findViewById(R.id.ingetral_is_enough);
		ensure_exchange = (Button) view.findViewById(R.id.ensure_exchange);
		new Thread(thread).start();
		// The task fires on the timer's own thread, so it only sends message 2 and leaves the view
		// updates to the handler.
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(2);
			}
		};
		timer.schedule(timerTask, 0L, 500L);
		ensure_exchange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty field only shows a prompt; otherwise the text is parsed as a double and
				// compared with the balance parsed as an int.
				if (input_exchange_number.getText().toString().equals("")
						|| input_exchange_number.getText().toString() == null) {
					ingetral_is_enough.setText("请输入需要兑换的积分数量");
				} else {
					number = Double.valueOf(input_exchange_number.getText().toString());
					// Integer.valueOf needs Userpoint to be a whole-number string. The branches
					// below test in order: more than the balance, exactly zero, between zero and
					// the balance; anything left, such as -5, gets the generic message. Example:
					// with a balance of 100, 150 is rejected as insufficient and 100 starts the
					// exchange.
					ingetral = Integer.valueOf(GetUserMessageJsonUtil.Userpoint);
					// 判断数量是否足够兑换
					if (number > ingetral) {
						ingetral_is_enough.setText("当前可用积分不足");
					} else if (number == 0) {
						ingetral_is_enough.setText("兑换积分不能为0");
					} else if (number > 0 && number <= ingetral) {
						new Thread(IngetralExchange).start();
					} else {
						ingetral_is_enough.setText("请输入正确的数量");
					}
				}
			}
		});
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops scheduling message 2 once the views are torn down.
		timer.cancel();
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				String json = (String) msg.obj;
				TestJson.CheckerJson(json, context);
				// A failed check leaves the rate line untouched.
				if (TestJson.code == -1) {
					return;
				} else {
					SiteInfoConfigJsonUtil configJsonUtil = new SiteInfoConfigJsonUtil();
					configJsonUtil.SiteInfoConfigJson(json);
					double integraltomoney = SiteInfoConfigJsonUtil.Integraltomoney;
					exchange_number.setText("当前兑换比例（" + integraltomoney + "）");
				}
			}
			// Repeats every 500 ms while the view exists, so the preview follows the input without
			// a text listener.
			if (msg.what == 2) {
				// 根据输入的积分数量自动计算转换的金额，显示在兑换比例之后
				// 输入为空时只显示兑换比例
				String inputintegral = input_exchange_number.getText().toString();
				if (inputintegral == null || inputintegral.equals("")) {
					// TextView.length() is the length of the shown text, so the rate line is reset
					// only when something is already displayed.
					if (exchange_number.length() > 0) {
						exchange_number.setText("当前兑换比例（" + SiteInfoConfigJsonUtil.Integraltomoney + "）");
					}
					return;
				} else {
					// new BigDecimal needs the field to hold a plain decimal string. Example: 150
					// points at a rate of 0.01 give 1.50 after rounding half up to two places.
					BigDecimal exchangemoney = new BigDecimal(inputintegral).multiply(BigDecimal.valueOf(SiteInfoConfigJsonUtil.Integraltomoney));
					exchange_number.setText("当前兑换比例（" + SiteInfoConfigJsonUtil.Integraltomoney + "）可兑换"
							+ exchangemoney.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
				}
			}
			if (msg.what == 3) {
				String json = (String) msg.obj;
				// Message 3 is not passed through TestJson; the message field parsed from the
				// reply is shown as it is.
				IngetralToMoneyJsonUtil moneyJsonUtil = new IngetralToMoneyJsonUtil();
				moneyJsonUtil.IngetralToMoneyJson(json);
				String message = IngetralToMoneyJsonUtil.message;
				Toast.makeText(context, message, 2000).show();
			}
		};
	};
	Runnable thread = new Runnable() {

		@Override
		public void run() {
			Message message = Message.obtain(handler, 1, GetSiteInfoConfig("GetSiteInfoConfig"));
			message.sendToTarget();
		}
	};
	Runnable IngetralExchange = new Runnable() {

		@Override
		public void run() {
			// The request runs on this worker thread and its reply is posted as message 3.
			Message message = Message.obtain(handler, 3, Ingetral("IngetralToMoney"));
			message.sendToTarget();
		}
	};

	/**
	 * 积分兑换
	 */
	public String Ingetral(String function) {
		// qty is the raw field text read when this method runs on the worker thread, not the
		// parsed number; rate is the static rate shown to the user. The TreeMap sorts the
		// parameters before Util.ConnectSign combines them with the method name.
		TreeMap<String, String> IngetralMap = new TreeMap<String, String>();
		IngetralMap.put("userid", JsonUtils.userid);
		IngetralMap.put("qty", input_exchange_number.getText().toString());
		IngetralMap.put("rate", String.valueOf(SiteInfoConfigJsonUtil.Integraltomoney));
		String content = Util.ConnectSign(function, IngetralMap);
		String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", content);
		Log.i("TAG", function + "result=============" + result);
		return result;
	}

	public String GetSiteInfoConfig(String string) {
		// No parameters are needed, so an empty map is signed with only the method name.
		TreeMap<String, String> ConfigMap = new TreeMap<String, String>();
		String content = Util.ConnectSign(string, ConfigMap);
		return Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", content);
	}
}
