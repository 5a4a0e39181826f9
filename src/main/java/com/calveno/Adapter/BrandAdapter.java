/*
 * Shows brand images and, on a tap, opens the product list filtered by that brand. Each row is a
 * map with Brandimg (the image address) and Brandid. getView reuses a recycled row when one is
 * given and binds the image and click every time.
 */
package com.calveno.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calveno.Activity.ShopListMessage;
import com.calveno.Common.ImageLoader;
import com.calveno.HomeJson.JsonUtils;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.BaseViewHolder;

import java.util.List;
import java.util.Map;

/** 品牌图片，点击进入该品牌的商品列表 */
public class BrandAdapter extends BaseAdapter {
	private Context context;
	private List<Map<String, String>> list;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public BrandAdapter(Context context, List<Map<String, String>> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context.getApplicationContext());
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused; a new listener is set on every bind, so it always carries the
		// current row's map.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.allbrand_image, null);
		}
		final Map<String, String> map = list.get(position);
		LinearLayout brand_item = BaseViewHolder.get(vi, R.id.brand_item);
		ImageView imageView = BaseViewHolder.get(vi, R.id.allbrand_imageview);
		imageLoader.DisplayImage(map.get("Brandimg"), imageView);
		brand_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				String userid;
				// Users who are not logged in (code not 0) are sent as "0".
				if (JsonUtils.code != 0) {
					userid = "0";
				} else {
					userid = JsonUtils.userid;
				}
				// Only brandId filters here; class, value ids and key are empty, sort type is "x",
				// and the first page of 20 is requested.
				bundle.putString("userid", userid);
				bundle.putString("classid", "");
				bundle.putString("brandId", map.get("Brandid"));
				bundle.putString("valueids", "");
				bundle.putString("sorttype", "x");
				bundle.putString("key", "");
				bundle.putString("pageindex", "1");
				bundle.putString("pagesize", "20");
				intent.putExtras(bundle);
				intent.setClass(context, ShopListMessage.class);
				context.startActivity(intent);
			}
		});
		return vi;
	}
}
