/*
 * Shows the user's points history in a pull-to-refresh list, filled by requests that run on worker
 * threads and post their JSON replies to a Handler. The first load and each header pull send
 * message 1, which rebuilds the adapter from the parsed entries. Each footer pull sends message 2:
 * it asks for page mypageindex with a page size of count + 10, then appends only the entries past
 * the ones already shown. The field count links the two paths, since it records how many entries
 * are shown and a header pull resets it to 10.
 */
package com.calveno.Fragment;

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
import com.calveno.Activity.IntegralDetailsAdapter;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.UserIngetralInfo;
import com.calveno.dengJsonUtil.UserIngetralJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IntegralDetailsFragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	Context context;
	PullToRefreshView integraldetails_pulldown;
	ListView integraldetails_list;
	IntegralDetailsAdapter adapter;
	/**
	 * Page number and page size of the first load and of each header refresh; the parameters of
	 * userinfo with the same names hide these fields.
	 */
	int pageindex = 1;// 当前页
	int pagesize = 10;// 每页总条数
	int size = 10;// 默认每页显示条数
	/**
	 * Number of entries already shown; footer loads request count + 10 entries, append from this
	 * index, then add 10.
	 */
	int count = 10;// 已加载条数
	/**
	 * Page index used by footer loads and compared against the parsed pagecount before each one.
	 */
	int mypageindex = 1;// 每次加载最后值
	/**
	 * Refers to the same list object as the static UserIngetralJsonUtil.data after each parse.
	 */
	List<UserIngetralInfo> data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.integral_details, container, false);
		integraldetails_pulldown = (PullToRefreshView) view.findViewById(R.id.integraldetails_pulldown);
		integraldetails_pulldown.setOnHeaderRefreshListener(this);
		integraldetails_pulldown.setOnFooterRefreshListener(this);
		integraldetails_list = (ListView) view.findViewById(R.id.integraldetails_list);
		new Thread(thread).start();
		return view;
	}

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the thread that
	 * creates the fragment, which lets this code touch views the worker threads must not; message
	 * 1 is a full reload, message 2 a footer load.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				String json = (String) msg.obj;
				// Ends the header spinner before any check, so it stops even when the reply fails
				// validation.
				integraldetails_pulldown.onHeaderRefreshComplete();
				TestJson.CheckerJson(json, context);
				// A code of -1 ends the handling and the list keeps its previous adapter.
				if (TestJson.code == -1) {
					return;
				} else {
					UserIngetralJsonUtil pointsjson = new UserIngetralJsonUtil();
					pointsjson.UserIngetralJson(json);
					data = UserIngetralJsonUtil.data;
					List<Map<String, String>> integralitem = new ArrayList<Map<String, String>>();
					// 判断是否取出数据
					// 数据为空不做处理
					// 反之如数据大于0 则显示在屏幕上
					if (data == null || data.equals("") || data.size() == 0) {
					} else {
						// An empty or missing list leaves the old adapter in place; otherwise each
						// entry becomes a map under the keys the adapter reads, with the int
						// fields turned into strings.
						for (int i = 0; i < data.size(); i++) {
							Map<String, String> map = new HashMap<String, String>();
							UserIngetralInfo userIngetralInfo = data.get(i);
							int Project = userIngetralInfo.getProject();// 项目
							String ProjectName = userIngetralInfo.getProjectName();// Name
							String Projecttype = userIngetralInfo.getProjecttype(); // 类型
							int Ingetral = userIngetralInfo.getIngetral(); // 积分
							String Createtime = userIngetralInfo.getCreatetime();// 时间
							map.put("Project", String.valueOf(Project));
							map.put("ProjectName", ProjectName);
							map.put("Projecttype", Projecttype);
							map.put("Ingetral", String.valueOf(Ingetral));
							map.put("Createtime", Createtime);
							integralitem.add(map);
						}
						// A new adapter replaces the old one, so a header pull drops the entries
						// appended by earlier footer loads.
						adapter = new IntegralDetailsAdapter(getActivity(), integralitem);
						integraldetails_list.setAdapter(adapter);
					}
				}
			} else if (msg.what == 2) {
				String json = (String) msg.obj;
				TestJson.CheckerJson(json, context);
				if (TestJson.code == -1) {
					// The footer spinner is stopped before returning, because nothing else stops
					// it on this path.
					integraldetails_pulldown.onFooterRefreshComplete();
					return;
				} else {
					UserIngetralJsonUtil pointsjson = new UserIngetralJsonUtil();
					pointsjson.UserIngetralJson(json);
					data = UserIngetralJsonUtil.data;
					List<Map<String, String>> list = new ArrayList<Map<String, String>>();
					// The reply starts from the same page and holds up to count + 10 entries, so
					// those before index count are already on screen. Example: with count 10 and
					// 17 entries returned, indexes 10 to 16 are appended and count becomes 20; a
					// next reply of 17 is fewer than 20 and shows the all-loaded toast. A null
					// adapter, meaning no first load succeeded, also goes to the toast.
					if (data != null && adapter != null && data.size() >= count) {
						for (int i = count; i < data.size(); i++) {
							Map<String, String> map = new HashMap<String, String>();
							UserIngetralInfo userIngetralInfo = data.get(i);
							int Project = userIngetralInfo.getProject();// 项目
							String ProjectName = userIngetralInfo.getProjectName();// Name
							String Projecttype = userIngetralInfo.getProjecttype(); // 类型
							int Ingetral = userIngetralInfo.getIngetral(); // 积分
							String Createtime = userIngetralInfo.getCreatetime();// 时间
							map.put("Project", String.valueOf(Project));
							map.put("ProjectName", ProjectName);
							map.put("Projecttype", Projecttype);
							map.put("Ingetral", String.valueOf(Ingetral));
							map.put("Createtime", Createtime);
							adapter.additem(map);
						}
						integraldetails_pulldown.onFooterRefreshComplete();
						adapter.notifyDataSetChanged();
						count += 10;
					} else {
						integraldetails_pulldown.onFooterRefreshComplete();
						Toast.makeText(context, "已加载完", 1000).show();
						return;
					}

				}
			}
		}
	};
	/**
	 * 请求数据 并传递参数
	 */
	Runnable thread = new Runnable() {

		@Override
		public void run() {
			// Runs on a worker thread; the request's result is wrapped in message 1 and posted to
			// the handler.
			Message message = Message.obtain(handler, 1, userinfo("GetUserIngetralDetail", pageindex, pagesize));
			message.sendToTarget();
		}
	};
	Runnable secondthread = new Runnable() {

		@Override
		public void run() {
			// Asks for count + 10 entries so the reply covers both the shown entries and the next
			// ten.
			String userinfo = userinfo("GetUserIngetralDetail", mypageindex, count + 10);
			Message message = Message.obtain(handler, 2, userinfo);
			message.sendToTarget();
		}
	};

	/**
	 * 请求积分明细
	 */
	public String userinfo(String string, int pageindex, int pagesize) {
		// Util.GetsResult returns the reply text directly, which is why the runnables call this
		// method off the main thread. The TreeMap keeps the parameters sorted by key before
		// Util.ConnectSign combines them with the method name.
		String userid = JsonUtils.userid;
		TreeMap<String, String> usermoneyingetralMap = new TreeMap<String, String>();
		usermoneyingetralMap.put("userid", userid);
		usermoneyingetralMap.put("pageindex", String.valueOf(pageindex));
		usermoneyingetralMap.put("pagesize", String.valueOf(pagesize));
		String content = Util.ConnectSign(string, usermoneyingetralMap);
		return Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", content);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		size += 10;
		// Footer loads go ahead only while mypageindex is within the pagecount parsed from the
		// last reply; otherwise the spinner is just stopped.
		if (mypageindex <= UserIngetralJsonUtil.pagecount) {
			new Thread(secondthread).start();
		} else {
			integraldetails_pulldown.onFooterRefreshComplete();
		}

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Resetting count makes the next footer load append from index 10 again, matching the ten
		// entries the reload shows.
		count = 10;
		new Thread(thread).start();
	}

}
