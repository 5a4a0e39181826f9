/*
 * Binds each map in a list of consumption records to a row that shows a project name, a formatted
 * time and a signed amount. getView reads the row's map, strips every non-digit from its time
 * string and passes the resulting number to getDateToString as epoch milliseconds. additem appends
 * to the same list that getCount reads, so the list only redraws after notifyDataSetChanged.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fedorvlasov.lazylist.BaseViewHolder;
import com.dranotia.shopsystemapp.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ConsumerAdapter extends BaseAdapter{

	private Activity activity;
	private List<Map<String, String>> data;
	private static LayoutInflater inflater=null;

	public ConsumerAdapter(Activity activity, List<Map<String, String>> data) {
		super();
		this.activity = activity;
		this.data = data;
		// The inflater is static, so each new instance replaces the one that every existing
		// instance uses.
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns the position itself, not the row's map.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if(convertView == null) {
			vi = inflater.inflate(R.layout.consumer_item, null);
		}
		TextView create_time = BaseViewHolder.get(vi, R.id.create_time);//时间
		TextView ProjectName = BaseViewHolder.get(vi, R.id.ProjectName); //类型
		TextView MQty = BaseViewHolder.get(vi, R.id.MQty); //币额
		
		// Each map must hold all four keys; a missing one makes toString throw
		// NullPointerException.
		String consumername = data.get(position).get("ProjectName").toString(); //类型
		String Projecttype = data.get(position).get("Projecttype").toString();
		String consumermqty = data.get(position).get("MQty").toString(); //币额
		String Createtime = data.get(position).get("Createtime").toString(); //时间
		// Removes everything but digits, so "a12-3b" becomes "123"; a string with no digits leaves
		// "", and Long.valueOf then throws NumberFormatException.
		String regEx="[^0-9]";
		Pattern p = Pattern.compile(regEx);
        String time = p.matcher(Createtime).replaceAll("").trim();

		ProjectName.setText(consumername);
		create_time.setText(getDateToString(Long.valueOf(time)));
		
		if (Projecttype.equals("增加")) {
			MQty.setText("+" + consumermqty);
		} else if (Projecttype.equals("减少")) {
			MQty.setText("-" + consumermqty);
		}

		return vi;
	}
	
	/**
	 * Formats in the device's default time zone, with three spaces between date and time; 0 gives
	 * 1970/01/01   00:00 only where that zone is UTC.
	 */
	public static String getDateToString(long time) {
	    Date d = new Date(time);
	    SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd   HH:mm");
	    return sf.format(d);
	}
	
	public void additem(Map<String, String> map) {
		this.data.add(map);
	}


}
