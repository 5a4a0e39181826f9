/*
 * A fragment that lists the logged-in user's money detail records in a pull-to-refresh list.
 * Network requests run on plain worker threads through the two Runnables, and each posts the raw
 * response to the handler, which parses it and updates the list. A message with what 1 (first load
 * or header pull) replaces every row and builds a new adapter. A message with what 2 (footer pull)
 * asks for a larger page and appends only the rows past `count`, then raises `count`. Paging
 * depends on `count`, `moneyitem`, `adapter` and the static results left by UserMoneyJsonUtil.
 */
package com.calveno.dengcom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.fedorvlasov.lazylist.PullToRefreshView;
import com.calveno.Adapter.ConsumerAdapter;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.UserMoneyInfo;
import com.calveno.dengJsonUtil.UserMoneyJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConsumerDetails extends Fragment implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	ListView consumer_details;
	PullToRefreshView consumerdetails_pulldown;
	ConsumerAdapter adapter;

	Context context;

	/**
	 * Page number and page size for the full reload done by `thread`.
	 */
	int pageindex = 1;
	int pagesize = 10;

	int size = 10;

	/**
	 * Number of rows already shown for footer paging; it starts at 10, grows by 10 after each
	 * successful append and is reset to 10 by a header refresh.
	 */
	int count = 10;

	/**
	 * Page number sent by footer loads; it is also compared with the server's page count before a
	 * load starts.
	 */
	int mypageindex = 1;

	/**
	 * Row maps with the keys ProjectName, Projecttype, MQty and Createtime; they are rebuilt on
	 * each reload.
	 */
	List<Map<String, String>> moneyitem;
	List<UserMoneyInfo> data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this.getActivity();
	}

	/**
	 * Runs on the thread that created the fragment, so it can touch views the worker threads must
	 * not.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 1) {
				String value = (String) msg.obj;

				// Closes the header spinner for every what 1 message, including the first load
				// started from onCreateView.
				consumerdetails_pulldown.onHeaderRefreshComplete();

				// CheckerJson sets the static TestJson.code read on the next line, so it must run
				// first; -1 means the response was rejected.
				TestJson.CheckerJson(value, context);

				if (TestJson.code != -1) {
					UserMoneyJsonUtil usermoneyjsonutil = new UserMoneyJsonUtil();

					usermoneyjsonutil.UserMoneyJson(value);

					// The parsed list comes from a static field of UserMoneyJsonUtil, so it
					// reflects the latest parse.
					data = UserMoneyJsonUtil.data;

					moneyitem.removeAll(moneyitem);

					// When the response has no records, the old adapter (if one exists) is only
					// told to redraw, and no new adapter is built.
					if (data == null || data.equals("") || data.size() <= 0) {
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						return;
					} else {
						for (int i = 0; i < data.size(); i++) {

							Map<String, String> map = new HashMap<String, String>();

							UserMoneyInfo userMoneyInfo = data.get(i);

							String ProjectName = userMoneyInfo.getProjectName();

							String Projecttype = userMoneyInfo.getProjecttype();

							String MQty = userMoneyInfo.getIngetral();

							String Createtime = userMoneyInfo.getCreatetime();

							map.put("ProjectName", ProjectName);
							map.put("Projecttype", Projecttype);
							map.put("MQty", MQty);
							map.put("Createtime", Createtime);

							moneyitem.add(map);

						}

						// A new adapter is set on every successful reload, so rows appended
						// earlier by footer loads are not kept.
						adapter = new ConsumerAdapter(getActivity(), moneyitem);

						consumer_details.setAdapter(adapter);

					}

				}

			} else if (msg.what == 2) {

				String result = (String) msg.obj;

				TestJson.CheckerJson(result, context);

				if (TestJson.code != -1) {

					UserMoneyJsonUtil usermoneyjsonutil = new UserMoneyJsonUtil();

					usermoneyjsonutil.UserMoneyJson(result);

					data = UserMoneyJsonUtil.data;

					// Rows are appended only when an adapter already exists and the response holds
					// at least `count` items. For example, with count 10 and a 20-item response,
					// indexes 10 to 19 are appended and count becomes 20. If a later request
					// returns 15 items, 15 is less than 20, so the "all loaded" toast is shown
					// instead.
					if (data != null && adapter != null && data.size() >= count) {

						for (int i = count; i < data.size(); i++) {

							Map<String, String> map = new HashMap<String, String>();

							UserMoneyInfo userMoneyInfo = data.get(i);

							String ProjectName = userMoneyInfo.getProjectName();

							String Projecttype = userMoneyInfo.getProjecttype();

							String MQty = userMoneyInfo.getIngetral();

							String Createtime = userMoneyInfo.getCreatetime();

							map.put("ProjectName", ProjectName);
							map.put("Projecttype", Projecttype);
							map.put("MQty", MQty);
							map.put("Createtime", Createtime);

							adapter.additem(map);

						}

						consumerdetails_pulldown.onFooterRefreshComplete();

						adapter.notifyDataSetChanged();

						count += 10;

					} else {

						consumerdetails_pulldown.onFooterRefreshComplete();

						Toast.makeText(context, "已加载完", 1000).show();

					}

				} else {
					// The footer spinner is closed on every branch, including a rejected response.
					consumerdetails_pulldown.onFooterRefreshComplete();
				}

			}

		}

	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_consumer_details,
				container, false);

		moneyitem = new ArrayList<Map<String, String>>();

		consumerdetails_pulldown = (PullToRefreshView) view
				.findViewById(R.id.consumerdetails_pulldown);

		consumerdetails_pulldown.setOnHeaderRefreshListener(this);
		consumerdetails_pulldown.setOnFooterRefreshListener(this);

		consumer_details = (ListView) view
				.findViewById(R.id.consumer_details_list);

		new Thread(thread).start();

		return view;
	}

	// 进入点击判断发送请求
	Runnable thread = new Runnable() {

		@Override
		public void run() {
			Message message = Message.obtain(handler, 1,
					userinfo("GetUserMoneyDetail", pageindex, pagesize));
			message.sendToTarget();
		}
	};

	Runnable secondthread = new Runnable() {

		@Override
		public void run() {
			// Asks for `count + 10` items starting at page `mypageindex`, so the response repeats
			// the rows already shown, and the handler skips the first `count` of them.
			String result = userinfo("GetUserMoneyDetail", mypageindex, count + 10);
			Message message = Message.obtain(handler, 2, result);
			message.sendToTarget();

		}
	};

	/**
	 * Builds the sorted parameter map (userid, pageindex, pagesize), signs it with the method name
	 * and posts it. The response string is returned directly, so this method is called only from
	 * the worker Runnables. The parameters hide the fields of the same name.
	 */
	public String userinfo(String method, int pageindex, int pagesize) {

		// 当前登录用户的 userid
		String userid = JsonUtils.userid;
		TreeMap<String, String> usermoneyingetralMap = new TreeMap<String, String>();
		usermoneyingetralMap.put("userid", userid);

		usermoneyingetralMap.put("pageindex", String.valueOf(pageindex));
		usermoneyingetralMap.put("pagesize", String.valueOf(pagesize));
		String content = Util.ConnectSign(method, usermoneyingetralMap);

		return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
	}

	/* 底部上拉加载更多 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		size += 10;

		// `pagecount` is the static value from the last parsed response. Past it, no request is
		// made and the footer spinner is simply closed.
		if (mypageindex <= UserMoneyJsonUtil.pagecount) {
			new Thread(secondthread).start();

		} else {
			consumerdetails_pulldown.onFooterRefreshComplete();
		}

	}

	/* 加载数据,在线程中不能更新UI */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		// Resets paging so that the next footer load again requests 20 items and skips the first
		// 10.
		count = 10;
		new Thread(thread).start();

	}

}
