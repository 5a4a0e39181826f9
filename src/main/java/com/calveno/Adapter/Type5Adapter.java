/*
 * Supplies the rows of a two-column product grid from a list of string maps. getView reuses or
 * inflates a row, sizes the picture from the width and height given to the constructor, and hands
 * the picture URL to an ImageLoader for download. It then fills the title and price and strikes
 * through the market price. The list is kept by reference, not copied.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.BaseViewHolder;

import java.util.ArrayList;
import java.util.Map;

/** 首页最后一层：商品图片、名称、价格与划掉的市场价 */
public class Type5Adapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<Map<String, String>> list;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Pixel sizes supplied by the caller, which getView divides for each picture: for example,
	 * 1080 by 1920 gives pictures of 540 by 480.
	 */
	private int width, height;

	public Type5Adapter(Activity a, ArrayList<Map<String, String>> list, int width, int height) {
		activity = a;
		this.list = list;
		this.width = width;
		this.height = height;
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
		// The row id is simply the position.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View vi = convertView;
		// A recycled row keeps its old views, so every value below is set again on each call;
		// nothing may be set only when a row is first inflated.
		if (convertView == null) {
			// Inflated with a null parent, so layout params on the XML root are not applied
			// against the grid.
			vi = inflater.inflate(R.layout.type5_item, null);
		}
		Map<String, String> map = list.get(position);
		ImageView type5img = BaseViewHolder.get(vi, R.id.type5img);
		TextView title = BaseViewHolder.get(vi, R.id.type5_showtitle);
		TextView price = BaseViewHolder.get(vi, R.id.type5_price);
		TextView mkprice = BaseViewHolder.get(vi, R.id.type5_mkprice);
		TextView delprice = BaseViewHolder.get(vi, R.id.type5_delprice);
		//两列，图片按屏幕宽高设置
		LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) type5img.getLayoutParams();
		para.width = width / 2;
		para.height = height / 4;
		type5img.setLayoutParams(para);
		// A missing picurl is null, which clears the picture and skips any download.
		imageLoader.DisplayImage(map.get("picurl"), type5img);
		title.setText(map.get("title"));
		price.setText(map.get("price"));
		delprice.setText(map.get("mkprice"));
		//市场价加删除线
		mkprice.getPaint().setFlags(mkprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		delprice.getPaint().setFlags(delprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		return vi;
	}
}
