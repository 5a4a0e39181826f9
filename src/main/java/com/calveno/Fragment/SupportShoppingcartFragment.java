/*
 * Shows the shopping cart grouped by shop, loads it from the server and builds the list rows.
 * onCreateView finds the views and sizes the title bar, list frame, bottom bar and checkout button
 * from the screen size. It then creates two main-thread handlers and a runnable. The runnable
 * sends the request on a worker thread and hands the reply to handler. handler parses the reply,
 * tells handlers to hide the progress view or show the empty-cart text, and sets a new
 * LoadShopCartAdapter. The runnable is started at the end of onCreateView and again in onStart,
 * and it is also passed to the adapter.
 */
package com.calveno.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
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
import com.calveno.Activity.CommonActivity;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.OrderActivity;
import com.calveno.Adapter.LoadShopCartAdapter;
import com.calveno.Common.ProgersssDialog;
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

public class SupportShoppingcartFragment extends Fragment {
    // 总价格
    private TextView all_price;
    private ListView listView;
    private TextView select_textview;
    private ImageButton select;

    // 购物车分组
    public LoadShopCarListInfo listInfo;
    // 购物车
    private List<LoadShopCarListInfo> ShopCarList;
    // 购物车详情
    public static  List<LoadShopCartItemListInfo> CartItemList;
    /**
     * Like CartItemList, these statics are overwritten for each item while the rows are built, so
     * after a load they hold the last item of the last shop.
     */
    public static LoadShopCartItemListInfo info;
    public static Object OrderProductInfo;
    /**
     * Typed copy of the current item, parsed again from OrderProductInfo on each pass of the inner
     * loop.
     */
    private LoadShopOrderProductInfo orderProductInfo;
	
	
    /**
     * Receives the server reply as message 1. It is assigned after runnable is created but before
     * any thread runs it, and the runnable reads this field only when it runs.
     */
    private Handler handler;
    private Context context;// 上下文
    CommonActivity activity;

	private LinearLayout shop_cart_end;
	private RelativeLayout	shop_compile;
	private FrameLayout shop_cart_listview;
	private TextView money_log;
	private TextView shopcart_text;
	private Button result;

	private LinearLayout shop_cart_tile;
	
	private int width;
	private int height;
	private ProgersssDialog dialog;
	private TextView title;    //进度条
	/**
	 * Progress layout, inflated once in onCreateView; handlers moves it into or out of
	 * shop_cart_listview, and title and imageView are its text and image.
	 */
	private View views;
	private ImageView imageView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used for toasts, intents and inflation, and cast to Activity in onCreateView to reach
        // the WindowManager.
        context = getActivity();// 获得上下文
    }

    @Override
    public void onStart() {
        super.onStart();
        // runnable is set only in onCreateView, which the fragment lifecycle calls before onStart,
        // so it is non-null here; each start of the fragment fetches the cart again.
        new Thread(runnable).start();
    }
      private String userid;
      private Runnable runnable;
      private boolean hadIntercept;
      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState) {
          View view = inflater.inflate(R.layout.shopping_cart, container,false);
          activity=new CommonActivity();// 自定义类
          // 获取到布局中的控件对象
          listView = (ListView) view.findViewById(R.id.listview);
          all_price = (TextView) view.findViewById(R.id.shopcart_textview);
          money_log = (TextView) view.findViewById(R.id.money_log);
		  shopcart_text= (TextView) view.findViewById(R.id.shopcart_text);
		  shop_cart_end= (LinearLayout) view.findViewById(R.id.shop_cart_end);
		  shop_compile = (RelativeLayout) view.findViewById(R.id.shop_compile);
		  shop_cart_listview = (FrameLayout) view.findViewById(R.id.shop_cart_listview);
		  result= (Button) view.findViewById(R.id.result);
		  shop_cart_tile= (LinearLayout) view.findViewById(R.id.shop_cart_tile);
		  
		  //手机屏幕的分辩率
		  Activity activity = (Activity) context;
		  // These are raw screen pixels, and each bar below takes a fixed fraction of the height.
		  // A height of 1920 gives a 115 px title bar (1920*0.06=115.2, truncated by the cast), a
		  // 1430 px list frame (0.745) and a 115 px bottom bar.
		  WindowManager wm=activity.getWindowManager();
		  width=wm.getDefaultDisplay().getWidth();
		  height=wm.getDefaultDisplay().getHeight();
		  
		  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (height*0.06));
		  shop_cart_tile.setLayoutParams(layoutParams);
		  
		  LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width, (int) (height*0.745));
		  shop_cart_listview.setLayoutParams(layout);
		  
		  LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width, (int) (height*0.06));
		  shop_cart_end.setLayoutParams(Params);
		  
		  // On a 1080x1920 screen the checkout button is 302 px wide (1080*0.28=302.4) and 71 px
		  // high (1920*0.037=71.04).
		  LinearLayout.LayoutParams viewparas = new LinearLayout.LayoutParams((int) (width*0.28), (int) (height*0.037));
		  result.setLayoutParams(viewparas);
		  
		  views = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
		  title=(TextView) views.findViewById(R.id.progress_dialog_txt);
		  imageView=(ImageView) views.findViewById(R.id.progress_dialog_img);

		   // Message 1 puts views over the list frame and message 2 removes it. Message 3 keeps it
		   // in place but hides the image and shows the empty-cart text at 28 sp.
		   final Handler handlers=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1){
					// Detach views from any previous parent first, because adding a view that
					// still has a parent throws IllegalStateException, and every reload sends 1
					// again.
					RemoveView(views);
					shop_cart_listview.addView(views);
				}
				if(msg.what==2){
					shop_cart_listview.removeView(views);
				}
				if(msg.what==3){
					imageView.setVisibility(View.GONE);
					title.setText("购物车饿瘪了……T T");
					title.setTextSize(28);
				}
			}	 
		};
		// Runs on a worker thread. It shows the progress view through handlers, sends the request
		// with the session id and a user id, and passes the reply text to handler as message 1.
		runnable=new Runnable() {
			public void run() {
				handlers.sendEmptyMessage(1);
				// A JsonUtils.code of 0 counts as logged in, as in the checkout check below;
				// otherwise the request goes out with user id "0".
				if (JsonUtils.code==0) {
					userid=JsonUtils.userid;
				}else {
					userid="0";
				}
				// A blocking network call, which is why this work runs off the main thread; the
				// request body comes from LoadShopCart.
				String result=Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", LoadShopCart(GetSessionIdJson.sessionid,userid));
				
				// handler is the message target, so parsing and every view change happen on the
				// main thread.
				Message message=Message.obtain(handler, 1,result);
				message.sendToTarget();
			}
		};
		
         // 设置响应事件
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                
                // TotalCount comes from the latest LoadShopCartJson parse, and checkout stops with
                // a toast while it is 0.
                if (LoadShopCartJson.TotalCount == 0) {
                	CommonActivity.MakeToast(context, "购物车中无商品");
                } else {
                	if (LoadShopCartJson.TotalCount != 0) {
                		// When the IsOpenCard string resource reads "true", checkout goes straight
                		// to OrderActivity without the login check.
                		if (getString(R.string.IsOpenCard).toString().equals("true")) {
                		Log.i("xiang", "JsonUtils.code +++++++++++++++++++++++++" + JsonUtils.code);
                			bundle.putString("all_price", String.valueOf(LoadShopCartJson.ProductAmount));
                			intent.putExtras(bundle);
                			intent.setClass(context, OrderActivity.class);
                			startActivity(intent);
                		}else {
                			Log.i("xiang", "JsonUtils.code ===================" + JsonUtils.code);
                			// A nonzero code means not logged in, so the user gets a toast and
                			// LoginActivity opens in place of the order screen.
                			if (JsonUtils.code!=0) {
                				CommonActivity.MakeToast(context, "请先登录");
                				intent.setClass(context, LoginActivity.class);
                				startActivity(intent);
                			} else {
                				bundle.putString("all_price", String.valueOf(LoadShopCartJson.ProductAmount));
                				intent.putExtras(bundle);
                				intent.setClass(context, OrderActivity.class);
                				startActivity(intent);
							}
                		}
					} 
                }
            }
        });
        
        handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what==1) {
					String result=(String)msg.obj;
					// 调用判断方法,捕捉异常
					TestJson.CheckerJson(result, context);
					// CheckerJson sets TestJson.code. A value of -1 stops here and leaves the list
					// and the progress view as they were.
					if (TestJson.code != -1) {
						//这里 调用解析JOSON方法
						LoadShopCartJson.ShopCartJson(result);
						// Rows are rebuilt when data is non-null and non-empty, or when the parse
						// code is not -1.
						if ((LoadShopCartJson.data != null && !"".equals(LoadShopCartJson.data)) || LoadShopCartJson.code != -1) {
							// A cart with TotalCount 0 turns the overlay into the empty-cart
							// message instead of removing it.
							if (LoadShopCartJson.TotalCount == 0) {
								handlers.sendEmptyMessage(3);
							}else {
								handlers.sendEmptyMessage(2);
							}
							ShopCarList = LoadShopCartJson.ShopCarList;// 获得购物车分组
							// arraylist and listShopName run in parallel: index i holds the item
							// maps of shop i and the map with its name.
							List<List<Map<String, String>>> arraylist = new ArrayList<List<Map<String,String>>>();
							List<Map<String, String>> listShopName = new ArrayList<Map<String,String>>();
							for (int i=0; i<ShopCarList.size(); i++) {
								List<Map<String, String>> list = new ArrayList<>();
								Map<String, String> ShopName = new HashMap<>();
								
								listInfo = ShopCarList.get(i);
								CartItemList = listInfo.getCartItemList(); // 获得购物车详情
								
								ShopName.put("ShopName", listInfo.getShopName());
								listShopName.add(ShopName);
								
								for (int j=0; j<CartItemList.size(); j++) {
									info = CartItemList.get(j);
									OrderProductInfo = info.getOrderProductInfo(); // 从购物车详情中拿出具体商品信息
						            // OrderProductInfo is an untyped object, so its JSON text is
						            // parsed into LoadShopOrderProductInfo. The fields then become
						            // string values under the keys name, ShowImg, ShopPriceAmount,
						            // BuyCount, CartId and userid.
						            orderProductInfo = JSON.parseObject(OrderProductInfo.toString(), LoadShopOrderProductInfo.class);
						            Map<String, String> temp = new HashMap<String, String>();
						            temp.put("name", orderProductInfo.Name);
						            temp.put("ShowImg", orderProductInfo.ShowImg);
						            temp.put("ShopPriceAmount", String.valueOf(orderProductInfo.ShopPriceAmount));
						            temp.put("BuyCount", String.valueOf(orderProductInfo.BuyCount));
						            temp.put("CartId", String.valueOf(orderProductInfo.CartId));
						            temp.put("userid", String.valueOf(orderProductInfo.UserId));
						            list.add(temp);
								}
								arraylist.add(list);
							}					
							all_price.setText("¥"+LoadShopCartJson.ProductAmount.toString());
							LoadShopCartAdapter adapter = new LoadShopCartAdapter(context, arraylist,listShopName,runnable);
							listView.setAdapter(adapter);
						}
					}else {
						return;
					}
				}
				
			}
        };
		// This is the first load; onStart runs the same runnable, so a newly shown fragment starts
		// two fetches.
		new Thread(runnable).start();
       return view;
      }
      
  	/**
  	 * Removes views from whatever ViewGroup holds it, and does nothing when it has no parent.
  	 */
  	public void  RemoveView(View views){
		  //将进度条从父容器中移除
		  ViewGroup parent=(ViewGroup) views.getParent();
		  if (parent!=null) {
			parent.removeView(views);
		}
  		
  	}
      
  	/**
  	 * Builds the request body for the LoadShopCart method. The TreeMap keeps the parameters
  	 * ordered by key, so sessionid comes before userid when Util.ConnectSign combines them with
  	 * the method name.
  	 */
  	public static String LoadShopCart(String sessionid,String  userid){
		//声明泛型TreeMap
		TreeMap<String, String> apiparamsMap=new TreeMap<String, String>();
		apiparamsMap.put("sessionid", sessionid);
		apiparamsMap.put("userid", userid);
		String mothname="LoadShopCart";
		return Util.ConnectSign(mothname, apiparamsMap);
	}
}
