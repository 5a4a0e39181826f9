/*
 * Shows a list of floor images, each row a map with picurl, title and isShowTitle, and reuses rows
 * when they are recycled.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.BaseViewHolder;

import java.util.ArrayList;
import java.util.Map;

/** 首页第四种楼层：图片，需要时显示标题（点击由首页处理） */
public class Type4Adapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<Map<String, String>> list;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public Type4Adapter(Activity a, ArrayList<Map<String, String>> list) {
		activity = a;
		this.list = list;
		// The inflater comes from the activity, while ImageLoader gets the application context.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		View vi = convertView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.type4_item, null);
		}
		Map<String, String> map = list.get(position);
		ImageView type4img = BaseViewHolder.get(vi, R.id.type4img);
		TextView showtitle = BaseViewHolder.get(vi, R.id.showtitle);
		imageLoader.DisplayImage(map.get("picurl"), type4img);
		//是否显示标题
		if ("true".equals(map.get("isShowTitle"))) {
			showtitle.setText(map.get("title"));
			showtitle.setVisibility(View.VISIBLE);
		} else {
			showtitle.setVisibility(View.GONE);
		}
		return vi;
	}
}
