/*
 * Feeds a grid where each cell shows an image loaded from its map's "picurl" and a caption from
 * its "title". getView sizes the image and caption from the current screen width, so cells scale
 * with the display, and hands the URL to ImageLoader for display.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fedorvlasov.lazylist.BaseViewHolder;
import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridViewAdapter extends BaseAdapter {
	private Activity activity;
	private List<Map<String, String>> list;
	private static LayoutInflater inflater = null;
	private Map<String, String> map;
	private ImageLoader imageLoader;

	public GridViewAdapter(Activity a, List<Map<String, String>> list) {
		activity = a;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		View vi = convertView;
		// A new inflater and a new ImageLoader are built on every bind, not once per adapter.
		inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader=new ImageLoader(activity.getApplicationContext());
		if (convertView == null) {
			vi = inflater.inflate(R.layout.grid_item, null);
		}
		//获取屏幕宽度用来算出栅格图片应该设置的长度
		WindowManager wm = activity.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		map = new HashMap<String, String>();
		map = list.get(position);
		String imaurl = map.get("picurl");
		String title = map.get("title");
		Log.d("asd", imaurl);
		ImageView img = BaseViewHolder.get(vi, R.id.img);
		//设置imageview的长度
		LinearLayout.LayoutParams para=(LinearLayout.LayoutParams) img.getLayoutParams();
		// Integer math gives a square side of 3/20 of the screen width: 1080 px gives 3240/20 =
		// 162 px.
		para.width=width*3/20;
		para.height=width*3/20;
		img.setLayoutParams(para);
		Log.d("asd", "img" + img.toString());
		TextView titleView = BaseViewHolder.get(vi, R.id.title);
		imageLoader.DisplayImage(imaurl,img);
		titleView.setText(title);
		//设置栅格字体的大小
		titleView.setTextSize((int)(width*0.015));
		return vi;
	}
}
