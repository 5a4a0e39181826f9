/*
 * Lists one shop's cart items in the popup, each with decrease, add and delete buttons. A tap
 * copies that row's quantity, cart id and user id into shared fields, then starts a background
 * thread. The thread runs run, which sends ChangePruductCount with the new quantity, or runs,
 * which sends DelPruduct. Each sends its result to a Handler, and for either message code the
 * Handler starts the runnable given by the caller on a new thread. Product and DelPruduct build
 * the sorted parameter maps for those two requests.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.ImageLoader;
import com.calveno.Common.Util;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PopWindowShopCartAdapter extends BaseAdapter {

	private ViewHolder holder;
	private LayoutInflater inflater = null;
	/**
	 * run and runs are replaced on every getView call, so a tap starts whichever pair was built
	 * last; they still act on the tapped row because they read the shared fields.
	 */
	private Runnable runnable,run,runs;
	/**
	 * cartid, userid and index are written by the click listeners just before a thread starts, and
	 * read by run or runs on that thread.
	 */
	private String userid,cartid,sessionid;
	private TextView shop_prices,number,Productname;
	private Button decrease,add,deals;
	private int index;
	private Context context;
	private List<Map<String, String>> data;
	private ImageLoader imageLoader;

	@SuppressWarnings("static-access")
	public PopWindowShopCartAdapter(Context context,
			List<Map<String, String>> data,
			Runnable runnable) {
		this.context = context;
		this.data = data;
		this.runnable = runnable;
		imageLoader = new ImageLoader(context.getApplicationContext());
		inflater = LayoutInflater.from(context);
	}
    
	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return data.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		Map<String, String> map = new HashMap<String, String>();
		map = data.get(position);
		// Prices are shown with exactly two decimals, e.g. "12.5" becomes "12.50".
		DecimalFormat format = new DecimalFormat("0.00");  
		 
		String price = map.get("ShopPriceAmount");
		// new BigDecimal throws NullPointerException if "ShopPriceAmount" is missing and
		// NumberFormatException if it is not a number.
		String priceText = format.format(new BigDecimal(price)); 
		
		// 检查缓存
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.popwindow_shopcart_item, null);
			holder = new ViewHolder();
			
			decrease = (Button) convertView.findViewById(R.id.decreases);
			add = (Button) convertView.findViewById(R.id.adds);
			number = (TextView) convertView.findViewById(R.id.numbers);
			Productname = (TextView) convertView.findViewById(R.id.Productnames);
			
			holder.popwindow_item_prices = (TextView) convertView.findViewById(R.id.popwindow_item_prices);
			holder.deal_layout = (LinearLayout) convertView.findViewById(R.id.deal_layout);
			deals = (Button) convertView.findViewById(R.id.deals);
			holder.imageView = (ImageView) convertView.findViewById(R.id.shopcart_imageviews);
			holder.textview_guige = (TextView) convertView.findViewById(R.id.textview_guiges);
			holder.shopcart_listview_item = (LinearLayout) convertView.findViewById(R.id.shopcart_listview_items);
			holder.tile_textview = (LinearLayout) convertView.findViewById(R.id.tile_textviews);
			holder.image_tile = (LinearLayout) convertView.findViewById(R.id.image_tiles);
			holder.shopguige = (LinearLayout) convertView.findViewById(R.id.shopguiges);
			WindowManager wm = ((Activity) context).getWindowManager();
			int width = wm.getDefaultDisplay().getWidth();
			int height = wm.getDefaultDisplay().getHeight();

			// Sizes come from 80% of screen width, e.g. width 1080 gives realwidth 864, a 216 px
			// image, 64 px buttons and number box, and a 138 px delete button.
			int realwidth = (int) (width * 0.8);
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(realwidth,(int) (height * 0.17));
			holder.shopcart_listview_item.setLayoutParams(Params);

			LinearLayout.LayoutParams ParamsImage = new LinearLayout.LayoutParams((int)(realwidth*0.25),(int)(realwidth*0.25));
			holder.imageView.setLayoutParams(ParamsImage);
		
			LinearLayout.LayoutParams paramsDecrease = new LinearLayout.LayoutParams((int)(realwidth*0.075),(int)(realwidth*0.075));
			decrease.setLayoutParams(paramsDecrease);
			
			LinearLayout.LayoutParams paramsNumber = new LinearLayout.LayoutParams((int)(realwidth*0.075),(int)(realwidth*0.075));
			number.setLayoutParams(paramsNumber);
			
			LinearLayout.LayoutParams paramsAdd = new LinearLayout.LayoutParams((int)(realwidth*0.075),(int)(realwidth*0.075));
			add.setLayoutParams(paramsAdd);
			
			LinearLayout.LayoutParams paramsdeal = new LinearLayout.LayoutParams((int)(realwidth*0.16),(int)(realwidth*0.16));
			deals.setLayoutParams(paramsdeal);
			deals.setGravity(Gravity.CENTER);
		} else {
			// The holder was attached with setTag on an earlier bind, while the buttons and text
			// views are looked up again into the shared fields.
			holder = (ViewHolder) convertView.getTag();
			decrease = (Button) convertView.findViewById(R.id.decreases);
			add = (Button) convertView.findViewById(R.id.adds);
			number = (TextView) convertView.findViewById(R.id.numbers);
			Productname = (TextView) convertView.findViewById(R.id.Productnames);
			deals = (Button) convertView.findViewById(R.id.deals);
		}
		 Productname.setText(map.get("name"));
		 String url = map.get("ShowImg");
		 holder.popwindow_item_prices.setText("¥ "+priceText);
		 number.setText(map.get("BuyCount"));
		 imageLoader.DisplayImage(url, holder.imageView);
		 // The quantity is read back from the text just set, so a "BuyCount" that is not an
		 // integer throws NumberFormatException here.
		 final int count = Integer.valueOf(number.getText().toString());// 本行的数量、购物车ID、用户ID
		 final String rowcartid = map.get("CartId");
		 final String rowuserid = map.get("userid");
		 convertView.setTag(holder);
		 // Decreasing from 1 gives 0, which shows a toast and sends nothing; from 3 it sends
		 // buyqty 2.
		 decrease.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					index = count; cartid = rowcartid; userid = rowuserid;
					index--;
					if(index < 1){
						Toast.makeText(context, "数量不能小于1", Toast.LENGTH_SHORT).show();
						return;
					}
					new Thread(run).start();
				}
			});
			
			// No upper limit is checked, so the new quantity is always count + 1.
			add.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					index = count; cartid = rowcartid; userid = rowuserid;
					index++;
					new Thread(run).start();
				}
			});
			
			deals.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					cartid = rowcartid; userid = rowuserid;
					new Thread(runs).start();
				}
			});
			
			// The Handler is created inside getView, so its messages are handled on the thread
			// drawing the list. The result string in msg.obj is ignored and only the caller's
			// runnable is started.
			Handler handler = new Handler(){
				@Override
				public void handleMessage(Message msg){
					if(msg.what == 1){
						new Thread(runnable).start();
					}
					if(msg.what == 2){
						new Thread(runnable).start();
					}
				}
			};
			run = new Runnable(){
				@Override
				public void run() {
					// index is read when the thread runs, so it is the value left by the most
					// recent tap.
					String result = Util.GetsResult("https://www.shop-service.example/Interface/MoblieService.ashx", Product(cartid, String.valueOf(index), userid, GetSessionIdJson.sessionid));
					Message message=Message.obtain(handler,1,result);  
					message.sendToTarget(); 
				}
			};
			
			runs = new Runnable(){
				@Override
				public void run() {
					String result = Util.GetsResult("https://www.shop-service.example/Interface/MoblieService.ashx", DelPruduct(cartid, userid, GetSessionIdJson.sessionid));
					Message message=Message.obtain(handler,2,result);  
					message.sendToTarget(); 
				}
			};
		return convertView;
	}

	/**
	 * The holder caches the row's price, image and layout views; it is reattached with setTag on
	 * every bind.
	 */
	class ViewHolder {
		  TextView textView; 
		  LinearLayout deal_layout,image_tile,shopcart_listview_item,tile_textview,shopguige;
		  ImageView imageView;
		  TextView textview_guige,popwindow_item_prices;
	}
	
	/**
	 * The TreeMap keeps keys in sorted order (buyqty, carid, sessionid, userid) before they go
	 * with the action name "ChangePruductCount" to Util.ConnectSign, whose result becomes the
	 * request sent by run.
	 */
	public static String Product(String carid,String buyqty,String userid,String sessionid){
		TreeMap<String, String> apiparamsMap=new TreeMap<String, String>();
		apiparamsMap.put("carid", carid);
		apiparamsMap.put("buyqty", buyqty);
		apiparamsMap.put("userid", userid);
		apiparamsMap.put("sessionid", sessionid);
		return Util.ConnectSign("ChangePruductCount", apiparamsMap);
		
	}
	
	/**
	 * Same pattern as Product without a quantity, with the action name "DelPruduct".
	 */
	public static String DelPruduct(String carids,String userid,String sessionid){
		TreeMap<String, String> apiparamsMap=new TreeMap<String, String>();
		apiparamsMap.put("carid", carids);
		apiparamsMap.put("userid", userid);
		apiparamsMap.put("sessionid", sessionid);
		return Util.ConnectSign("DelPruduct", apiparamsMap);
		
	}
}
