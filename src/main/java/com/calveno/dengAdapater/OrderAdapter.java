/*
 * List adapter that renders each OrderInFo as an order row. The number, status, total price and
 * postage appear as text, and a head image is loaded through one ImageLoader shared by all rows.
 * Each getView call inflates the given layout into a new LinearLayout, fills the views by id and
 * returns the wrapper. The current item and image view live in fields that every call overwrites.
 */
package com.calveno.dengAdapater;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

public class OrderAdapter extends ArrayAdapter<OrderInFo> {
	
	private int resourceId;
	
	OrderInFo orderinfo;
	
	ImageView order_head_image;
	
	ImageLoader imageLoader;
	
	public OrderAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		resourceId=textViewResourceId;
		// The application context is passed so the loader kept for the adapter's lifetime is not
		// tied to the activity context.
		imageLoader=new ImageLoader(context.getApplicationContext());
	}
	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		orderinfo=getItem(position);//获取当前项的实例
		LinearLayout userListItem=new LinearLayout(getContext());
		//将布局实例化一个view中，并直接返回
		LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot true makes inflate return userListItem, which contains the inflated row the
		// lookups search.
		View view=inflater.inflate(resourceId,userListItem,true);
		TextView order_number=(TextView)view.findViewById(R.id.order_number);
		TextView order_status=(TextView)view.findViewById(R.id.order_status);
		order_head_image=(ImageView)view.findViewById(R.id.order_head_image);
		TextView price_sum=(TextView)view.findViewById(R.id.price_sum);
		TextView postage=(TextView)view.findViewById(R.id.postage);
		Button immediate_payment=(Button)view.findViewById(R.id.immediate_payment);
		Button cancle_order=(Button)view.findViewById(R.id.cancle_order);
	
		// Every row starts with the payment button disabled and gray; nothing in getView enables
		// it.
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
			
				String order_bnumber=getItem(position).getOrder_number();
				}
		});
		// The order_head_image string is the image source handed to the loader together with this
		// row's ImageView.
		imageLoader.DisplayImage(orderinfo.getOrder_head_image(), order_head_image);//在后台线程下载，显示在本行的图片上
		Log.i("AAA", "NNNNNNNNNNNNNN");
		return userListItem;
		}
}
