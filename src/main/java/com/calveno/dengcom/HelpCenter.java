/*
 * An activity that lists the top-level help topics. onCreate starts a worker thread that fetches
 * the help data and posts it to the handler. The handler checks the response, parses it through
 * GetBuyHelpJsonUtil and keeps only the entries whose Parentid is 0. Tapping a row opens
 * HelpCenterNext with that topic's Helpid. HelpCenterNext filters the same static `help` list that
 * this parse fills.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.GetBuyHelpJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HelpCenter extends Activity {

	// 返回
	LinearLayout help_return;

	ListView helptitle;

	// Json工具
	GetBuyHelpJsonUtil getBuyHelpJsonUtil;
	List<Map<String, String>> help;
	// 帮助中心标题适配器
	HelpCenter.HelpAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_help_center);

		Log.v("zzzz","000000000");

		getBuyHelpJsonUtil = new GetBuyHelpJsonUtil();
		// 返回上一页
		help_return = (LinearLayout) findViewById(R.id.help_return);
		helptitle = (ListView) findViewById(R.id.helptitle);
		new Thread(thread).start();

		help_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				HelpCenter.this.finish();
			}
		});

	}

	// 进入点击判断发送请求
	Runnable thread = new Runnable() {

		@Override
		public void run() {
			Log.v("zzzz","1111111111111");
			Message message = Message.obtain(handler, 1,
					GetBuyHelp("GetBuyHelp"));
			message.sendToTarget();
		}
	};

	/**
	 * Signs the method name with an empty parameter map and returns the service response as a
	 * string; it runs on the worker thread.
	 */
	public String GetBuyHelp(String method) {

		TreeMap<String, String> Map = new TreeMap<String, String>();

		String content = Util.ConnectSign(method, Map);

		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
		Log.i("TAG", method + "result=============" + result);
		return result;

	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 1) {

				String result = (String) msg.obj;

				// CheckerJson sets the static TestJson.code that the next line reads, so the order
				// matters.
				TestJson.CheckerJson(result, HelpCenter.this);

				if (TestJson.code != -1) {
					Log.i("asd", result + "");
					getBuyHelpJsonUtil.GetBuyHelpJson(result);

					// A parser code of 0 means success; any other code shows the server message as
					// a toast.
					if (GetBuyHelpJsonUtil.code == 0) {
						// The emptiness check is on `data`, but the loop below walks `help`; both
						// are static fields filled by GetBuyHelpJson.
						if (GetBuyHelpJsonUtil.data.size() > 0) {

							help = GetBuyHelpJsonUtil.help;

							List<Map<String, String>> arr = new ArrayList<Map<String, String>>();


							for (int i = 0; i < help.size(); i++) {

								String Helpid = help.get(i).get("Helpid");
								// Helpname and Parentid must be present in every entry: toString
								// on a missing value throws, and Integer.valueOf throws on a
								// non-numeric Parentid.
								String HelpName = help.get(i).get("Helpname")
										.toString();
								String Parentid = help.get(i).get("Parentid")
										.toString();
								int parentid=Integer.valueOf(Parentid);
								

									// Only root topics are listed here, for example an entry with
									// Parentid "0". Child entries stay in the static `help` list
									// for HelpCenterNext.
									if (parentid == 0) {
										
										Map<String, String> map = new HashMap<String, String>();

										map.put("Helpid", Helpid);

										map.put("HelpName", HelpName);

										arr.add(map);
									}
								

							}

							Log.v("zzzz","arr的长度:" + arr.size());

							// The order of the key array matters: index 0 (HelpName) is shown in
							// R.id.helpname, and index 1 (Helpid) is only passed on when a row is
							// tapped.
							adapter = new HelpCenter.HelpAdapter(
									HelpCenter.this, arr, R.layout.help_item,

									new String[] { "HelpName", "Helpid" },
									new int[] { R.id.helpname });

							helptitle.setAdapter(adapter);
						}

					} else {
						Toast.makeText(HelpCenter.this,
								GetBuyHelpJsonUtil.message, Toast.LENGTH_SHORT).show();

					}
				}

			}
		}

	};

	/**
	 * Binds a list of maps to the help_item rows using a key array and a view-id array. The
	 * adapter reads only the first view id and the first two keys.
	 */
	public class HelpAdapter extends BaseAdapter {

		private Context mContext;

		private List<Map<String, String>> mAppList;
		/**
		 * A single holder reference that getView reassigns for each row it binds.
		 */
		private HelpCenter.HelpAdapter.buttonViewHolder holder;

		private LayoutInflater mInflater;// 动态布局映射

		private String[] keyString;

		private int[] valueViewID;

		public HelpAdapter(Context c, List<Map<String, String>> appList,
				int a_resource, String[] from, int[] to) {

			mAppList = appList;

			mContext = c;

			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			keyString = new String[from.length];

			valueViewID = new int[to.length];

			// The key and id arrays are copied, so later changes to the caller's arrays do not
			// affect the adapter.
			System.arraycopy(from, 0, keyString, 0, from.length);

			System.arraycopy(to, 0, valueViewID, 0, to.length);

		}

		@Override
		public int getCount() {

			return mAppList.size();
		}

		@Override
		public Object getItem(int position) {

			return mAppList.get(position);
		}

		@Override
		public long getItemId(int position) {

			// The position is used as the id, because the maps carry no numeric id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {

			// A recycled row carries its holder in its tag; a new row is inflated and gets a new
			// holder stored there.
			if (convertView != null) {

				holder = (HelpCenter.HelpAdapter.buttonViewHolder) convertView
						.getTag();

			} else {

				convertView = mInflater.inflate(R.layout.help_item, null);

				holder = new HelpCenter.HelpAdapter.buttonViewHolder();

				holder.HelpName = (TextView) convertView
						.findViewById(valueViewID[0]);

				holder.item_LL = (LinearLayout) convertView
						.findViewById(R.id.item_LL);

				convertView.setTag(holder);
			}

			Map<String, String> addInfo = mAppList.get(position);

			if (addInfo != null) {

				final String helpname = addInfo.get(keyString[0]);
				final String helpid=addInfo.get(keyString[1]);
				
				Log.v("zzzz",helpid);
				
				holder.HelpName.setText(helpname);

				// The listener is set again on every bind, so a recycled row opens its current
				// topic's helpid and not an earlier one.
				holder.item_LL.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						Log.v("City", helpname);

						Intent intent = new Intent();

						intent.putExtra("helpid", helpid);
						intent.setClass(mContext, HelpCenterNext.class);

						mContext.startActivity(intent);

					}
				});

			}

			return convertView;

		}

		private class buttonViewHolder {

			TextView HelpName;
			LinearLayout item_LL;

		}

	}

}
