/*
 * Binds order rows onto the businessmen layout, each map supplying an image URL, a total price, a
 * quantity and a product name. getView looks up every view afresh on each call, resizes the row
 * and image from the screen dimensions of the hosting Activity, formats the price to two decimals
 * and hands the image to ImageLoader.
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
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表页适配器
 */

public class OrderAdapter extends BaseAdapter{
	private Context context;

	private List<Map<String, Object>> data;
	
	/**
	 * Overwritten on every getView call, so it only holds the row bound last.
	 */
	private Map<String,Object> map;
	
	private int width;// 屏幕的宽度
	private int height;// 屏幕的高度

	private ImageView imageView;
	private ImageLoader imageLoader;
	private ListView listView;
	private String shipDlytypeList;
	
	public OrderAdapter(Context context, List<Map<String, Object>> data) {
		super();
		this.context = context;
		this.data = data;
		imageLoader=new ImageLoader(context.getApplicationContext());
	}

	@Override
	public int getCount() {
		return data.size();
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
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.businessmen, null);
		}
		
		map=new HashMap<String, Object>();
		map=data.get(position);
		
		
		// The cast throws ClassCastException unless "ShowImg" holds a String or null.
		String url=(String) map.get("ShowImg");
		
		Log.i("qin", "data============="+data.size());
		TextView shop_number = (TextView) convertView.findViewById(R.id.shop_number);
		TextView Order_allprices=(TextView) convertView.findViewById(R.id.Order_allprices);
		TextView view=(TextView) convertView.findViewById(R.id.realy_shopGuige);
		TextView order_Productname=(TextView) convertView.findViewById(R.id.order_Productname);
		
		TextView view1=(TextView) convertView.findViewById(R.id.realy_priceLog);
		TextView view2 = (TextView) convertView.findViewById(R.id.realy_shopNumber);
		
		
		imageView = (ImageView) convertView.findViewById(R.id.shopcart_imageview);
		LinearLayout business = (LinearLayout) convertView
				.findViewById(R.id.business);

		// The context must be an Activity for this cast.
		WindowManager wm = ((Activity) context).getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		
		int subWidth = (int) (width * 0.8);
		
		// The row is full width by 16% of the screen height, and the image is a square of 22% of
		// the width: 1080x1920 gives a 307 px row and a 237 px image.
		LinearLayout.LayoutParams Para = new LinearLayout.LayoutParams(width,
				(int) (height * 0.16));
		business.setLayoutParams(Para);

		LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(
				(int) (width * 0.22), (int) (width * 0.22));
		imageView.setLayoutParams(image);

		//价格
		String price=String.valueOf(map.get("ShopPriceAmount")) ;
		// DecimalFormat rounds half-even by default: 12.5 shows as 12.50 and 2.345 as 2.34.
		DecimalFormat format = new DecimalFormat("0.00");
		String  priceText  =  format.format (new  BigDecimal(price));
		Order_allprices.setText(priceText);
		shop_number.setText(String.valueOf(map.get("BuyCount")));
		order_Productname.setText(String.valueOf(map.get("name")));
		
		imageLoader.DisplayImage(url, imageView);
		return convertView;
	}

}
