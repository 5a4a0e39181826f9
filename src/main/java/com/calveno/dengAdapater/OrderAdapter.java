package com.calveno.dengAdapater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.AsyncImageLoader;
import com.dranotia.shopsystemapp.R;

public class OrderAdapter extends ArrayAdapter<OrderInFo> {
	
	private int resourceId;
	
	OrderInFo orderinfo;
	
	ImageView order_head_image;
	
	public OrderAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		resourceId=textViewResourceId;
	}
	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	    StrictMode.setThreadPolicy(policy);
	    
		orderinfo=getItem(position);//获取当前项的实例
		LinearLayout userListItem=new LinearLayout(getContext());
		//将布局实例化一个view中，并直接返回
		LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(resourceId,userListItem,true);
		TextView order_number=(TextView)view.findViewById(R.id.order_number);
		TextView order_status=(TextView)view.findViewById(R.id.order_status);
		order_head_image=(ImageView)view.findViewById(R.id.order_head_image);
		TextView price_sum=(TextView)view.findViewById(R.id.price_sum);
		TextView postage=(TextView)view.findViewById(R.id.postage);
		Button immediate_payment=(Button)view.findViewById(R.id.immediate_payment);
		Button cancle_order=(Button)view.findViewById(R.id.cancle_order);
	
		immediate_payment.setEnabled(false);
		immediate_payment.setBackgroundResource(R.color.gray);
		order_number.setText(orderinfo.getOrder_number());
		order_status.setText(orderinfo.getOrder_status());
		Log.i("AAA", "YYYYYYYYYYYYYY");
		price_sum.setText(orderinfo.getPrice_sum());
		postage.setText(orderinfo.getPostage());
	
		immediate_payment.setOnClickListener(new View.OnClickListener(){
			
			@Override
				public void onClick(View arg0) {
			
				String order_bnumber=orderinfo.getOrder_number();
				}
		});
		new Thread(imageload).start();
		Log.i("AAA", "NNNNNNNNNNNNNN");
		return userListItem;
		}
	Runnable imageload=new Runnable(){
		@Override
		public void run(){
			Message message=new Message();
			Bundle date=new Bundle();
			date.putString("imageurl", orderinfo.getOrder_head_image());
			message.setData(date);
			handler.sendMessage(message);
		}
	};
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			String imageurl=msg.getData().getString("imageurl");
			Log.i("AAA", "imageurl====="+imageurl);
			Drawable drawable=AsyncImageLoader.loadImageFromUrl(imageurl);		
			order_head_image.setImageDrawable(drawable);
		}	
	
	};
}
