/*
 * Shows one row per shop on an order screen, with the shop's items in a nested OrderAdapter list
 * and a grid of delivery options built by OrderAllAdapter. Three lists are read at the same
 * position: data holds each shop's items, list holds the shop header map ("shopName", "shopcode")
 * and arraylist holds the delivery options. Tapping a grid cell highlights it and stores that
 * option's "dlyid" under the shop's code in the static shipDlys map. The static Add() then joins
 * every stored choice into one string. The constructor clears shipDlys, so building a new adapter
 * drops all earlier choices.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderShopNameAdapter extends BaseAdapter {

	private List<List<Map<String, Object>>> data;
	private List<List<Map<String, Object>>> arraylist;
	private List<Map<String,Object>> list,listSend;
	private ImageLoader imageLoader;
	private List<Map<String,Object>> listmap;
	private Map<String,Object> map,mapSend,typeList;
	private Context context;
	private ListView listView;
	private OrderAllAdapter adapter;
	private ImageView imageView;
	/**
	 * shipDly holds the most recently tapped "dlyid" of any shop, and shopcode is overwritten on
	 * every getView call, so after binding it holds the code of the last row drawn.
	 */
	public static String shipDly = null,shipDlytypeList,shopcode;
	public static Map<String,String> shipDlys = new LinkedHashMap<String, String>();// 每个商家选的配送方式
	private int width,height;

	public OrderShopNameAdapter(Context context,List<List<Map<String, Object>>> data,List<Map<String, Object>> list,
			List<List<Map<String, Object>>> arraylist){
		this.data = data;
		this.context = context;
		this.arraylist = arraylist;
		this.list = list;
		// Clearing here means shipDlys only holds choices made through this adapter instance.
		shipDlys.clear();
		imageLoader = new ImageLoader(context.getApplicationContext());
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int arg0, View convertView, ViewGroup arg2) {
		
			if(convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.businessmen_item, null);
			}
			TextView view = (TextView) convertView.findViewById(R.id.shopPerson);
			
				ListView shop_Brand_Message = (ListView) convertView.findViewById(R.id.shop_Brand_Message);
				LinearLayout order_shopName = (LinearLayout) convertView.findViewById(R.id.order_shopName);
				LinearLayout paysend = (LinearLayout) convertView.findViewById(R.id.paysend);
				LinearLayout MyGridView = (LinearLayout) convertView.findViewById(R.id.MyGridView);
				TextView paysend_textview = (TextView) convertView.findViewById(R.id.paysend_textview);
				LinearLayout shoplayout = (LinearLayout) convertView.findViewById(R.id.shoplayout);
				
				// When the IsOpenCard string resource is exactly "true", the header and shop
				// layouts are hidden for every row.
				if(context.getString(R.string.IsOpenCard).equals("true")){
					order_shopName.setVisibility(View.GONE);shoplayout.setVisibility(View.GONE);
				}
				
				listmap = data.get(arg0);
				shop_Brand_Message.setAdapter(new OrderAdapter(context, listmap));
				
				map = new HashMap<String, Object>();
				map = list.get(arg0);
				
				TextView Delivery = (TextView) convertView.findViewById(R.id.Delivery);
				GridView gridView = (GridView) convertView.findViewById(R.id.choose_drress);
				
				// The context must be an Activity, otherwise this cast throws ClassCastException;
				// sizes are taken from the screen on every bind.
				WindowManager wm = ((Activity) context).getWindowManager();  
				width = wm.getDefaultDisplay().getWidth();  
				height = wm.getDefaultDisplay().getHeight();  
				// The header is full screen width and 7% of screen height, e.g. a 1920 px tall
				// screen gives (int)(1920*0.07) = 134 px.
				LinearLayout.LayoutParams Para = new LinearLayout.LayoutParams(width,(int)(height*0.07));
			    order_shopName.setLayoutParams(Para);
			    
			    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(width*0.3), LinearLayout.LayoutParams.WRAP_CONTENT);
			    paysend.setLayoutParams(layoutParams);
			    
			    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int)(width*0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
			    MyGridView.setLayoutParams(layout);
			    
			    paysend_textview.setGravity(Gravity.CENTER);
			    
			    // Padding is 10% of the grid's 70% share of the width, e.g. width 1080 gives
			    // sendwidth 756 and padding 75 px on each side and between columns.
			    int sendwidth = (int)(width*0.7);
			    int pading = (int)(sendwidth*0.1);
			    gridView.setPadding(pading, 15, pading, 15);
				gridView.setHorizontalSpacing(pading);
				gridView.setVerticalSpacing(20);
				
				Delivery.setText(String.valueOf(map.get("shopName")));
				shopcode = String.valueOf(map.get("shopcode"));
				// The code is copied to a local so each row's click listener keeps its own shop,
				// since the static shopcode is replaced by later rows.
				final String rowcode = shopcode;
				
				listSend = new ArrayList<Map<String, Object>>();
				listSend = arraylist.get(arg0);
				adapter = new OrderAllAdapter(context, listSend);
				typeList = new HashMap<String, Object>();
				
				gridView.setAdapter(adapter);
				gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int index, long arg3) {
						// The loop paints the tapped cell red and every other child the grid
						// returns white, giving a single-selection look.
						for (int i = 0; i < arg0.getCount(); i++) {
							View v = arg0.getChildAt(i);
							if (index == i) {
								arg1.setBackgroundResource(R.color.red);
							} else {
								v.setBackgroundResource(R.color.white);
							}
						}
						typeList = (Map<String, Object>) arg0.getItemAtPosition(index);
						shipDly = String.valueOf(typeList.get("dlyid"));
						// put replaces any earlier choice for the same shop, so each shop keeps
						// exactly one delivery method.
						shipDlys.put(rowcode, shipDly);
				   }		
				});
	            
			
			return convertView;
	 }
	

    /**
     * Walks shipDlys in insertion order and writes "code:dlyid" pairs with a comma before every
     * pair but the first, e.g. {A=3, B=5} gives "A:3,B:5". An empty map gives "". The result is
     * also kept in the static shipDlytypeList.
     */
    public static String Add(){
    	shipDlytypeList = "";
    	for (Map.Entry<String, String> entry : shipDlys.entrySet()) {// 商家编码:配送方式，多个商家以逗号分开
    		shipDlytypeList += (shipDlytypeList.length() == 0 ? "" : ",") + entry.getKey() + ":" + entry.getValue();
    	}
    	return shipDlytypeList;
    }
    
}
