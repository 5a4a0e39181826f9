/*
 * An activity that lists the sub-topics of one help topic and opens HelpDetails with a sub-topic's
 * text when it is tapped. It makes no request of its own. Instead it filters the static
 * GetBuyHelpJsonUtil.help list, which HelpCenter filled before it started this activity, keeping
 * the entries whose Parentid equals the helpid it received.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.dengJsonUtil.GetBuyHelpJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterNext extends Activity {

	ListView helpnexttitle;

	// Json工具
	GetBuyHelpJsonUtil getBuyHelpJsonUtil;
	List<Map<String, String>> help;

	// 返回
	LinearLayout helpnext_return;
	
	HelpNextAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_help_center_next);

		getBuyHelpJsonUtil = new GetBuyHelpJsonUtil();

		helpnext_return = (LinearLayout) findViewById(R.id.helpnext_return);

		helpnexttitle = (ListView) findViewById(R.id.helpnexttitle);

		// 接收传递过来的id
		String helpid = getIntent().getStringExtra("helpid");

		// This list must already be filled by an earlier parse; it is read here, not fetched.
		help = GetBuyHelpJsonUtil.help;

		List<Map<String, String>> arr = new ArrayList<Map<String, String>>();

		for (int i = 0; i < help.size(); i++) {

			// Parentid, Helpdemo and Helpname must be present in every entry, because toString on
			// a missing value throws.
			String parentid = help.get(i).get("Parentid").toString();

			String helpdemo = help.get(i).get("Helpdemo").toString();

			String helpname = help.get(i).get("Helpname").toString();

			// This is a string comparison, so helpid "3" matches only a Parentid of exactly "3".
			if (parentid.equals(helpid)) {

				Map<String, String> map = new HashMap<String, String>();

				map.put("helpname", helpname);
				map.put("helpdemo", helpdemo);

				arr.add(map);
			}

		}

		// Key index 0 (helpname) is shown in R.id.helpnextname, and index 1 (helpdemo) is only
		// passed on when a row is tapped.
		adapter = new HelpNextAdapter(HelpCenterNext.this, arr,
				R.layout.helpnext_item, new String[] { "helpname", "helpdemo" },
				new int[] { R.id.helpnextname });

		helpnexttitle.setAdapter(adapter);
		
		//返回上一页
		helpnext_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// 销毁当前页面
				HelpCenterNext.this.finish();

			}
		});

	}

	/**
	 * The same pattern as HelpCenter.HelpAdapter, but it uses the helpnext_item row, the
	 * itemnext_LL click area and HelpDetails as the target activity.
	 */
	public class HelpNextAdapter extends BaseAdapter {

		private Context mContext;

		private List<Map<String, String>> mAppList;
		private HelpCenterNext.HelpNextAdapter.buttonViewHolder holder;

		private LayoutInflater mInflater;// 动态布局映射

		private String[] keyString;

		private int[] valueViewID;

		public HelpNextAdapter(Context c, List<Map<String, String>> appList,
				int a_resource, String[] from, int[] to) {

			mAppList = appList;

			mContext = c;

			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			keyString = new String[from.length];

			valueViewID = new int[to.length];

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

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {

			// A recycled row reuses the holder stored in its tag; only a new row is inflated and
			// tagged.
			if (convertView != null) {

				holder = (HelpCenterNext.HelpNextAdapter.buttonViewHolder) convertView
						.getTag();

			} else {

				convertView = mInflater.inflate(R.layout.helpnext_item, null);

				holder = new HelpCenterNext.HelpNextAdapter.buttonViewHolder();

				holder.HelpName = (TextView) convertView
						.findViewById(valueViewID[0]);

				holder.item_LL = (LinearLayout) convertView
						.findViewById(R.id.itemnext_LL);

				convertView.setTag(holder);
			}

			Map<String, String> addInfo = mAppList.get(position);

			if (addInfo != null) {

				final String helpname = addInfo.get(keyString[0]);

				final String helpdemo = addInfo.get(keyString[1]);

				holder.HelpName.setText(helpname);

				// The listener is rebound on every getView, so a recycled row passes the helpdemo
				// of the item now at this position.
				holder.item_LL.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						Log.v("City", helpname);

						Intent intent = new Intent();

						intent.putExtra("helpdemo", helpdemo);

						intent.setClass(mContext, HelpDetails.class);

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
