/*
 * Shows one row per shop in a shopping cart, each with a shop-name header and an embedded ListView
 * of that shop's items. getView takes the name from list and the items from data at the same
 * index, so the two lists must be parallel, with data at least as long as list. A new
 * ShopCartShopNameAdapter is built for each bound row and receives the same runnable the caller
 * supplied.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;

// 加载购物车的所有商铺名字适配着
public class LoadShopCartAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	public boolean tag = false;
	private Context context;
	private List<List<Map<String, String>>> data;// 每个外括号的所有内容
	private List<Map<String, String>> list;// 大括号的所有内容
	private ImageLoader imageLoader;
	private int width;// 屏幕的宽度
	private int height;// 屏幕的高度
	/**
	 * Passed unchanged to every child adapter.
	 */
	private Runnable runnable;
	/**
	 * Holds the holder of the row most recently bound; it is only meaningful within one getView
	 * call.
	 */
	private ViewHolder holder;
	private Runnable run;

	public LoadShopCartAdapter(Context context,
			List<List<Map<String, String>>> data,
			List<Map<String, String>> list, Runnable runnable) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.data = data;
		this.list = list;
		this.runnable = runnable;
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_name, null);
			holder = new ViewHolder();
			// Tagging before the fields are filled works because the tag is the same holder
			// object.
			convertView.setTag(holder);

			holder.shopCart_shopNameListview = (ListView) convertView
					.findViewById(R.id.shopCart_shopNameListview); // 子listview
			holder.shopCart_shopCode = (LinearLayout) convertView
					.findViewById(R.id.shopCart_shopCode);
			holder.shopCart_shopName = (TextView) convertView
					.findViewById(R.id.shopCart_shopName);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Map<String, String> shopName = list.get(position);
		// Requires the context to be an Activity for this cast.
		WindowManager wm = ((Activity) context).getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		// The header spans the full screen width at 5% of the screen height, e.g. 96 px on a 1920
		// px screen.
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width,
				(int) (height * 0.05));
		holder.shopCart_shopCode.setLayoutParams(layout);

		holder.shopCart_shopName.setText(shopName.get("ShopName"));

		ShopCartShopNameAdapter adapter = new ShopCartShopNameAdapter(context,
				data.get(position), runnable);
		holder.shopCart_shopNameListview.setAdapter(adapter);

		return convertView;
	}

	class ViewHolder {
		ListView shopCart_shopNameListview;
		LinearLayout shopCart_shopCode;
		TextView shopCart_shopName;
	}
}
