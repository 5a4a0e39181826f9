/*
 * Shows the popup cart as one row per shop: data gives each shop's header map, read for
 * "ShopName", and list holds, at the same position, that shop's item maps. The item maps are shown
 * by a nested PopWindowShopCartAdapter, which is also handed the caller's runnable.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopWindowCartAdapter extends BaseAdapter {

	/**
	 * Rows can come from both code paths of getView, so the views are stored in shared fields and
	 * looked up again each time a row is bound.
	 */
	public ShopCartShopNameAdapter.ViewHolder holder;
	private LayoutInflater inflater = null;
	private Runnable runnable,run;
	private String userid,cartid,sessionid;
	private TextView shop_prices,number,Productname;
	private Button decrease,add;
	private int index;
	ListView shopCart_shopNameListviews;
	LinearLayout  shopCart_shopCodes;
	TextView shopCart_shopNames;
	private Context context;
	private List<List<Map<String, String>>> list;
	private List<Map<String, String>> data;
	private ImageLoader imageLoader;

	@SuppressWarnings("static-access")
	public PopWindowCartAdapter(Context context,
			List<List<Map<String, String>>> list, 
			List<Map<String, String>> data,Runnable runnable) {
		this.context = context;
		this.list = list;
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
		// Only newly inflated rows get their header resized, to 80% of screen width and 6% of its
		// height; e.g. 1080x1920 gives 864x115 px. Recycled rows keep their earlier size.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.popwindow_cart_item, null);
			shopCart_shopCodes = (LinearLayout) convertView.findViewById(R.id.shopCart_shopCodes);
			shopCart_shopNames = (TextView) convertView.findViewById(R.id.shopCart_shopNames);
			shopCart_shopNameListviews = (ListView) convertView.findViewById(R.id.shopCart_shopNameListviews);

			WindowManager wm = ((Activity) context).getWindowManager();
			int width = wm.getDefaultDisplay().getWidth();
			int height = wm.getDefaultDisplay().getHeight();

			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams((int) (width * 0.8),(int) (height * 0.06));
			shopCart_shopCodes.setLayoutParams(Params);
		} else {
			// A recycled row has its text and list views found again, because the shared fields
			// may still point at another row's views.
			holder = (ShopCartShopNameAdapter.ViewHolder) convertView.getTag();
			shopCart_shopNames = (TextView) convertView.findViewById(R.id.shopCart_shopNames);
			shopCart_shopNameListviews = (ListView) convertView.findViewById(R.id.shopCart_shopNameListviews);
		}
		
		Map<String, String> map = new HashMap<String, String>();
		map = data.get(position);
		 shopCart_shopNames.setText(map.get("ShopName"));
		
			// A fresh nested adapter is built on every bind, so the item list always reflects
			// list.get(position) at the time the row is drawn.
			shopCart_shopNameListviews.setAdapter(new PopWindowShopCartAdapter(context, list.get(position),runnable));	


		return convertView;
	}
}
