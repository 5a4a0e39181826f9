/*
 * Shows a two-pane product category browser: a left list of top-level classes loaded when the view
 * is created, and a right list of sub-classes loaded when one of them is tapped. Requests run on
 * plain threads that post the raw response to a main-thread Handler, which checks it with
 * TestJson, parses it and builds the adapter. A second Handler shows or hides one shared progress
 * view in either pane. The search controls open ShopListMessage with the typed key or switch back
 * to HomePage's home fragment, and static fields such as lsitdata, data and index carry state
 * between the callbacks.
 */
package com.calveno.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Activity.HomePage;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Adapter.ListviewAdapter;
import com.calveno.Adapter.SearchAdapter;
import com.calveno.BrandJson.SeachClassListJson;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.SearchInFo.SearchChildListInfo;
import com.calveno.SearchInFo.SupportSearchClassList;
import com.calveno.SearchJson.SearchSecondJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SupportSearchFragment extends Fragment{
	/**
	 * Static and set in onCreate; the handlers, adapters and click listener all use it as their
	 * Context.
	 */
	private static Context context;
	private static ListView listView,item_Listview;
	private LinearLayout search;
	private ImageView shopsearch_imageview;
	private TextView search_shop,searchText,shopping_message;
	private GridView search_gridview;
	private ListView search_list;
	private FrameLayout search_framlayout,list_fralayout;
	private View views;
	private String shoppName,userid;
	private List<String> list;
	public List<SearchChildListInfo> ChildList;
	/**
	 * Classid of the last tapped left-list row, set just before the sub-class thread starts; while
	 * it is null the runnable sends no request.
	 */
	private static String index;
	private int width, height;
	private boolean hadIntercept;
	private ListviewAdapter adapter;
	/**
	 * lsitdata holds the top-level classes in the same order as the left list rows, so a row
	 * position indexes it directly; data holds the parsed sub-class groups.
	 */
	public static List<SupportSearchClassList> lsitdata,data;
	private SupportSearchClassList classList,searchClassList;
	private SearchChildListInfo info;
	HomePage homePage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	@Override
	public void onPause() {
		super.onPause();
		HomePage.flag=false;
		
		Log.i("xing", "ggggggggggggggggggggg");

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search, container, false);
		
		homePage =new HomePage();
		HomePage.flag=false;
		
		search = (LinearLayout) view.findViewById(R.id.search_item);
		search_framlayout = (FrameLayout) view.findViewById(R.id.search_framlayout);
		list_fralayout = (FrameLayout) view.findViewById(R.id.list_fralayout);
		listView = (ListView) view.findViewById(R.id.brand_name);
		search_shop = (TextView) view.findViewById(R.id.search_shop);
		shopsearch_imageview = (ImageView) view.findViewById(R.id.shopsearch_imageview);
		searchText = (TextView) view.findViewById(R.id.search_text);
		
		search.setOnClickListener(listener);
		listView.setOnItemClickListener(clickListener);
		item_Listview = (ListView) view.findViewById(R.id.search_listview);
		// Pane sizes are fractions of the display, e.g. on 1080x1920 the search row is 1080x115,
		// the left list 270 wide and the right pane 810 wide, both 1728 high.
		WindowManager wm = ((Activity) context).getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (height * 0.06));
		search.setLayoutParams(layoutParams);
		search.setPadding(15, 10, 0, 15);
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams((int) (width * 0.25), (int) (height * 0.9));
		listView.setLayoutParams(Params);
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int) (width * 0.75), (int) (height * 0.9));
		list_fralayout.setLayoutParams(layout);
		int padwidth = (int) (width * 0.75);
		int pading = (int) (padwidth * 0.05);
		int innerWidth = padwidth - pading;
		searchText.setOnClickListener(listener);
		shopsearch_imageview.setOnClickListener(listener);
		// One progress view is moved between both panes, so RemoveView detaches it first because a
		// View can only have one parent and addView would throw otherwise.
		views = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
		// When JsonUtils.code is not 0 the user id sent with searches and sub-class items is "0".
		if (JsonUtils.code == 0) {
			userid = JsonUtils.userid;
		} else {
			userid = "0";
		}
		// Shows (1, 3) or hides (2, 4) the progress view in the class list or the sub-class list
		Handler handlers = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					RemoveView(views);
					search_framlayout.addView(views);
				} else if (msg.what == 2) {
					search_framlayout.removeView(views);
				} else if (msg.what == 3) {
					RemoveView(views);
					list_fralayout.addView(views);
				} else if (msg.what == 4) {
					list_fralayout.removeView(views);
				}
			}
		};
		// Handles what 1, the top-level class response, and what 2, the sub-class response; each
		// hides its progress view before the checks so the spinner is cleared even when the
		// response is rejected.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					String result = (String) msg.obj;
					Log.v("Province", result);
					TestJson.CheckerJson(result, context);
					handlers.sendEmptyMessage(2);
					// A code of -1 from the checker or a parser stops processing and leaves the
					// current list unchanged.
					if (TestJson.code != -1) {
						SeachClassListJson.SearchClassJson(result);
						if (SeachClassListJson.code != -1) {
							if (SeachClassListJson.data != null) {
								lsitdata = SeachClassListJson.data;
								// Each row map carries only the class name under "name"; the rows
								// keep lsitdata's order.
								List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
								for (int i = 0; i < lsitdata.size(); i++) {

									classList = lsitdata.get(i);
									Map<String, Object> listItem = new HashMap<String, Object>();
									listItem.put("name", classList.getClassname());
									listItems.add(listItem);
								}
								adapter = new ListviewAdapter(context, listItems);
								listView.setAdapter(adapter);
							}
						}
					}

				} else if (msg.what == 2) {
					String Vlaue = (String) msg.obj;
					Log.v("Province", Vlaue);
					TestJson.CheckerJson(Vlaue, context);
					handlers.sendEmptyMessage(4);
					if (TestJson.code != -1) {
						SearchSecondJson.SecondJson(Vlaue);
						// data is assigned before the code check because GetShopList reads the
						// field rather than a parameter.
						data = SearchSecondJson.data;
						if (SearchSecondJson.code != -1&&SearchSecondJson.data!=null) {
							GetShopList();

						}
					}

				}

			}
		};
		// Loads the top-level classes with classid "0" off the main thread and hands the result to
		// handler as what 1.
		new Thread() {
			@Override
			public void run() {
				handlers.sendEmptyMessage(1);

				String brand = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
						GetBrand("GetProductClassList", "0"));
				Log.i("wei", "brand=======================" + brand);

				Message message = Message.obtain(handler, 1, brand);
				message.sendToTarget();
			}
		}.start();
		// One runnable is reused for every left-list tap; it shows the right-pane progress view
		// and, when index is set, fetches that class's sub-classes as what 2.
		runnable = new Runnable() {
			@Override
			public void run() {
				
				handlers.sendEmptyMessage(3);

				if (index != null) {
					String propVlaue = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
							GetBrand("GetProductSecondClassList", index));
					Message message = Message.obtain(handler, 2, propVlaue);
					message.sendToTarget();

				}

			}
		};
		return view;
	}
	public void RemoveView(View view) {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null)
			parent.removeView(view);

	}
	/**
	 * Shared by the search row, the search text and the image; a tap on the search row itself
	 * matches neither branch below and does nothing.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			if (view == searchText) {
				// Both branches send the same extras (page 1, 20 per page, sorttype "x", empty
				// class, brand and value ids) except the key; the empty-key branch also recomputes
				// userid from JsonUtils first.
				if (search_shop.getText().toString() != null&&!search_shop.getText().toString().equals("")) {
					bundle.putString("userid", userid);
					bundle.putString("classid", "");
					bundle.putString("brandId","" );
					bundle.putString("valueids","" );
					bundle.putString("sorttype", "x");
					bundle.putString("key", search_shop.getText().toString());
					bundle.putString("pageindex", "1");
					bundle.putString("pagesize", "20");
					intent.putExtras(bundle);
					intent.setClass(context, ShopListMessage.class);
					startActivity(intent);
				}
				else {
					if (JsonUtils.code == 0) {
						userid = JsonUtils.userid;
					} else {
						userid = "0";
					}
		           bundle.putString("userid", userid);
					bundle.putString("classid", "");
					bundle.putString("brandId","" );
					bundle.putString("valueids","" );
					bundle.putString("sorttype", "x");
					bundle.putString("key","" );
					bundle.putString("pageindex", "1");
					bundle.putString("pagesize", "20");
					intent.putExtras(bundle);
					intent.setClass(context, ShopListMessage.class);
					
					
					startActivity(intent);
				}
				
			}
			// Hides the search fragment and shows the home fragment through HomePage's static
			// references, setting HomePage.flag to true before the commit.
			if(view ==shopsearch_imageview){
				FragmentManager fragmentManager = getFragmentManager();  
				FragmentTransaction ft = fragmentManager.beginTransaction(); 
				HomePage.flag=true;
				
				

			
				ft.hide(HomePage.searchfagment);
				ft.show(HomePage.homeFragment);
				ft.commit();
				((HomePage) getActivity()).firstpage.performClick();//底部标签同首页标签点击后一样
			
			}

		}
	};
	AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// Highlights the tapped row, then stores its classid in index before starting the
			// thread so the runnable reads the new value.
			adapter.setSelectedPosition(position);
			adapter.notifyDataSetChanged();
			index = String.valueOf(lsitdata.get(position).getClassid());

			new Thread(runnable).start();

		}
	};
	private Runnable runnable;

	/**
	 * Builds two parallel lists for SearchAdapter: listName[i] holds group i's className and
	 * Classid, and arraylist[i] holds that group's children, each with shopName, userid and
	 * classid. For example, two groups with 3 and 0 children give two headers and [[3 maps], []].
	 */
	public void GetShopList() {
		List<Map<String, Object>>  listName =new ArrayList<Map<String, Object>>();
		List<List<Map<String, Object>>> arraylist =new ArrayList<List<Map<String, Object>>>();
		for(int i =0;i<data.size();i++){
			List<Map<String, Object>> shopList =new ArrayList<Map<String, Object>>();
			Map<String, Object> map =new HashMap<String, Object>();
			 searchClassList =  data.get(i);
			 ChildList =searchClassList.getChildList();
			 map.put("className", searchClassList.getClassname());
			 map.put("Classid", searchClassList.getClassid());
			listName.add(map);
			 // This loop variable shadows the static field index inside the loop only.
			 for(int index =0;index<ChildList.size();index++){
				 Map<String, Object> mapName =new HashMap<String, Object>();
				 info =ChildList.get(index);
				 mapName.put("shopName",info.Classname );
				 mapName.put("userid", userid);
				 mapName.put("classid", info.getClassid());
				 shopList.add(mapName);
			 }
			 arraylist.add(shopList);
		 
		}
		item_Listview.setAdapter(new SearchAdapter(context,listName,arraylist));
	}

	/**
	 * The flag is cleared on both hide and show.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		HomePage.flag=false;
	}
	/**
	 * The classid goes into a TreeMap so its parameters come out in sorted key order;
	 * Util.ConnectSign combines them with the method name into the second argument passed to
	 * Util.GetsResult.
	 */
	public static String GetBrand(String path, String id) {
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		apiparamsMap.put("classid", id);
		return Util.ConnectSign(path, apiparamsMap);

	}

}
