/*
 * Renders one row per category name, each with a grid of its sub-categories. Tapping a
 * sub-category opens the product list for it. listName and arraylist must be parallel, since a
 * row's position indexes both.
 */
package com.calveno.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.calveno.Activity.ShopListMessage;
import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;

/** 分类页右侧：每个二级分类一行，行内栅格显示它的子分类，点击子分类进入商品列表 */
public class SearchAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<Map<String, Object>> listName;
	private List<List<Map<String, Object>>> arraylist;

	public SearchAdapter(Context context, List<Map<String, Object>> listName,
			List<List<Map<String, Object>>> arraylist) {
		this.context = context;
		this.listName = listName;
		this.arraylist = arraylist;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listName.size();
	}

	@Override
	public Object getItem(int position) {
		return listName.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		if (convert == null) {
			convert = inflater.inflate(R.layout.search_item, null);
		}
		TextView className = (TextView) convert.findViewById(R.id.title);
		GridView gridView = (GridView) convert.findViewById(R.id.search_grideview);
		className.setText(String.valueOf(listName.get(position).get("className")));
		final List<Map<String, Object>> shopList = arraylist.get(position);
		// A new SimpleAdapter is built on every bind, mapping each child map's shopName to the
		// grid cell text.
		gridView.setAdapter(new SimpleAdapter(context, shopList, R.layout.search_gridview_item,
				new String[] { "shopName" }, new int[] { R.id.shop_Name }));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				// shopList is captured for this bind, so a tap always reads the grid's current
				// row.
				Map<String, Object> map = shopList.get(index);
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// userid and classid come from the tapped child map; a missing key becomes the
				// text "null".
				bundle.putString("userid", String.valueOf(map.get("userid")));
				bundle.putString("classid", String.valueOf(map.get("classid")));
				bundle.putString("brandId", "");
				bundle.putString("valueids", "");
				// Only classid filters here; sort type is "x" and the first page of 20 is
				// requested.
				bundle.putString("sorttype", "x");
				bundle.putString("key", "");
				bundle.putString("pageindex", "1");
				bundle.putString("pagesize", "20");
				intent.putExtras(bundle);
				intent.setClass(context, ShopListMessage.class);
				context.startActivity(intent);
			}
		});
		return convert;
	}
}
