/*
 * List adapter that turns each ConsumerInfo into a row showing its creation time, project name and
 * quantity. Each getView call inflates the resource id given at construction into a new
 * LinearLayout. It fills three text views by id and builds a new row rather than reusing
 * convertview.
 */
package com.calveno.dengAdapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.shopsystemapp.R;

public class ConsumerDetailsAdapter extends ArrayAdapter<ConsumerInfo> {
	
	private int resourceId;//存放ID
	
	/**
	 * Overwritten on every getView call, so it holds whichever item was bound last.
	 */
	ConsumerInfo consumerinfo;//创建消费详情对象
	
	 /**
	  * The id is kept for inflation in getView; the superclass starts with no items until they are
	  * added.
	  */
	 public ConsumerDetailsAdapter(Context context, int textViewResourceId){
		super(context,textViewResourceId);
		resourceId=textViewResourceId;
	}
	
	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		consumerinfo=getItem(position);//获取当前项的实例
		LinearLayout consumerItem=new LinearLayout(getContext());
		LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns consumerItem itself, so the lookups below search
		// the wrapper that holds the inflated layout.
		View view=inflater.inflate(resourceId,consumerItem,true);
		TextView create_time=(TextView)view.findViewById(R.id.create_time);
		TextView ProjectName=(TextView)view.findViewById(R.id.ProjectName);
		TextView MQty=(TextView)view.findViewById(R.id.MQty);
		create_time.setText(consumerinfo.getCreatetime());
		ProjectName.setText(consumerinfo.getProjectName());
		MQty.setText(consumerinfo.getMQty());
		// The wrapper is returned, not the inflated child; they are the same object here.
		return consumerItem;
	}
}
