/*
 * Builds the shop's home screen as a support Fragment: a fixed header holding a search box, and
 * below it a scrolling container (addll) that is filled at run time with a banner ViewPager and
 * one block per floor sent by the server. When the device is online, onCreateView may fetch a
 * session id and then starts forthread. forthread posts the banner, floor-list and site-config
 * responses to the main-thread handler as what codes 1, 3 and 4, in that order. The handler parses
 * each response through static JSON helper classes and builds views from it. Pull-down refresh
 * empties addll and runs forthread again. Tapping a floor item turns its module code into an
 * Intent through moduleIntent and onclick, which starts an activity, switches the host's tab
 * fragment or opens the cart pop-up.
 */
package com.calveno.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calveno.Common.ImageLoader;
import com.fedorvlasov.lazylist.PullToRefreshView;
import com.fedorvlasov.lazylist.PullToRefreshView.OnFooterRefreshListener;
import com.fedorvlasov.lazylist.PullToRefreshView.OnHeaderRefreshListener;
import com.calveno.Activity.CommonActivity;
import com.calveno.Activity.HomePage;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Activity.SearchshopActivity;
import com.calveno.Activity.ShopListMessage;
import com.calveno.Adapter.GridViewAdapter;
import com.calveno.Adapter.MyAdapter;
import com.calveno.Adapter.Type4Adapter;
import com.calveno.Adapter.Type5Adapter;
import com.calveno.Common.ProgersssDialog;
import com.calveno.Common.Util;
import com.calveno.HomeInfo.FirstFloorInFo;
import com.calveno.HomeInfo.FirstFragmentFloor;
import com.calveno.HomeJson.FirstFragmentFloorJson;
import com.calveno.HomeJson.GetSiteInfoConfigJson;
import com.calveno.HomeJson.JsonFirstUtils;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.PopWindow.CartPopWindow;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.Style.MyGridView;
import com.calveno.dengDdress.AddressManager;
import com.calveno.dengJsonUtil.Module1;
import com.calveno.dengJsonUtil.Module14;
import com.calveno.dengJsonUtil.Module2;
import com.calveno.dengJsonUtil.Type5param;
import com.calveno.dengcom.MainActivity;
import com.calveno.dengcom.Order;
import com.calveno.dengcom.Products;
import com.calveno.dengcom.Set;
import com.calveno.dengcom.Wallet;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**首页
 *      界面包括：viewpager轮播图，以及按服务器楼层数据生成的一层，二层，三层等布局
 *      
 * */

public class SupportFirstFragment extends Fragment implements ScrollViewListener,OnHeaderRefreshListener, OnFooterRefreshListener,
				OnItemClickListener {
	
//获得上下文
	Context context;
//////////////////////////////////////////////////////////////////首页顶部的三个图标
	TextView ss;//搜索
	/**
	 * Together with xx, this layout is hidden and disabled in onCreateView, so its click listener
	 * is attached but receives no taps.
	 */
	LinearLayout yy;//语音
	LinearLayout xx;//信息
	/**
	 * Only the icon is made invisible; its parent yy keeps its space in the header, so the layout
	 * does not shift.
	 */
	ImageView yy_image;
	/**
	 * The rounded search box; onCreateView gives it and ss the same height, 27/560 of the screen
	 * height.
	 */
	LinearLayout search_button;
	LinearLayout scanning;
	LinearLayout home_search_ll;
	/**
	 * Header bar laid over the scroll area; onScrollChanged changes the alpha of its background as
	 * the page scrolls.
	 */
	LinearLayout homepager_title;
//ViewPager的初始化
	public List<String> urls;//初始化网络图片路径
	/**
	 * One inflated page view per banner url, paired by index with urls inside MyAdapter; it is
	 * emptied and refilled on every banner response.
	 */
	List<View> mlist;//初始化View集合
	private View item;
	/**
	 * Holds one dot per banner url; it is rebuilt with the new url count each time a banner
	 * response arrives.
	 */
	private ImageView[] indicator_imgs;//定义指示图片控件
	private MyAdapter adapter;//定一个适配器
	/**
	 * Page the banner timer moved to last; it runs from 0 to urls.size()-1 and then wraps back to
	 * 0.
	 */
	private int index;//定一一个索引
	ViewPager viewpager;//定义viewpager
	/**
	 * Static, so every instance's onCreateView overwrites it with the display size in pixels; all
	 * sizes built in code are derived from this and height.
	 */
	public static int width;//		获取屏幕宽度
	public static int height;//		获取屏幕高度
	int textheight;//		字体大小高度
	// 创建popwindow
	private CartPopWindow popWindow;
	/**
	 * Banner rows taken from JsonFirstUtils.list; each map is read for its "picurl" entry.
	 */
	List<Map<String, String>> list;
	/**
	 * Drives the banner auto-advance; it is cancelled before each banner rebuild and in onDestroy,
	 * so only one timer moves the pager.
	 */
	Timer timer;
	/**
	 * Kept from onCreateView because the handler inflates banner pages long after that call has
	 * returned.
	 */
	LayoutInflater inflater;
	private HomePage homePage;
	
	/**
	 * Header refresh reloads the whole page; footer refresh is closed at once because the page has
	 * no paging.
	 */
	PullToRefreshView homepage_pulldown;
	private ObservableScrollView homepager_scll;
	/**
	 * Dismissed only when a floor response parses successfully.
	 */
	ProgersssDialog dialog;
	CommonActivity activity;
private FragmentTransaction transaction;
	/**
	 * Dimming mask shown while the cart pop-up is open; listener hides it again.
	 */
	private LinearLayout firsts_layout;
	/**
	 * Taken from the host activity and used by showFragment to swap the bottom-tab fragments.
	 */
	private FragmentManager fragmentManager;
//弹出购物车窗口时的锚点View
	View view;
	/**
	 * Parent of every view built at run time; onHeaderRefresh empties it before reloading.
	 */
	LinearLayout addll;
	FirstFragmentFloorJson firstFragmentFloorJson ;
	FirstFragmentFloor firstFragmentFloor ;
	/**
	 * Scratch field that each floor loop overwrites item by item, so it holds no meaning between
	 * loops.
	 */
	FirstFloorInFo floorInFo;
/**
 * Built on the application context rather than the activity, so its lifetime does not follow this
 * screen.
 */
public ImageLoader imageLoader;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The host Activity; onCreateView casts it to Activity to reach the WindowManager, so the
		// host must be an Activity.
		context = getActivity();
		mlist = new ArrayList<View>();
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 通过inflater获得first_fragment界面
//初始化Activity
		final View view = inflater.inflate(R.layout.first_fragment, container,
				false);
		activity=new CommonActivity();
		this.inflater = inflater;
		homePage = new HomePage();
		// Clears the static HomePage flag every time this view is built.
		HomePage.flag=false;
		
//允许在主线程中访问网络
		StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
//初始化网络进度
				dialog=new ProgersssDialog(context);
//		遮罩层
				firsts_layout=(LinearLayout) view.findViewById(R.id.firsts_layout);
				fragmentManager = this.getActivity()
						.getSupportFragmentManager();
		urls = new ArrayList<String>();

//获取屏幕的宽度和高度
		WindowManager wm = ((Activity) context).getWindowManager();
		// Display size in pixels, for example 1080 x 1920; the fractions used below are worked out
		// with these numbers.
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		textheight=10;

//异步加载图片的初始化
		imageLoader=new ImageLoader(context.getApplicationContext());
//初始化首页获取网络数据的类
		firstFragmentFloorJson= new FirstFragmentFloorJson();
//初始化上拉和下拉控件
//下拉刷新控件
	
		homepage_pulldown = (PullToRefreshView) view
				.findViewById(R.id.homepage_pulldown);
		homepage_pulldown.setOnHeaderRefreshListener(this);
		homepage_pulldown.setOnFooterRefreshListener(this);

//综合加载ViewPager和栏目的LinearLayout
		addll = (LinearLayout) view.findViewById(R.id.addll);
//首页头部
		homepager_title = (LinearLayout) view.findViewById(R.id.homepager_title);
		FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams)
				homepager_title.getLayoutParams();
		// Header height is 9/112 of the screen height, using integer arithmetic: 1920*9/112 =
		// 17280/112 = 154 px.
		titleParams.height=height*9/112;
		homepager_title.setLayoutParams(titleParams);
//扫一扫
		scanning= (LinearLayout) view.findViewById(R.id.scanning);
		LinearLayout.LayoutParams scanningParams=(LinearLayout.LayoutParams)
				scanning.getLayoutParams();
		// Scanning and home_search_ll fill the full header height, so they line up with it however
		// tall the header is.
		scanningParams.height=android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
		scanning.setLayoutParams(scanningParams);
//首页搜索上面的联系布局
		home_search_ll= (LinearLayout)view.findViewById(R.id.home_search_ll);
		LinearLayout.LayoutParams home_searchParams=(LinearLayout.LayoutParams)
				home_search_ll.getLayoutParams();
		home_searchParams.height=android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
		home_search_ll.setLayoutParams(home_searchParams);
//搜索框
		search_button = (LinearLayout) view.findViewById(R.id.first_serch);
		LinearLayout.LayoutParams search_buttonParams=(LinearLayout.LayoutParams)
				search_button.getLayoutParams();
		// 1920*27/560 = 51840/560 = 92 px. The same height is used for ss, yy and xx, and the top
		// padding below centres the box with it.
		search_buttonParams.height=height*27/560;
		search_button.setLayoutParams(search_buttonParams);
//搜索框中的搜索按钮
		ss = (TextView) view.findViewById(R.id.ss);
		LinearLayout.LayoutParams ssParams=(LinearLayout.LayoutParams)
				ss.getLayoutParams();
		ssParams.height=height*27/560;
		ss.setLayoutParams(ssParams);
		// setTextSize treats the number as sp. Width 1080 gives 1080*0.014 = 15.12, which is cast
		// to 15 sp.
		ss.setTextSize((int) (width * 0.014));
//语音布局
		yy = (LinearLayout) view.findViewById(R.id.yy);
		LinearLayout.LayoutParams yyParams=(LinearLayout.LayoutParams)
				yy.getLayoutParams();
		yyParams.height=height*27/560;
		yy.setLayoutParams(yyParams);
//消息布局
		xx = (LinearLayout) view.findViewById(R.id.xx);
		LinearLayout.LayoutParams xxParams=(LinearLayout.LayoutParams)
				xx.getLayoutParams();
		xxParams.height=height*27/560;
		xx.setLayoutParams(xxParams);
//语音布局中的图标
		yy_image = (ImageView) view.findViewById(R.id.yy_image);
//因为显示图标但是不提供服务所以将这些控件都给隐藏起来
		scanning.setVisibility(View.INVISIBLE);
		scanning.setEnabled(false);
		yy_image.setVisibility(View.INVISIBLE);
		yy.setEnabled(false);
		xx.setVisibility(View.INVISIBLE);
		xx.setEnabled(false);
//实现滑动变换头部的最上面的颜色和图标的功能初始化
		homepager_scll=(ObservableScrollView) view.findViewById(R.id.homepager_scll);
		// The background starts fully transparent (alpha 0) and only becomes visible through
		// onScrollChanged.
		homepager_title.setBackgroundResource(R.drawable.home_title_pading);
		homepager_title.getBackground().setAlpha(0);
		// Top padding centres the 92 px search row inside the 154 px header: (154-92)/2 = 31 px.
		homepager_title.setPadding(homepager_title.getPaddingLeft(), (titleParams.height-ssParams.height)/2, homepager_title.getPaddingRight(), homepager_title.getPaddingBottom());
		// From here on, each scroll of homepager_scll calls onScrollChanged on this fragment.
		homepager_scll.setScrollViewListener(this);
	//设置监听 事件
				scanning.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						CommonActivity.MakeToast(context,"二维码扫描维护中...");
					}
				});
				yy.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						CommonActivity.MakeToast(context, "二维码扫描维护中...");
					}
				});
				xx.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						CommonActivity.MakeToast(context,"消息系统维护中...");
					}
				});
				
			// Both the box and the ss text inside it open SearchshopActivity, so a tap anywhere on
			// the box searches.
			search_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent intent =new Intent();
					intent.setClass(context,SearchshopActivity.class);
					startActivity(intent);
				}
			});
			ss.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent intent =new Intent();
					intent.setClass(context, SearchshopActivity.class);
					startActivity(intent);
				}
			});
		// Every network step depends on this check. When offline, a message is shown instead and
		// the header is hidden; nothing in the shown code makes the header visible again.
		if(Util.isConnect(context)){
			//初始化sessionid的handler
					Handler hand=new Handler(){
						@Override
						public void handleMessage(Message msg) {
							if(msg.what==2){
								 if(GetSessionIdJson.code==3){
									String str=(String) msg.obj;
										GetSessionIdJson.SessionIdJson(str);
								}
							}
						}
					};
		//没有sessionid时先获取
			if(GetSessionIdJson.data==null||GetSessionIdJson.data.equals("")){
				new Thread() {
					public void run() {
		 
						// Blocking network call made on the worker thread; its string result
						// reaches the UI only through the handler.
						String result = Util.GetsResult(
								"https://www.shop-service.example/Interface/MoblieService.ashx",
								GetSessionId());
						// Message.obtain takes a message from the pool with target hand, what 2
						// and the result as obj, so the handler must cast obj back to String.
						Message message = Message.obtain(hand, 2, result);
						message.sendToTarget();
					}
				}.start();
			}
			// Page data is requested whether or not a session id is already stored.
			new Thread(forthread).start();
		}else{
			// Offline fallback: a plain text view placed in the centre of addll, where the banner
			// and floors would otherwise go.
			TextView NoNet = new TextView(context);
			ViewGroup.LayoutParams NoNetParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			NoNet.setLayoutParams(NoNetParams);
			NoNet.setText("网络开小差去鸟!!!");
			NoNet.setTextSize((float) 20.0);
			this.removeview(NoNet);
			addll.setGravity(Gravity.CENTER);
			addll.addView(NoNet, NoNetParams);
			// Hiding the header also stops the search box from being reached while offline.
			homepager_title.setVisibility(View.GONE);
		}
		return view;

	}
//广告图片
	final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Worker threads can post after the fragment has left its activity; returning here
			// avoids using a null context.
			if (getActivity() == null) {//界面已关闭，不再显示
				return;
			}
//获取广告图片数据的Handler
			if (msg.what == 1) {
				
				// list still refers to the object taken from JsonFirstUtils on the previous load,
				// so emptying it empties that same object before the new parse.
				if(list != null){
					list.removeAll(list);
				}
				
				if(indicator_imgs != null){
					indicator_imgs = null;
				}
				
				urls.removeAll(urls);
				mlist.removeAll(mlist);
				
				// Cancelling before a rebuild keeps two timers from advancing the pager at the
				// same time after a refresh.
				if(timer != null){
					
					timer.cancel();
					
					timer = null;
				}
				
//获取服务器数据
				String result = (String) msg.obj;
				Log.i("qin", "result====================" + result);
				// The parser fills the static fields JsonFirstUtils.data, code and list, which the
				// lines below read.
				JsonFirstUtils.parseUserFromJson(result);
				// When the banner data is empty or code is -1, no banner is built; the old timer
				// and pages have already been cleared above.
				if(JsonFirstUtils.data==null||JsonFirstUtils.data.equals("")||JsonFirstUtils.code==-1){
					
				}else{
//初始化Viewpager布局
					LinearLayout pagerll=new LinearLayout(context);
					LinearLayout.LayoutParams pagerllParams= new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
					pagerllParams.setMargins(0, 0, 0, 20);
					pagerll.setLayoutParams(pagerllParams);
					// Kept in v so that initIndicator, which has no parameters, knows where to add
					// the dots.
					v=pagerll;
//加入到中线的控件（addll）中间
					viewpager = new ViewPager(context);
					// Pager height is 65/224 of the screen height: 1920*65/224 = 124800/224 = 557
					// px.
					ViewGroup.LayoutParams viewpagerParams = new ViewGroup.LayoutParams(width, height*65/224);
					viewpager.setLayoutParams(viewpagerParams);
					pagerll.addView(viewpager, viewpagerParams);
					

			
					// The banner is added first in addll. Because floor messages are posted after
					// this one to the same handler, floor blocks always appear below it.
					removeview(pagerll);
					addll.addView(pagerll,pagerllParams);
					
//返回图片网路地址
					list = JsonFirstUtils.list;
					Log.v("City", "" + list.size());
	 //获取广告中的图片数据
					if (list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {
							Map<String, String> map = list.get(i);
							// Every banner row needs a "picurl" key; if one is missing, toString
							// on null throws and the banner stops being built.
							String url = map.get("picurl")
									.toString();
							Log.v("City", "url" + url);
							urls.add(url);
						}
					}
//初始化指示图片数组的长度
					indicator_imgs = new ImageView[urls.size()];//相当于图片个数
//进行图片初始化容器(指示方块控件吧)
					initIndicator();
//对每个图片进行容器初始化
					if (urls != null) {
						for (int i = 0; i < urls.size(); i++) {
							// Inflated with a null root, so each page is a separate view;
							// MyAdapter pairs mlist[i] with urls[i].
							item = inflater.inflate(R.layout.firsr_viewpager, null);
							mlist.add(item);
						}
						adapter = new MyAdapter(getActivity(), mlist, urls);
						viewpager.setAdapter(adapter);
					}
//定时器实现，间隔时间为4秒
					Handler handler = new Handler() {
						public void handleMessage(Message msg) {
							if (msg.what == 1) {
								// With 3 urls, the ticks set index to 1, then 2, then 3, which is
								// out of range, so it wraps to 0. The first tick fires right away,
								// so the pager jumps to page 1 at once.
								index = index + 1;
								if (index < urls.size()) {
									viewpager.setCurrentItem(index);
								} else {
									index = 0;
									viewpager.setCurrentItem(index);
								}
							}
						}
					};
					 // A delay of 0 and a period of 4000 ms: the first message is sent immediately
					 // and then one every four seconds until cancel is called.
					 timer = new Timer();
					timer.schedule(new TimerTask() {

						@Override
						public void run() {
							handler.sendEmptyMessage(1);
						}
					}, 0, 4000);

				
				}
	 
			} else if (msg.what == 3) {
//获取首页的信息
			 String str=(String) msg.obj;
			 Log.d("asd", str);
				// The parser fills the static fields FirstFragmentFloorJson.data, code and
				// message, which are read below.
				FirstFragmentFloorJson.FloorJson(str);
				
				// On failure the server message is shown as a toast and the refresh header is
				// closed, but the progress dialog is left as it is.
				if(FirstFragmentFloorJson.data==null||FirstFragmentFloorJson.data.equals("")||FirstFragmentFloorJson.code==-1){
					CommonActivity.MakeToast(context, FirstFragmentFloorJson.message);
					homepage_pulldown.onHeaderRefreshComplete();
				}else{
					dialog.dismiss();
					if(FirstFragmentFloorJson.data!=null&&FirstFragmentFloorJson.data.size()>0){
						for(int i=0;i<FirstFragmentFloorJson.data.size();i++){
							firstFragmentFloor=FirstFragmentFloorJson.data.get(i);
							firstFragmentFloor.getId();
							firstFragmentFloor.getFloorName();
							boolean isShowTitle=firstFragmentFloor.isShowTitle;
							// A floor with null data is treated as an empty list, so every type
							// branch below skips it.
							List<FirstFloorInFo> FloorData=firstFragmentFloor.getFloorData()==null?new ArrayList<FirstFloorInFo>():firstFragmentFloor.getFloorData();//没有楼层数据的楼层不显示
							// type picks the layout: 1 is a four-column grid, 2 a title over one
							// image, 3 a large left image beside two stacked images, 4 a
							// two-column grid, 5 a two-column product grid. Any other type, or
							// empty data, adds nothing.
							final int  type=firstFragmentFloor.getType();
							if(type==1&&FloorData.size()>0){
//**此处是一层布局的实现**
								final ArrayList<Map<String,String>> type1=new ArrayList<Map<String, String>>();
								final MyGridView type1gv = new MyGridView(context);
								ViewGroup.LayoutParams type1gvParams=new   ViewGroup.LayoutParams(width,LayoutParams.WRAP_CONTENT);
								type1gv.setLayoutParams(type1gvParams);
								// A transparent selector (ColorDrawable(0)) hides the grid's
								// default press highlight.
								type1gv.setSelector(new ColorDrawable(0));
								type1gv.setNumColumns(4);
								type1gv.setSelector(new ColorDrawable(0));
								removeview(type1gv);
								addll.addView(type1gv,type1gvParams);
//图片之间加入间隔线
								addtextline();
								for (int j=0;j<FloorData.size();j++){
//加入需要使用的Mapk，和V 值
									Map<String, String> type1map= new HashMap<String, String>();
									
									floorInFo=FloorData.get(j);
									
									String type1picurl=floorInFo.getPicurl();
									// getPicurl must not return null here, because calling equals
									// on null would throw.
									if(type1picurl.equals("")){
										
									}else{
										type1picurl=floorInFo.getPicurl();
									}
									String type1title=floorInFo.getTitle();
									String type1module=floorInFo.getModule();
									Object value=floorInFo.getParam();

									type1map.put("picurl", type1picurl);
									type1map.put("title", type1title);
									type1map.put("module", type1module);
									// Adds the entries that the tap handler reads for this module,
									// for example classid and brandid for module 1, or productid
									// and goodsid for module 2.
									moduleIntent(type1module,value,type1map);
									type1.add(type1map);
								}
								
								
								
								GridViewAdapter adapter=new GridViewAdapter(getActivity(), type1);
								type1gv.setAdapter(adapter);
								type1gv.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> arg0,
											View arg1, int position, long arg3) {
										view=arg1;
										// For modules 1 and 2 the keys read here are the ones
										// moduleIntent wrote for the same module, so they are
										// present. brandid is stored in lower case but sent on as
										// brandId.
										String type1module=type1.get(position).get("module").toString();
										//传递数据
										Intent intent =new Intent();
										if(type1module.equals("1")){
											Bundle bundle = new Bundle();
											bundle.putString("classid",type1.get(position).get("classid").toString());
											bundle.putString("brandId", type1.get(position).get("brandid").toString());
											bundle.putString("userid",JsonUtils.userid);
											bundle.putString("valueids", type1.get(position).get("valueids").toString());
											bundle.putString("sorttype", type1.get(position).get("sorttype").toString());
											bundle.putString("key",type1.get(position).get("key").toString());
											// Paging is always sent as page 1 of 20, whatever
											// pageindex and pagesize moduleIntent stored from the
											// floor's param.
											bundle.putString("pageindex","1");
											bundle.putString("pagesize","20");
											intent.putExtras(bundle);

										}else if(type1module.equals("2")){
											Bundle bundle = new Bundle();
											bundle.putString("productid",type1.get(position).get("productid").toString());
											bundle.putString("goodsid",type1.get(position).get("goodsid").toString());
											bundle.putString("userid",	JsonUtils.userid);
											intent.putExtras(bundle);
										}
										// onclick picks the destination activity, or other action,
										// from the module code.
										onclick(type1module, intent);
									}
								});
							}else if(type==2&&FloorData.size()>0){
//**此处实现二层布局的实现**
								final ArrayList<Map<String,String>> type2=new ArrayList<Map<String, String>>();
								LinearLayout type2ll=new LinearLayout(context);
								LinearLayout.LayoutParams type2llParams=new LinearLayout.LayoutParams(
										LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								type2llParams.setMargins(0, 10, 0, 10);
								type2ll.setLayoutParams(type2llParams);
								type2ll.setOrientation(LinearLayout.VERTICAL);
	//添加装题目的控件
								TextView type2title=new TextView(context);
								// Title height is 12% of the screen width: 1080*0.12 = 129 px.
								ViewGroup.LayoutParams type2titleParams =new ViewGroup.LayoutParams(
										LayoutParams.MATCH_PARENT, (int)(width*0.12));
								
								removeview(type2ll);
								addll.addView(type2ll,type2llParams);
								addtextline();
								
								if(FloorData.size()>0){
									
									String type2picurl="";
									String type2title_s="";
									
								for (int j=0;j<FloorData.size();j++){
									floorInFo=FloorData.get(j);
									type2picurl=floorInFo.getPicurl();
									type2title_s=floorInFo.getTitle();
									String module=floorInFo.getModule();
									Object value=floorInFo.getParam();
									
									Map<String, String> type2map=new HashMap<String, String>();
										type2map.put("module", module);
										type2map.put("picurl",type2picurl);
										type2map.put("title", type2title_s);
										
										moduleIntent(module,value,type2map);
									type2.add(type2map);
								}
//							**题目的布局**
										type2title.setLayoutParams(type2titleParams);
										type2title.setGravity(Gravity.TOP);
										type2title.setTextColor(context.getResources().getColor(R.color.type2txt));
										// 1080*0.02 = 21.6, which is cast to 21 sp.
										type2title.setTextSize((int) (width * 0.02));
										type2title.setText(type2.get(0).get("title").toString());
										type2title.setPadding(10, 10, 0, 20);
										removeview(type2title);
										type2ll.addView(type2title,type2titleParams);
		 

										// The title is hidden when the floor sets isShowTitle to
										// false or when the first item's title is empty.
										if(isShowTitle==false){
											type2title.setVisibility(View.GONE);
										}
										if(type2.get(0).get("title").toString().equals("")){
											type2title.setVisibility(View.GONE);
											
										}
										Log.v("asd", "type2img:"+type2.get(0).get("picurl").toString());
						//				**图片的布局**	
										ImageView type2img=new ImageView(context);
										ViewGroup.LayoutParams type2imgParams=new ViewGroup.LayoutParams(
												LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
										type2img.setLayoutParams(type2imgParams);
										// The image is loaded asynchronously into type2img; the
										// view is added at once with wrap-content height.
										imageLoader.DisplayImage(type2.get(0).get("picurl").toString(), type2img);	
												removeview(type2img);
										type2ll.addView(type2img,type2imgParams);
										// The whole block, title and image together, reacts to a
										// tap, always with item 0's data.
										type2ll.setOnClickListener(new OnClickListener() {
											
											@Override
											public void onClick(View arg0) {
												//传递数据
												Intent intent =new Intent();
												String type2module=type2.get(0).get("module").toString();
												if(type2module.equals("1")){
													
													Bundle bundle = new Bundle();
													bundle.putString("classid",type2.get(0).get("classid").toString());
													bundle.putString("brandId", type2.get(0).get("brandid").toString());
													bundle.putString("userid",JsonUtils.userid);
													bundle.putString("valueids", type2.get(0).get("valueids").toString());
													bundle.putString("sorttype", type2.get(0).get("sorttype").toString());
													bundle.putString("key",type2.get(0).get("key").toString());
													bundle.putString("pageindex","1");
													bundle.putString("pagesize","20");
													intent.putExtras(bundle);
												}else if(type2module.equals("2")){
													Bundle bundle = new Bundle();
													bundle.putString("productid",type2.get(0).get("productid").toString());
													bundle.putString("goodsid",type2.get(0).get("goodsid").toString());
													bundle.putString("userid",	JsonUtils.userid);
													intent.putExtras(bundle);
												}
												onclick(type2module, intent);
											}
										});
										}
							}else if(type==3&&FloorData.size()>0){
							
	 //***此处实现的是三层***
								final ArrayList<Map<String,String>> type3=new ArrayList<Map<String, String>>();
								// The row is height/5 tall (1920 gives 384 px). The left image
								// takes width/2 (540 px), and each image on the right is height/10
								// (192 px).
								LinearLayout	type3ll = new LinearLayout(context);							
								LinearLayout.LayoutParams type3llParams =new LinearLayout.LayoutParams(
												LayoutParams.MATCH_PARENT, (height/5));
								type3llParams.setMargins(3, 3, 3, 5);
								type3ll.setLayoutParams(type3llParams);
								type3ll.setOrientation(LinearLayout.HORIZONTAL);
	//		2.1	最外层						
								/**
								 * 小块一
								 */
	//		2.1.1	左边图
								ImageView oneimg=new ImageView(context);
								ViewGroup.LayoutParams oneimgParams=new ViewGroup.LayoutParams(
										(width/2), LayoutParams.MATCH_PARENT);
								oneimg.setLayoutParams(oneimgParams);
								oneimg.setScaleType(ScaleType.FIT_XY);
									
								type3ll.addView(oneimg,oneimgParams);
								// Vertical 1 px divider between the large left image and the
								// right-hand column.
								addshuline(type3ll);
	//		2.1.2 右边小块
								LinearLayout type3llnext=new LinearLayout(context);
								ViewGroup.LayoutParams type3llnextParams=new ViewGroup.LayoutParams(
										(width/2),   LayoutParams.MATCH_PARENT);
								type3llnext.setLayoutParams(type3llnextParams);
								type3llnext.setOrientation(LinearLayout.VERTICAL);
								ImageView twoimg=new ImageView(context);	
								ViewGroup.LayoutParams twoimgParams=new ViewGroup.LayoutParams(
										LayoutParams.MATCH_PARENT, (height/10));
								twoimg.setLayoutParams(twoimgParams);
								twoimg.setScaleType(ScaleType.FIT_XY);
								/**
								 * 小块二 横线
								 */
								ImageView threeimg=new ImageView(context);
								ViewGroup.LayoutParams threeimgParams=new ViewGroup.LayoutParams(
										LayoutParams.MATCH_PARENT, (height/10));
								threeimg.setLayoutParams(threeimgParams);
								threeimg.setScaleType(ScaleType.FIT_XY);
									
								type3ll.addView(type3llnext,type3llnextParams);
								removeview(type3ll);
								addll.addView(type3ll, type3llParams);
								addtextline();
//为value赋予值
								String oneimgurl="";
								String module="";
								String type3midimg="";
								String type3rightimg="";
								for (int j=0;j<FloorData.size();j++){
									
									floorInFo=FloorData.get(j);
									module=floorInFo.getModule();
									oneimgurl=floorInFo.getPicurl();
									if(oneimgurl.equals("")){
									}else{
										oneimgurl=floorInFo.getPicurl();
									}
									Object param = floorInFo.getParam();

									Map<String, String> type3map = new HashMap<String, String>();
										type3map.put("picurl", oneimgurl);
										type3map.put("module", module);

										moduleIntent(module, param, type3map);
									type3.add(type3map);
								}
								
	//设置图片
								oneimgurl=type3.get(0).get("picurl").toString();
								Log.v("asd", "oneimg:"+oneimgurl);
								imageLoader.DisplayImage(oneimgurl, oneimg);
								// The second and third images are added only when the floor has at
								// least 2 and 3 items; the divider between them is added in every
								// case.
								if(FloorData.size()>=2){
									type3llnext.addView(twoimg,twoimgParams);
									type3midimg=type3.get(1).get("picurl").toString();
								Log.v("asd", "twoimg:"+type3midimg);
								imageLoader.DisplayImage(type3midimg, twoimg);
								}
								addhengline(type3llnext);
								if(FloorData.size()>=3){
									type3llnext.addView(threeimg,threeimgParams);
									type3rightimg=type3.get(2).get("picurl").toString();
										Log.v("asd", "threeimg:"+type3rightimg);
									imageLoader.DisplayImage(type3rightimg, threeimg);
	
								}
	
	//为三个小块添加点击事件
	//第一个小块
								oneimg.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										Intent intent =new Intent();
										String type3module=type3.get(0).get("module").toString();
										//传递数据
										if(type3module.equals("1")){
											Bundle bundle = new Bundle();
											bundle.putString("classid",type3.get(0).get("classid").toString());
											bundle.putString("brandId", type3.get(0).get("brandid").toString());
											bundle.putString("userid",JsonUtils.userid);
											bundle.putString("valueids", type3.get(0).get("valueids").toString());
											bundle.putString("sorttype", type3.get(0).get("sorttype").toString());
											bundle.putString("key",type3.get(0).get("key").toString());
											bundle.putString("pageindex","1");
											bundle.putString("pagesize","20");
											
											intent.putExtras(bundle);
											
										}else if(type3module.equals("2")){
											Bundle bundle = new Bundle();
											
											bundle.putString("productid",type3.get(0).get("productid").toString());
											bundle.putString("goodsid",type3.get(0).get("goodsid").toString());
											bundle.putString("userid",	JsonUtils.userid);
											
											intent.putExtras(bundle);
										}
										onclick(type3module, intent);
									}
								});
			  //第二个小块
								twoimg.setOnClickListener(new OnClickListener() {
								
								@Override
									public void onClick(View arg0) {
										Intent intent =new Intent();
										String type3module=type3.get(1).get("module").toString();
										//传递数据
										if(type3module.equals("1")){
											Bundle bundle = new Bundle();
											bundle.putString("classid",type3.get(1).get("classid").toString());
											bundle.putString("brandId", type3.get(1).get("brandid").toString());
											bundle.putString("userid",JsonUtils.userid);
											bundle.putString("valueids", type3.get(1).get("valueids").toString());
											bundle.putString("sorttype", type3.get(1).get("sorttype").toString());
											bundle.putString("key",type3.get(1).get("key").toString());
											bundle.putString("pageindex","1");
											bundle.putString("pagesize","20");
											
											intent.putExtras(bundle);
											
										}else if(type3module.equals("2")){
											Bundle bundle = new Bundle();
											bundle.putString("productid",type3.get(1).get("productid").toString());
											bundle.putString("goodsid",type3.get(1).get("goodsid").toString());
											bundle.putString("userid",	JsonUtils.userid);
											
											intent.putExtras(bundle);
										}
										onclick(type3module, intent);
								}
								});
								//第三个小块
							threeimg.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
										Intent intent =new Intent();
										String type3module=type3.get(2).get("module").toString();
										//传递数据
										if(type3module.equals("1")){
											Bundle bundle = new Bundle();
											bundle.putString("classid",type3.get(2).get("classid").toString());
											bundle.putString("brandId", type3.get(2).get("brandid").toString());
											bundle.putString("userid",JsonUtils.userid);
											bundle.putString("valueids", type3.get(2).get("valueids").toString());
											bundle.putString("sorttype", type3.get(2).get("sorttype").toString());
											bundle.putString("key",type3.get(2).get("key").toString());
											bundle.putString("pageindex","1");
											bundle.putString("pagesize","20");
											
											intent.putExtras(bundle);
											
										}else if(type3module.equals("2")){
											Bundle bundle = new Bundle();
											bundle.putString("productid",type3.get(2).get("productid").toString());
											bundle.putString("goodsid",type3.get(2).get("goodsid").toString());
											bundle.putString("userid",	JsonUtils.userid);
											
											intent.putExtras(bundle);
									}
									onclick(type3module, intent);
								}
							});

						}else if(type==4&&FloorData.size()>0){

	 //***此处实现的是四层***		 
							final ArrayList<Map<String,String>> type4=new ArrayList<Map<String, String>>();
								// Two columns with 1 px spacing over a light-gray background, so
								// the gaps between cells show as grid lines.
								final MyGridView type4gv = new MyGridView(context);
								ViewGroup.LayoutParams type4gvParams=new
									ViewGroup.LayoutParams(width,LayoutParams.WRAP_CONTENT);
								type4gv.setLayoutParams(type4gvParams);
								type4gv.setNumColumns(2);
								type4gv.setBackgroundResource(R.color.bg_Gray_light);
								type4gv.setVerticalSpacing(1);//纵向间距
								type4gv.setHorizontalSpacing(1);// 横向间距
								type4gv.setSelector(new ColorDrawable(0));	
								removeview(type4gv);
								addll.addView(type4gv,type4gvParams);
								addtextline();
//为type4的Map放值
									
									String picurl="";
									String type4module="";
									String type4title="";
									
								for (int j=0;j<FloorData.size();j++){
									floorInFo=FloorData.get(j);
									picurl=floorInFo.getPicurl();
									if(picurl.equals("")){

									}else{
										picurl=floorInFo.getPicurl();
									}
									type4module=floorInFo.getModule();
									Object type4value=floorInFo.getParam();
									type4title=floorInFo.getTitle();
									Map<String, String> type4map = new HashMap<String, String>();
									// When isShowTitle is false the title is blanked. The flag is
									// also stored as the string "true" or "false" for
									// Type4Adapter.
									if(isShowTitle==true){
										type4map.put("title", type4title);
									}else{
										type4map.put("title", "");
									}
										type4map.put("isShowTitle", String.valueOf(isShowTitle));
										type4map.put("picurl", picurl);
										type4map.put("module", type4module);
										moduleIntent(type4module,type4value,type4map);
									
									type4.add(type4map);
								}
								
								Type4Adapter type4adapter=new Type4Adapter(getActivity(),type4); 
								type4gv.setAdapter(type4adapter);	
								type4gv.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> arg0,
											View arg1, int position, long arg3) {
										String type4module=type4.get(position).get("module").toString();
										Intent intent =new Intent();
										//传递数据
										if(type4module.equals("1")){
											Bundle bundle = new Bundle();
											bundle.putString("classid",type4.get(position).get("classid").toString());
											bundle.putString("brandId", type4.get(position).get("brandid").toString());
											bundle.putString("userid",JsonUtils.userid);
											bundle.putString("valueids", type4.get(position).get("valueids").toString());
											bundle.putString("sorttype", type4.get(position).get("sorttype").toString());
											bundle.putString("key",type4.get(position).get("key").toString());
											bundle.putString("pageindex","1");
											bundle.putString("pagesize","20");
											
											intent.putExtras(bundle);
											
										}else if(type4module.equals("2")){
											Bundle bundle = new Bundle();
											bundle.putString("productid",type4.get(position).get("productid").toString());
											bundle.putString("goodsid",type4.get(position).get("goodsid").toString());
											bundle.putString("userid",	JsonUtils.userid);
											
											intent.putExtras(bundle);
										}
										onclick(type4module, intent);
									}
								});
						}else if(type==5&&FloorData.size()>0){

	 //***此处实现的是最后一层列表布局***
							final ArrayList<Map<String,String>> type5=new ArrayList<Map<String, String>>();
								// Product floor: each item's param is parsed straight into
								// Type5param here, without moduleIntent, and a tap always opens
								// ProductDetailsActivity.
								final MyGridView type5gv = new MyGridView(context);
								ViewGroup.LayoutParams type5gvParams=new
									ViewGroup.LayoutParams(width,LayoutParams.WRAP_CONTENT);
								type5gv.setLayoutParams(type5gvParams);
								type5gv.setBackgroundResource(R.color.bg_Gray_light);
								if(width>1000){
									type5gv.setNumColumns(2);
								}else{
									type5gv.setNumColumns(2);
								}
								type5gv.setVerticalSpacing(1);
								type5gv.setHorizontalSpacing(1);
								type5gv.setSelector(new ColorDrawable(0));
								removeview(type5gv);
								addll.addView(type5gv,type5gvParams);
								addtextline();
	//为这个type5的Map赋予值
								String type5picurl="";
								String type5title="";
								
								for (int j=0;j<FloorData.size();j++){
									floorInFo=FloorData.get(j);
									type5picurl=floorInFo.getPicurl();
									
									floorInFo.getModule();
									Object value=floorInFo.getParam();
									type5title=floorInFo.getTitle();
									
									// A null param is parsed as an empty JSON object, so the
									// Type5param getters return whatever the object holds when no
									// fields are set.
									Type5param type5param2 = JSON.parseObject(value==null?"{}":value.toString(), Type5param.class);
									
									int productid=type5param2.getProductid();
									int type5goodsid =type5param2.getGoodsid();
									String type5price=type5param2.getPrice();
									String type5marketprice=type5param2.getMkprice();
									
									Map<String, String> type5map = new HashMap<String, String>();
										type5map.put("title", type5title);
										type5map.put("picurl", type5picurl);
										// The ids are stored as decimal strings, for example
										// goodsid 12 becomes "12"; they are sent on as strings in
										// the Bundle.
										type5map.put("goodsid", String.valueOf(type5goodsid));
										type5map.put("productid", String.valueOf(productid));
										type5map.put("price", type5price);
										type5map.put("mkprice", type5marketprice);
									type5.add(type5map);
								}

								// The adapter receives the screen size in pixels, presumably to
								// size its cells.
								Type5Adapter type5adapter=new Type5Adapter(getActivity(), type5,width, height);
								type5gv.setAdapter(type5adapter);
								type5gv.setOnItemClickListener(new OnItemClickListener() {
									
									@Override
									public void onItemClick(AdapterView<?> arg0, View arg1,
											int position, long arg3) {
										String producetid=type5.get(position).get("productid").toString();
										String goodsid=type5.get(position).get("goodsid").toString();
									
										Intent intent =new Intent();
										Bundle bundle = new Bundle();
										bundle.putString("productid",producetid);
										bundle.putString("goodsid",type5.get(position).get("goodsid").toString());
										bundle.putString("userid",JsonUtils.userid);
										intent.putExtras(bundle);
										intent.setClass(context, ProductDetailsActivity.class);
										startActivity(intent);
											}
										});
										
							}
						}
					}
					// The refresh header closes only after every floor has been added.
					homepage_pulldown.onHeaderRefreshComplete(); 
				}
			} else if (msg.what == 4) {
//获取站点配置
				if (GetSiteInfoConfigJson.code == 3) {
					String str = (String) msg.obj;
					GetSiteInfoConfigJson.iteInfoConfigJson(str);
					Log.i("qin", "SiteInfo==================" + str);

				}
			}
		}
	};
//依次请求轮播图、楼层数据和站点配置
	Runnable forthread = new Runnable() {
		@Override
		public void run() {
			// 轮播图
			String result = Util.GetsResult(
					"https://www.shop-service.example/Interface/MoblieService.ashx",
					UserGet("GetAPPBannerList"));
			Message message = Message.obtain(handler, 1, result);
			message.sendToTarget();
			// 楼层数据
			String result2 = Util.GetsResult(
					"https://www.shop-service.example/Interface/MoblieService.ashx",
					UserGet("GetAPPFloorList"));
			Message.obtain(handler, 3, result2).sendToTarget();
			// 站点配置
			String str = Util.GetsResult(
					"https://www.shop-service.example/Interface/MoblieService.ashx",
					GetSiteInfo());
			Message.obtain(handler, 4, str).sendToTarget();
		}
	};
	// 添加监听
		CartPopWindow.OnItemClickListener listener = new CartPopWindow.OnItemClickListener() {
			
			@Override
			public void onClickOKPop() {
				firsts_layout.setVisibility(View.GONE);
			}
		};
//轮播图外层布局，用于放指示点
		private View v;
		
//删除view的方法
		public void removeview(View v){  
//			如果之前view 已经有 parent
	        ViewGroup parent = (ViewGroup) v.getParent();  
	        if(parent != null){  
	            parent.removeView(v);  
	        }  
	    } 
		
		
		@Override
		public void onDestroy() {
				super.onDestroy();
				if(timer != null){//轮播图的定时器
					timer.cancel();
				}

		}
		/**
		 * Needs indicator_imgs sized to urls.size() and v set to the pager wrapper beforehand,
		 * which the what-1 branch of the handler does just before calling it. Each dot is 10x10 px
		 * with 7 px margins at the sides.
		 */
		private void initIndicator() {
			if (urls == null) {
				Log.i("this", "urls是空的");
			} else {
				// 按图片的个数往容器里添加点，就是顶部提示文字前面的那些小圆点
				for (int i = 0; i < urls.size(); i++) {
					Log.i("this", "urls不是空的");
					//每new 一个实例就是一个点，也就是View
					ImageView imgView = new ImageView(context);
					//初始化params
					LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(10,10);
					params_linear.setMargins(7, 10, 7, 10);
					imgView.setLayoutParams(params_linear);
					//放入数组
					indicator_imgs[i] = imgView;
					if (i == 0) {
						indicator_imgs[i]
								.setBackgroundResource(R.drawable.ic_launcher);
					} else {
						indicator_imgs[i]
								.setBackgroundResource(R.drawable.ic_launcher);
					}
					//容器里加入点
					((ViewGroup) v).addView(indicator_imgs[i]);
				}
			}
		}
/**
 * Puts the method name and an empty sorted map through Util.ConnectSign. The string it returns is
 * what forthread passes as the second argument of Util.GetsResult.
 */
public static String UserGet(String path) {
	TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
	String result = Util.ConnectSign(path, apiparamsMap);
	Log.d("City", result);
	return result;
}	
//获取商品信息的请求参数
public static String messageGet(String productid, String goodsid, String userid) {
	TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
//		封装map
	apiparamsMap.put("productid", productid);
	apiparamsMap.put("goodsid", goodsid);
	apiparamsMap.put("userid", userid);

//		生成签名后的请求参数
	return Util.ConnectSign("GetProductInfo", apiparamsMap);
}
	/**
	 * Builds the GetSiteInfoConfig request, whose response the handler parses as what 4.
	 */
	public static String GetSiteInfo() {
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		return Util.ConnectSign("GetSiteInfoConfig", apiparamsMap);
	}
//指向性传值
	public void moduleIntent(String module,Object param,Map<String, String> map){
			String classid="";
			String brandid="";
			String valueids="";
			String sorttype="";
			String key="";
			String pageindex="1";
			String pagesize="20";
			// A null param is treated exactly like the text "{}", so each branch below parses or
			// skips it the same way.
			if(param==null){//没有 param 同 {}
				param="{}";
			}
			
			if(module.equals("1")){
				Log.v("ssss",param.toString());
				// Only the exact text "{}" skips parsing. For example, {"classid":"5"} is parsed,
				// and classid becomes "5".
				if(param.toString().equals("{}")){

				}else{
					
					Module1 module1=JSON.parseObject(param.toString(), Module1.class);
					classid=module1.getClassid();
					brandid=module1.getBrandid();
					valueids=module1.getValueids();
					sorttype=module1.getSorttype();
					key=module1.getKey();
					pageindex=module1.getPageindex();
					pagesize=module1.getPagesize();
				}
				if(param.toString().equals("{}"))
				{
					
					classid="";
					brandid="";
					valueids="";
					sorttype="";
					key="";
					pageindex="1";
					pagesize="20";
				}
				// Module-1 maps always get all eight keys, so the tap handlers can call toString
				// on them without a missing key.
				map.put("classid",classid);
				map.put("brandid", brandid);
				// This userid is taken when the page is built; the tap handlers read
				// JsonUtils.userid again when the user taps.
				map.put("userid",JsonUtils.userid);
				map.put("valueids", valueids);
				map.put("sorttype", sorttype);
				 map.put("key", key);		
				 map.put("pageindex", pageindex);
				 map.put("pagesize", pagesize);

			}	
			 if(module.equals("2")){
					// Module 2 parses even "{}", so the product and goods ids then come from a
					// Module2 with no fields set.
					Module2 module2=JSON.parseObject(param.toString(), Module2.class);
					int productid=module2.getProductid();
					int goodsid=module2.getGoodsid();
					
					map.put("productid", String.valueOf(productid));
					map.put("goodsid", String.valueOf(goodsid));	
	 
			}
			// Module 14 only stores orderid; onclick does nothing for code 14.
			if(module.equals("14")){
				Module14 module14=JSON.parseObject(param.toString(), Module14.class);
				
				String orderid=module14.getOrderid();
				map.put("orderid", orderid);
			}
		}
	/**
	 * The host activity must be a HomePage, because of the cast below. Codes 1 and 2 open the list
	 * or product screen, 3, 4 and 6 switch tabs, 5 opens the cart pop-up, 7 to 11 and 13 depend on
	 * login, and any other code does nothing.
	 */
	public void onclick(String moduletype,Intent intent){
		HomePage homePage = (HomePage) this.getActivity();

			if (moduletype.equals("1")) {
				intent.setClass(context,ShopListMessage.class);
				startActivity(intent);
	 
			}else if(moduletype.equals("2")){
				intent.setClass(context, ProductDetailsActivity.class);
				startActivity(intent);
			}else if(moduletype.equals("3")){
				// 搜索
				showFragment(2);
				// The tab bar is repainted by hand: the chosen tab gets its _002 icon and red
				// text, and the others get _001 icons and black text. firstpage is enabled again
				// so the home tab can be tapped to come back.
				homePage.firstpage_img
						.setBackgroundResource(R.drawable.home_001);
				homePage.firstpage_txt
						.setTextColor(homePage.getResources().getColor(
								R.color.bg_Black));
				homePage.search_img
						.setBackgroundResource(R.drawable.search_002);
				homePage.search_txt.setTextColor(homePage.getResources()
						.getColor(R.color.red));
				homePage.brand_img.setBackgroundResource(R.drawable.bran_001);
				homePage.brand_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.shoppingcart_img
						.setBackgroundResource(R.drawable.shop_001);
				homePage.shoppingcart_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.mine_img.setBackgroundResource(R.drawable.mine_001);
				homePage.mine_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.firstpage.setEnabled(true);
			}else if(moduletype.equals("4")){
				// 品牌
				showFragment(3);
				homePage.firstpage_img
						.setBackgroundResource(R.drawable.home_001);
				homePage.firstpage_txt
						.setTextColor(homePage.getResources().getColor(
								R.color.bg_Black));
				homePage.search_img
						.setBackgroundResource(R.drawable.search_001);
				homePage.search_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.brand_img.setBackgroundResource(R.drawable.brand_002);
				homePage.brand_txt.setTextColor(homePage.getResources()
						.getColor(R.color.red));
				homePage.shoppingcart_img
						.setBackgroundResource(R.drawable.shop_001);
				homePage.shoppingcart_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.mine_img.setBackgroundResource(R.drawable.mine_001);
				homePage.mine_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.firstpage.setEnabled(true);
			}else if(moduletype.equals("5")){
				// 购物车
                //显示遮罩
				firsts_layout.setVisibility(View.VISIBLE);
				// The pop-up is anchored under the mask that was just made visible.
				popWindow=new CartPopWindow(context, firsts_layout);
				// 设置监听
				popWindow.setOnItemClickListener(listener);
				// 调用展示函数
				popWindow.showAsDropDown(firsts_layout);
			}else if(moduletype.equals("6")){
				//我的
				showFragment(5);
				homePage.firstpage_img
						.setBackgroundResource(R.drawable.home_001);
				homePage.firstpage_txt
						.setTextColor(homePage.getResources().getColor(
								R.color.bg_Black));
				homePage.search_img
						.setBackgroundResource(R.drawable.search_001);
				homePage.search_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.brand_img.setBackgroundResource(R.drawable.bran_001);
				homePage.brand_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.shoppingcart_img
						.setBackgroundResource(R.drawable.shop_001);
				homePage.shoppingcart_txt.setTextColor(homePage.getResources()
						.getColor(R.color.bg_Black));
				homePage.mine_img
						.setBackgroundResource(R.drawable.mine_002);
				homePage.mine_txt.setTextColor(homePage.getResources()
						.getColor(R.color.red));
				homePage.firstpage.setEnabled(true);
			}else if(moduletype.equals("7")){
				// 订单
				if(JsonUtils.code!=0){
					// 未登录时跳转到登录界面
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					intent.setClass(context, Order.class);
					intent.putExtra("type", "0");
					startActivity(intent);
				}
			}else if(moduletype.equals("8")){
				// 钱包
				if(JsonUtils.code!=0){
					// 未登录时跳转到登录界面
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					intent.setClass(context, Wallet.class);
					intent.putExtra("type", "0");
					startActivity(intent);
				}
			}else if(moduletype.equals("9")){//收藏
				if(JsonUtils.code!=0){
					// 未登录时跳转到登录界面
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					intent.setClass(context, Products.class);
					intent.putExtra("type", "0");
					startActivity(intent);
				}
			}else if(moduletype.equals("10")){//地址
				if(JsonUtils.code!=0){
					// 未登录时跳转到登录界面
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					intent.setClass(context, AddressManager.class);
					// The address screen is told it was opened from the user centre, rather than
					// given a type like the other screens.
					intent.putExtra("comefrom", "mycenter");
					startActivity(intent);
				}
			}else if(moduletype.equals("11")){ 
				// 设置
				if(JsonUtils.code!=0){
					// 未登录时跳转到登录界面
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					intent.setClass(context, Set.class);
					intent.putExtra("type", "0");
					startActivity(intent);
				}
			}else if(moduletype.equals("12")){

			}else if(moduletype.equals("13")){
				// 登录
				if(JsonUtils.code!=0){
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}else if(JsonUtils.code==0){
					
				CommonActivity.MakeToast(context, "已登录");
				}
			}else if(moduletype.equals("14")){
 
			}
}
	/**
	 * Builds the GetSessionId request that onCreateView sends when no session id is stored.
	 */
	public static String GetSessionId() {
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		return Util.ConnectSign("GetSessionId", apiparamsMap);
	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		Log.v("zzzz", "开始滑动");
		// Only exact offsets change the alpha (out of 255). With height 1920, y 7 gives 1, 8 gives
		// 10, 9 gives 20, 10 gives 30, 12 gives 40, 15 gives 50, 19 gives 60, 25 gives 70, 38
		// gives 80 and 76 gives 90, and any y of 480 or more gives 150. Other offsets keep the
		// last alpha. When height is below 250, height/250 is 0, so y 0 matches here first.
		if(y==height/250){
			homepager_title.getBackground().setAlpha(1);
		}else if(y==height/225){
			homepager_title.getBackground().setAlpha(10);
		}else if(y==height/200){
			homepager_title.getBackground().setAlpha(20);
		}else if(y==height/175){
			homepager_title.getBackground().setAlpha(30);
		}else if(y==height/150){
			homepager_title.getBackground().setAlpha(40);
		}else if(y==height/125){
			homepager_title.getBackground().setAlpha(50);
		}else if(y==height/100){
			homepager_title.getBackground().setAlpha(60);
		}else if(y==height/75){
			homepager_title.getBackground().setAlpha(70);
		}else if(y==height/50){
			homepager_title.getBackground().setAlpha(80);
		}else if(y==height/25){
			homepager_title.getBackground().setAlpha(90);
		}else if(y>=height/4){
			homepager_title.getBackground().setAlpha(150);
		}else if(y==0){
			homepager_title.getBackground().setAlpha(0);
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Clears the old banner, floors and dividers at once. The banner timer is cancelled only
		// when the new banner response arrives.
		addll.removeAllViews();
		new Thread(forthread).start();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Closes the footer right away because no further pages are loaded.
		homepage_pulldown.onFooterRefreshComplete();
	}
	/**
	 * Full-width 1 px light-gray divider added at the end of addll, so it lands right after
	 * whatever floor was added last.
	 */
	public void addtextline(){
		TextView lines=new TextView(context);
		ViewGroup.LayoutParams linesParams=new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		lines.setLayoutParams(linesParams);
		lines.setBackgroundColor(context.getResources().getColor(R.color.bg_Gray_light));
		removeview(lines);
		addll.addView(lines, linesParams);
	}
	/**
	 * The same 1 px horizontal divider, added inside the given layout instead of addll.
	 */
	public void addhengline(LinearLayout ll){
		TextView lines=new TextView(context);
		ViewGroup.LayoutParams linesParams=new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		lines.setLayoutParams(linesParams);
		lines.setBackgroundColor(context.getResources().getColor(R.color.bg_Gray_light));
		removeview(lines);
		ll.addView(lines, linesParams);
	}
	/**
	 * 1 px wide, full-height divider for placing between views in a horizontal row.
	 */
	public void addshuline(LinearLayout ll){
		TextView lines=new TextView(context);
		ViewGroup.LayoutParams linesParams=new ViewGroup.LayoutParams(1,LayoutParams.MATCH_PARENT);
		lines.setLayoutParams(linesParams);
		lines.setBackgroundColor(context.getResources().getColor(R.color.bg_Gray_light));
		removeview(lines);
		ll.addView(lines, linesParams);
	}
	/**
	 * Hides every tab fragment that exists, then shows the chosen one. If it does not exist yet,
	 * it is created, added to R.id.content and cached in a HomePage static field, so later calls
	 * reuse it. Indexes other than 1 to 5 just hide everything.
	 */
	public void showFragment(int index) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideFragments(ft);
		switch (index) {
		// 首页
		case 1:
			if (HomePage.homeFragment != null) {  
				ft.show(HomePage.homeFragment);
			} else {
				HomePage.homeFragment = new SupportFirstFragment();

				ft.add(R.id.content, HomePage.homeFragment);
			}
			break;
		// 搜索
		case 2:
			if (HomePage.searchfagment != null) {
				ft.show(HomePage.searchfagment);
			} else {
				HomePage.searchfagment = new SupportSearchFragment();
				
				ft.add(R.id.content, HomePage.searchfagment);
			}
			break;
		// 品牌
		case 3:
			if (HomePage.brandfaragment != null) {
				ft.show(HomePage.brandfaragment);
			} else {

				HomePage.brandfaragment = new SupportBrandFirstFragment();

				ft.add(R.id.content, HomePage.brandfaragment);
			}
			break;
		// 购物车
		case 4:
			if (HomePage.shoppingcartfragment != null) {
				ft.show(HomePage.shoppingcartfragment);
			} else {
				HomePage.shoppingcartfragment = new SupportShoppingcartFragment();
				ft.add(R.id.content, HomePage.shoppingcartfragment);
			}
			break;
		// 我的
		case 5:
			if (HomePage.minefragment != null) {
				ft.show(HomePage.minefragment);
			} else {
				HomePage.minefragment = new MainActivity();
				ft.add(R.id.content, HomePage.minefragment);
			}
			break;
		}
		// commit is asynchronous, so the switch takes effect on a later main-thread pass, not
		// before this method returns.
		ft.commit(); // 提交

	}
	/**
	 * Each fragment is hidden only if it has been created, since hide cannot take a null fragment.
	 */
	public void hideFragments(FragmentTransaction ft) {
		if (HomePage.homeFragment != null) {
			ft.hide(HomePage.homeFragment);
		}
		if (HomePage.searchfagment != null) {
			ft.hide(HomePage.searchfagment);
		}
		if (HomePage.brandfaragment != null) {
			ft.hide(HomePage.brandfaragment);
		}
		if (HomePage.shoppingcartfragment != null) {
			ft.hide(HomePage.shoppingcartfragment);
		}
		if (HomePage.minefragment != null) {
			ft.hide(HomePage.minefragment);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	 
	}

	 
	 
private class MyListener implements OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			//重置所有指示点的背景
			for (int i = 0; i < indicator_imgs.length; i++) {
						indicator_imgs[i].setBackgroundResource(R.drawable.search_01);
			}
			//设置当前页对应的指示点
			indicator_imgs[position].setBackgroundResource(R.drawable.search_01);
		}

	}
	 
}
