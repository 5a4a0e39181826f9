/*
 * Shows the shopping cart grouped by shop and leads to checkout. onCreate sizes the layout and
 * starts runnable on a new thread. runnable shows a loading view through handlers, posts a signed
 * LoadShopCart request and hands the raw response to handler on the main thread. handler checks
 * and parses the reply through TestJson and LoadShopCartJson, turns shops and their items into
 * nested lists of string maps, and binds them with LoadShopCartAdapter. The checkout button opens
 * OrderActivity, asking for login first unless the IsOpenCard resource is "true".
 */
package com.calveno.Activity;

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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calveno.Adapter.LoadShopCartAdapter;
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

public class ShopCartMessageActivity extends Activity {
	private ImageView imageview;
	private TextView shopcart_textview,shopcart_text;
	private ListView listView;
	private Button result,del;
	private ImageButton select;
	private TextView all_price,number,money_log;
	private TextView select_textview;
	private String url;
	private String Productname;
	private String prices;
	CommonActivity activity;
	private LinearLayout shop_cart_tile,shop_cart_end;
	private FrameLayout shop_cart_listview;
	public LoadShopCarListInfo listInfo;
	private String sessionid,userid;
	private TextView compile;
	private RelativeLayout shop_compile;
	private int width;
	private int height;
	private int index;
	private View views;
	public static List<LoadShopCartItemListInfo> CartItemList;
	public static LoadShopCartItemListInfo info;
	public static Object OrderProductInfo;
	private LoadShopOrderProductInfo orderProductInfo;
	private List<LoadShopCarListInfo> ShopCarList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_cart);
		activity = new CommonActivity();
		listView=(ListView) findViewById(R.id.listview);
		shopcart_textview=(TextView) findViewById(R.id.shopcart_text);
		shopcart_text=(TextView) findViewById(R.id.shopcart_text);
		shop_cart_tile=(LinearLayout) findViewById(R.id.shop_cart_tile);
		shop_cart_listview=(FrameLayout) findViewById(R.id.shop_cart_listview);
		shop_cart_end=(LinearLayout) findViewById(R.id.shop_cart_end);
		all_price=(TextView) findViewById(R.id.shopcart_textview);
		money_log=(TextView) findViewById(R.id.money_log);
		shop_compile=(RelativeLayout) findViewById(R.id.shop_compile);
		result=(Button) findViewById(R.id.result);
		imageview=(ImageView) findViewById(R.id.shopcart_imageview);
		result.setOnClickListener(listener);
		
		WindowManager wm = getWindowManager();
		width= wm.getDefaultDisplay().getWidth();
		height= wm.getDefaultDisplay().getHeight();
		// The panels are sized from the screen: the title and bottom bar each take 6% of the
		// height and the list 84%, so together they fill it. On 1080x1920, the checkout button is
		// (int)(1080*0.28)=302 by (int)(1920*0.039)=74 px.
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,(int) (height * 0.06));
		shop_cart_tile.setLayoutParams(layoutParams);
		
		LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(width,(int) (height * 0.84));
		shop_cart_listview.setLayoutParams(layout);
		
		LinearLayout.LayoutParams Params=new LinearLayout.LayoutParams(width,(int) (height * 0.06));
		shop_cart_end.setLayoutParams(Params);
		
		LinearLayout.LayoutParams viewparas=new LinearLayout.LayoutParams((int) (width*0.28),(int) (height*0.039));
		result.setLayoutParams(viewparas);
		
		shopcart_text.setPadding(10, 0, 0, 0);
		result.setPadding(0, 0, 10, 0);
		listView.setItemsCanFocus(true);
		Checker checker = new Checker();
		LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated once and reused as the loading view that handlers attaches to and detaches from
		// the list frame.
		views = vi.inflate(R.layout.progress_dialog, null);
		new Thread(runnable).start();
	}
	/**
	 * what 1 shows the loading view and what 2 hides it. Removing before adding matters because a
	 * view can have only one parent, and adding it while still attached would fail.
	 */
	final Handler handlers = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				shop_cart_listview.removeView(views);// 进行中的加载的进度条可能还在
				shop_cart_listview.addView(views);
			}
			if (msg.what == 2) {
				shop_cart_listview.removeView(views);
			}
		}
    };
	/**
	 * Receives the response string from runnable on the main thread. The loading view is dropped
	 * first so it disappears even when the reply is rejected or empty.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what==1){
				String result=(String) msg.obj;
				shop_cart_listview.removeView(views);
				TestJson.CheckerJson(result, ShopCartMessageActivity.this);
				if(TestJson.code!=-1){
				LoadShopCartJson.ShopCartJson(result);
				Log.i("qin", "result========================="+result);
				// An error code together with empty or null data leaves the list as it was.
				if(LoadShopCartJson.code == -1 && ("".equals(LoadShopCartJson.data) || LoadShopCartJson.data==null)){
					return;
				}else{
				    handlers.sendEmptyMessage(2);
				    ShopCarList = LoadShopCartJson.ShopCarList;
					// arraylist and listShopName are filled in step, so index i in both refers to
					// the same shop. Each item map carries name, image, price, count, cart id and
					// user id as strings.
					List<List<Map<String,String>>> arraylist = new ArrayList<List<Map<String,String>>>();
					List<Map<String,String>> listShopName = new ArrayList<Map<String,String>>();
					 for (int i = 0; i < ShopCarList.size(); i++) {
						    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
						    Map<String, String> shopName = new HashMap<String, String>();
							listInfo = ShopCarList.get(i);				
							CartItemList =listInfo.getCartItemList();
							//--------------店家信息---------------//
							shopName.put("ShopName", listInfo.getShopName());
							listShopName.add(shopName);
							
						for (int j = 0; j < CartItemList.size(); j++) {
							info = CartItemList.get(j);
							OrderProductInfo = info.getOrderProductInfo();
							orderProductInfo=JSON.parseObject(OrderProductInfo.toString(), LoadShopOrderProductInfo.class);
							Map<String, String> map = new HashMap<String,String>();
							map.put("name", orderProductInfo.Name);
							 map.put("ShowImg", orderProductInfo.ShowImg);
							 // The value stored under ShopPriceAmount is the product's RealPrice.
							 map.put("ShopPriceAmount", String.valueOf(orderProductInfo.RealPrice));
							 map.put("BuyCount", String.valueOf(orderProductInfo.BuyCount));
							 map.put("CartId", String.valueOf(orderProductInfo.CartId));
							 map.put("userid", String.valueOf(orderProductInfo.UserId));
							 list.add(map);							
						}
						 arraylist.add(list);
					}
					all_price.setText(String.valueOf(LoadShopCartJson.ProductAmount));
					// The adapter is handed the same runnable that loaded this data.
					LoadShopCartAdapter adapter= new LoadShopCartAdapter(ShopCartMessageActivity.this, arraylist,listShopName,runnable);
					listView.setAdapter(adapter);
				}
			}
			}
		}
	};
	
	View.OnClickListener listener =new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();		
			if(arg0==compile){
				// index counts taps, so an odd count enters edit mode and hides the checkout
				// button, total and currency sign, while an even count sets the label back. After
				// tap 1 the text is 完成; after tap 2 it is 编辑.
				index++;
				if (index%2 == 1) {
					 compile.setText("完成");
					del = new Button(ShopCartMessageActivity.this);
					ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(width,(int) (height * 0.07));
					result.setVisibility(View.GONE);
					all_price.setVisibility(View.GONE);
					money_log.setVisibility(View.GONE);
				}else {
					compile.setText("编辑");
				}
			}
			if(arg0==result){
				// Checkout needs at least one item. With IsOpenCard "true", the login check is
				// skipped and OrderActivity gets the total as all_price.
				if(LoadShopCartJson.TotalCount!=0){
					if(getString(R.string.IsOpenCard).toString().equals("true")){
						bundle.putString("all_price", String.valueOf(LoadShopCartJson.ProductAmount));
						intent.putExtras(bundle);
						intent.setClass(ShopCartMessageActivity.this,OrderActivity.class);
						startActivity(intent);
					}else{
						// A JsonUtils.code of 0 means logged in; runnable uses the same test to
						// choose the user id.
						if(JsonUtils.code!=0){
							activity.MakeToast(ShopCartMessageActivity.this,"请先登录");
							intent.setClass(ShopCartMessageActivity.this, LoginActivity.class);
							startActivity(intent);
						}else{
							bundle.putString("all_price", String.valueOf(LoadShopCartJson.ProductAmount));
							intent.putExtras(bundle);
							intent.setClass(ShopCartMessageActivity.this,OrderActivity.class);
							startActivity(intent);
						}
					}
				}
			}
		}
	};
	
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			handlers.sendEmptyMessage(1);  
			// Runs off the main thread, so every UI change goes through handlers or handler. A
			// guest is sent with user id "0".
			if(JsonUtils.code==0){//判断是否已经登录
				userid=JsonUtils.userid;
			}else{
				userid="0";
			}
			String result= Util.GetsResult("https://www.mall.example/Interface/MoblieService.ashx",
					ShopCartMessageActivity.LoadShopCart(GetSessionIdJson.sessionid,userid));
			// Delivers the response as obj with what 1, the case handler acts on.
			Message message = Message.obtain(handler, 1, result);
			message.sendToTarget();
		}
	};
	/*
     * 获取购物车信息
     */
    public static String LoadShopCart(String sessionid,String userid){
    	// The TreeMap keeps the parameters sorted by key, sessionid before userid, when
    	// ConnectSign builds the LoadShopCart request from them.
    	TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
    	apiparamsMap.put("sessionid", sessionid);
    	apiparamsMap.put("userid", userid);
    	return Util.ConnectSign("LoadShopCart", apiparamsMap);
    }
}
