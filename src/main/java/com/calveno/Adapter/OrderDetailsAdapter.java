/*
 * Binds the line items of one order onto the businessmen layout, each map of Strings giving a
 * product name, quantity, price and image URL, sized from the hosting Activity's screen. Tapping a
 * row opens GoodsList with that item's fields, including ProductId and GoodsId, which the row
 * itself never shows. The view and value fields are overwritten on each getView, so they only ever
 * hold the row bound last.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.calveno.dengcom.GoodsList;
import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;

/**我的订单详情适配器
 */
public class OrderDetailsAdapter extends BaseAdapter{
	
	private Context context;
	private List<Map<String, String>>list;
	ImageLoader imageLoader;
	private ImageView shopcart_imageview;// 产品图片
	private TextView order_Productname;// 产品名称
	private TextView shop_number;// 数量
	private TextView Order_allprices;// 产品总价
	private String ProductName;
	private String Qty;
	private String Price;
	private String ProductImg;

	private LinearLayout business;
	
	public OrderDetailsAdapter( Context context,List<Map<String, String>>list) {
		super();
		this.context = context;
		this.list=list;
		// Unlike OrderAdapter, this loader gets the context itself, not the application context.
		imageLoader = new ImageLoader(context);

		
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is not called for it.
		return list==null? 0:list.size();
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
	public View getView(int arg0, View convertView, ViewGroup arg2) {
		
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.businessmen, null);
		}
		shopcart_imageview = (ImageView) convertView.findViewById(R.id.shopcart_imageview);
		order_Productname = (TextView) convertView.findViewById(R.id.order_Productname);
		shop_number = (TextView) convertView.findViewById(R.id.shop_number);
		Order_allprices = (TextView) convertView.findViewById(R.id.Order_allprices);
		business=(LinearLayout) convertView.findViewById(R.id.business);
		// The context must be an Activity for this cast.
		WindowManager wm = ((Activity)context).getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		// Same sizing as OrderAdapter: 1080x1920 gives a 307 px row and a 237 px square image.
		LinearLayout.LayoutParams Para=new LinearLayout.LayoutParams(width,(int)(height*0.16));
		LinearLayout.LayoutParams image=new LinearLayout.LayoutParams((int)(width*0.22),(int)(width*0.22));
		shopcart_imageview.setLayoutParams(image);
		
		business.setLayoutParams(Para);
	
		// A final local copy, so each row's listener opens its own item, unlike the fields above
		// that change on every bind.
		final Map<String, String>map=list.get(arg0);
		ProductName=map.get("ProductName");
		Qty=map.get("Qty");
		Price=map.get("Price");
		ProductImg=map.get("ProductImg");
		
	
		order_Productname.setText(ProductName);
		shop_number.setText(Qty);
		Order_allprices.setText(Price);
		imageLoader.DisplayImage(ProductImg, shopcart_imageview);
		// A new listener replaces the old one on each bind, so a recycled row opens the item it
		// now shows.
		business.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle(); 
				bundle.putString("ProductName", map.get("ProductName"));
				bundle.putString("Qty", map.get("Qty"));
				bundle.putString("Price", map.get("Price"));
				bundle.putString("ProductImg", map.get("ProductImg"));// 图片
				bundle.putString("ProductId", map.get("ProductId"));
				bundle.putString("GoodsId", map.get("GoodsId"));
				intent.putExtras(bundle); 				
				intent.setClass(context, GoodsList.class);
				// Starting from this context works without a new-task flag because it is an
				// Activity.
				context.startActivity(intent);
			}
		});
		return convertView;
		
	}

}
