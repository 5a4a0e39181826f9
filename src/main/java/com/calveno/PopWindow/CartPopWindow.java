/*
 * Shows the shopping cart as a full-screen popup: the constructor inflates the layout, sizes the
 * title bar, footer and checkout button from the screen size, and starts a background thread that
 * fetches the cart. That thread asks the handlers Handler to show a loading view, then posts the
 * raw server reply to handler on the main thread. There the loading view is hidden, the reply is
 * checked by TestJson, parsed by LoadShopCartJson, and turned into per-shop item lists for the
 * ListView adapter. The checkout button opens an OrderPopWindow, LoginActivity or OrderActivity
 * depending on a string resource and JsonUtils.code, and every dismissal notifies the registered
 * listener.
 */
package com.calveno.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calveno.Activity.CommonActivity;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.OrderActivity;
import com.calveno.Adapter.PopWindowCartAdapter;
import com.calveno.Common.Checker;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.ShopCartInfo.LoadShopCarListInfo;
import com.calveno.ShopCartInfo.LoadShopCartItemListInfo;
import com.calveno.ShopCartInfo.LoadShopOrderProductInfo;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 购物车弹出
 * **/
public class CartPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener,BabyPopWindow.OnItemClickListener{
	private PopupWindow popupWindow;
	private Context context;
	private ListView listviews;
	private Button results;
	private OnItemClickListener listener;

	private LinearLayout popWindow_tile;

	private FrameLayout popwindow_cart_items;
	private View views;
	LinearLayout layout;
	private LinearLayout parent;

	private TextView popwindow_number;
	private TextView popwind_allprice;
	private LinearLayout popwindow_item_layout;

	private String userid;
	private OrderPopWindow orderPopWindow;
	CommonActivity activity;
	private LinearLayout shop_cart_tiles;
	private LinearLayout shop_cart_ends;
	// 获取购物车json
	public static String LoadShopCart(String sessionid, String userid) {

		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();

		apiparamsMap.put("sessionid", sessionid);
		apiparamsMap.put("userid", userid);

		return Util.ConnectSign(
				"LoadShopCart", apiparamsMap);
	}


	/**
	 * Static and overwritten once per shop in the parsing loop, so after a reply it holds the item
	 * list of the last shop parsed.
	 */
	public static List<LoadShopCartItemListInfo> CartItemList;
	public LoadShopCarListInfo listInfo;
	private List<LoadShopCarListInfo> ShopCarList;

	/**
	 * Raw product object of the last cart item parsed; its toString() text is parsed again with
	 * fastjson into orderProductInfo.
	 */
	public static Object OrderProductInfo;
	private LoadShopOrderProductInfo orderProductInfo;
	public static LoadShopCartItemListInfo info;

	public CartPopWindow(Context context,LinearLayout layout) {
		this.context = context;
		this.layout=layout;
		View view = LayoutInflater.from(context).inflate(
				R.layout.popwindow_cart, null);
			activity=new CommonActivity();
		listviews=(ListView)view.findViewById(R.id.listviews);
		results = (Button) view.findViewById(R.id.results);
		shop_cart_tiles=(LinearLayout)view.findViewById(R.id.shop_cart_tiles);
		popWindow_tile=(LinearLayout)view.findViewById(R.id.popWindow_tile);
		parent = (LinearLayout)view.findViewById(R.id.parent);
		popwindow_cart_items=(FrameLayout)view.findViewById(R.id.popwindow_cart_items);
		popwindow_number=(TextView)view.findViewById(R.id.popwindow_number);
		popwind_allprice=(TextView)view.findViewById(R.id.popwind_allprice);
		results.setOnClickListener(this);
		shop_cart_ends=(LinearLayout)view.findViewById(R.id.shop_cart_ends);
		popwindow_item_layout=(LinearLayout)view.findViewById(R.id.popwindow_item_layout);
		// The context must be an Activity, since it is cast to reach the WindowManager. Sizes are
		// fractions of the screen: on a 1080x1920 screen the title, header and footer bars become
		// 864x115 and the checkout button 302x74.
		WindowManager wm = ((Activity)context).getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height=wm.getDefaultDisplay().getHeight();
		LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams((int)(width*0.8),(int)(height*0.06));
		shop_cart_tiles.setLayoutParams(layoutParams);
		LinearLayout.LayoutParams  Params = new LinearLayout.LayoutParams((int)(width*0.8),(int)(height*0.06));
		shop_cart_ends.setLayoutParams(Params);
		LinearLayout.LayoutParams viewparas = new LinearLayout.LayoutParams((int) (width * 0.28), (int) (height * 0.039));
		results.setLayoutParams(viewparas);
		LinearLayout.LayoutParams viewparastile = new LinearLayout.LayoutParams((int) (width * 0.8), (int) (height * 0.06));
		popWindow_tile.setLayoutParams(viewparastile);
		listviews.setFocusable(false);
		results.setPadding(0,0,10,0);
		
		new Checker();
		// Loading view, inflated once, then added to and removed from popwindow_cart_items by
		// handlers.
		views=LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindow.setBackgroundDrawable(cd);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popupWindow.setOnDismissListener(this);
		popwindow_item_layout.setOnClickListener(this);
		// The fetch starts as soon as the popup is built, before showAsDropDown is called; the
		// result arrives later through handler.
		new Thread(runnable).start();
		// The content view must take focus so its key listener sees the Back key; Back dismisses
		// the popup, which also triggers onDismiss, and consumes the event.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(keyCode==KeyEvent.KEYCODE_BACK){
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		
	}
	/**
	 * Runs off the main thread. It shows the loading view first, then uses JsonUtils.userid when
	 * JsonUtils.code is 0 (the value onClick treats as logged in) and "0" otherwise. It makes the
	 * blocking request and hands the reply string to handler as message 1.
	 */
	Runnable runnable=new Runnable() {
		
		@Override
		public void run() {
			handlers.sendEmptyMessage(1);
			if(JsonUtils.code==0)
			{
				userid=JsonUtils.userid;
			}
			else
			{
				userid="0";
			}
		
			String result=Util.GetsResult("https://www.shopservice.example/Interface/MoblieService.ashx", LoadShopCart(GetSessionIdJson.sessionid, userid));
			Message message=Message.obtain(handler,1,result);
			message.sendToTarget();
			
		}
	};
	 /**
	  * Both Handlers bind to the looper of the thread that constructs this object, so
	  * CartPopWindow must be created on the main thread. Message 1 removes the view before adding
	  * it because addView throws for a view that already has a parent; message 2 only removes it.
	  */
	 final Handler handlers = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1) {
				popwindow_cart_items.removeView(views);// 进行中的加载的进度条可能还在
				popwindow_cart_items.addView(views);
			}
			if(msg.what==2)
			{
			popwindow_cart_items.removeView(views);
			}
		};
	};
	
	/**
	 * Handles the reply on the main thread. It hides the loading view, lets TestJson.CheckerJson
	 * inspect the reply, and parses the cart only when TestJson.code is not -1.
	 */
	Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1) {
				String result=(String)msg.obj;
				handlers.sendEmptyMessage(2);
				TestJson.CheckerJson(result,context);
				if(TestJson.code!=-1)
				{
				LoadShopCartJson.ShopCartJson(result);
				if(LoadShopCartJson.code!=-1||!"".equals(LoadShopCartJson.data)&&LoadShopCartJson.data!=null)
				{
					 ShopCarList=LoadShopCartJson.ShopCarList;
					 // Two parallel lists indexed by shop: listShopName holds one ShopName map per
					 // shop and arraylist holds that shop's item maps. For example, two shops with
					 // 3 and 1 items give listShopName of size 2 and arraylist sizes [3, 1].
					 List<List<Map<String,String>>> arraylist=new ArrayList<List<Map<String,String>>>();
					 List<Map<String,String>> listShopName=new ArrayList<Map<String,String>>(); 
					 for (int i = 0; i < ShopCarList.size(); i++) {
							List<Map<String,String>> list=new ArrayList<Map<String,String>>(); 
							Map<String, String> shopName=new HashMap<String, String>();
							   listInfo=ShopCarList.get(i);
							   CartItemList = listInfo.getCartItemList();
							   shopName.put("ShopName", listInfo.getShopName());
							   listShopName.add(shopName);
							   for (int j = 0; j < CartItemList.size(); j++) {
							       Map<String,String> map=new HashMap<String, String>();
								   info=CartItemList.get(j);
								   OrderProductInfo = info.getOrderProductInfo();
							       orderProductInfo=JSON.parseObject(OrderProductInfo.toString(),LoadShopOrderProductInfo.class);
							       map.put("name", orderProductInfo.Name);
							       map.put("ShowImg", orderProductInfo.ShowImg);
							       // Numeric fields are stored as strings under fixed keys,
							       // because each map is String to String.
							       map.put("ShopPriceAmount", String.valueOf(orderProductInfo.RealPrice));
							       map.put("BuyCount", String.valueOf(orderProductInfo.BuyCount));
							       map.put("CartId", String.valueOf(orderProductInfo.CartId));
							       map.put("userid", String.valueOf(orderProductInfo.UserId));
							       list.add(map);
							   }
							   arraylist.add(list);
						}
					 // The item count and total price come from LoadShopCartJson's totals, not
					 // from summing the item maps.
					 popwindow_number.setText(LoadShopCartJson.TotalCount+"件");
					 popwind_allprice.setText("¥"+LoadShopCartJson.ProductAmount);
					 // Each reply creates a new adapter, so the list is rebuilt from scratch
					 // instead of merged with earlier contents.
					 listviews.setAdapter(new PopWindowCartAdapter(context, arraylist, listShopName, runnable));
				}
				}
			}
			
		};
	};
 
	/**
	 * 显示
	 * */
	public void showAsDropDown(View parent) {
		// Despite the name, it places the popup in parent's window with right gravity at offset
		// 0,0. Focus and outside-touch are set after showing, so update() is needed for them to
		// take effect.
		popupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);

		// 使其聚集
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失
		popupWindow.setOutsideTouchable(true);
		// 刷新状态
		popupWindow.update();
	}
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	public interface OnItemClickListener {
		void onClickOKPop();
	}
	@Override
	public void onDismiss() {
		listener.onClickOKPop();
	}
	public void dissmiss() {
		popupWindow.dismiss();
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		switch (v.getId()) {
		case R.id.results:
			// Checkout does nothing while the cart total count is 0.
			if(LoadShopCartJson.TotalCount!=0)
			{
			// When the IsOpenCard string resource reads "true", this popup closes and an
			// OrderPopWindow is shown with the passed-in layout made visible. Otherwise a
			// JsonUtils.code other than 0 sends the user to LoginActivity after a toast, and 0
			// opens OrderActivity with the cart total as all_price.
			if(context.getString(R.string.IsOpenCard).toString().equals("true"))
			{
				dissmiss();
				orderPopWindow=new OrderPopWindow(context, layout);
				layout.setVisibility(View.VISIBLE);
				orderPopWindow.showAsDropDown(v);
			}
			else
			{
			if(JsonUtils.code!=0)
			{
				CommonActivity.MakeToast(context, "请先登录");
				intent.setClass(context, LoginActivity.class);
				context.startActivity(intent);
			}
			else
			{
				bundle.putString("all_price", String.valueOf(LoadShopCartJson.ProductAmount));
				intent.putExtras(bundle);
				intent.setClass(context, OrderActivity.class);
				context.startActivity(intent);
			}
			}
			}
			break;
		case R.id.pop_del:
			listener.onClickOKPop();
			dissmiss();
			break;
		case R.id.pop_ok:
			listener.onClickOKPop();
			break;
		case R.id.popwindow_item_layout:
			dissmiss();

			break;
		default:
			break;
		}
		
	}
	/**
	 * Required by BabyPopWindow.OnItemClickListener; this class does nothing when it is called.
	 */
	@Override
	public void onClickOKPop() {
		
	}

}
