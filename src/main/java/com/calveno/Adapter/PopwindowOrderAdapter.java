/*
 * Shows one ordered item per row in a popup: image from "ShowImg", price with two decimals,
 * quantity and name. Every bind resizes the row to 80% of screen width and 16% of its height, with
 * a square image beside it.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class PopwindowOrderAdapter extends BaseAdapter {

	private ImageLoader imageLoader;
	/**
	 * getCount treats a null list as empty, so the popup then shows no rows.
	 */
	private List<Map<String,Object>> list;
	private Map<String,Object> map;
	private Context context;
	private ListView listView;
	private ImageView imageView;
	private int width,height;
	
	public PopwindowOrderAdapter(Context context,List<Map<String,Object>> list){
		this.context = context;
		this.list = list;
		imageLoader = new ImageLoader(context.getApplicationContext());
		
	}
	
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
			if(convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.popwindow_order_item, null);
			}
			
			// The shared map field is overwritten on each bind and only read within this call.
			map = list.get(position);
			
			String url = (String) map.get("ShowImg");
			TextView shop_number = (TextView) convertView.findViewById(R.id.shop_numbers);
			TextView Order_allprices = (TextView) convertView.findViewById(R.id.Order_allpricess);
			TextView view = (TextView) convertView.findViewById(R.id.realy_shopGuiges);
			TextView order_Productname = (TextView) convertView.findViewById(R.id.order_Productnames);
			TextView view1 = (TextView) convertView.findViewById(R.id.realy_priceLogs);
			TextView view2 = (TextView) convertView.findViewById(R.id.realy_shopNumbers);
			imageView = (ImageView) convertView.findViewById(R.id.shopcart_imageviews);
			LinearLayout business = (LinearLayout) convertView.findViewById(R.id.businesss);
			
			// The context must be an Activity for this cast; screen size is fetched again for
			// every row.
			WindowManager wm = ((Activity) context).getWindowManager();
			width = wm.getDefaultDisplay().getWidth();
			height = wm.getDefaultDisplay().getHeight();
			
			// For a 1080 px wide screen, realwidth is 864 and the image is (int)(864*0.22) = 190
			// px square.
			int realwidth = (int)(width*0.8);
			LinearLayout.LayoutParams Para = new LinearLayout.LayoutParams(realwidth,(int)(height*0.16));
			business.setLayoutParams(Para);
			
			LinearLayout.LayoutParams image = new LinearLayout.LayoutParams((int)(realwidth*0.22),(int)(realwidth*0.22));
			imageView.setLayoutParams(image);
			
			// A missing price becomes the text "null", which new BigDecimal rejects with
			// NumberFormatException; "7" is shown as "7.00".
			String price = String.valueOf(map.get("ShopPriceAmount"));
			DecimalFormat format = new DecimalFormat("0.00");
			String priceText = format.format(new BigDecimal(price));
			
			Order_allprices.setText(priceText);
			shop_number.setText(String.valueOf(map.get("BuyCount")));
			order_Productname.setText(String.valueOf(map.get("name")));
			imageLoader.DisplayImage(url, imageView);
			
			return convertView;
	}
}
