/*
 * Lists names from each map's "name" key and marks one row as selected. setSelectedPosition only
 * stores the index, which starts at -1 for none, and getView compares each row against it, so a
 * caller must refresh the list after changing it. Each row is resized from the screen dimensions
 * of the hosting Activity.
 */
package com.calveno.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;

public class ListviewAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<Map<String, Object>> arraylist = null;
	private Map<String, Object> map;
	private Bitmap icon;
	private int selectedPosition = -1;// 选中的位置
	private int height; // 屏幕的高度
	private int width; // 屏幕的宽度
	private Context context;

	public ListviewAdapter(Context context,
			List<Map<String, Object>> arraylist) {

		inflater = LayoutInflater.from(context);
		this.context = context;
		this.arraylist = arraylist;
	}

	/* 更新选中的位置 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return arraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return arraylist.get(position);
	}
	/* ViewHolder内部类 */
	class ViewHolder {
		TextView text;
		ImageView icon;
		LinearLayout layout;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public android.view.View getView(int position, View convert,
			ViewGroup parent) {
		ViewHolder holder;
		// On first use, inflates the row and caches its text and layout views in a ViewHolder;
		// recycled rows get them back through the tag.
		if(convert==null){
			convert=inflater.inflate(R.layout.brand_name_listview, null);
			holder=new ViewHolder();
			holder.text=(TextView) convert.findViewById(R.id.text_name);
			holder.layout = (LinearLayout) convert
					.findViewById(R.id.linearlayout);
			convert.setTag(holder);
		}else{
			holder=(ViewHolder) convert.getTag();
		}
		// The context passed to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		WindowManager wm = ((Activity) context).getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		// The row is a quarter of the screen width by 8% of its height: 1080x1920 gives 270x153.
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams((int)(width*0.25), (int)(height*0.08));
		holder.layout.setLayoutParams(layoutParams);
		map=arraylist.get(position);
		holder.text.setText(String.valueOf(map.get("name")));
		// Both branches set a background, so a recycled row never keeps another row's highlight.
		if (selectedPosition == position) {
			holder.layout
					.setBackgroundResource(R.drawable.tongcheng_all_bg01);
		} else {
			holder.layout.setBackgroundColor(Color.TRANSPARENT);
		}
		return convert;
	}
	
}
