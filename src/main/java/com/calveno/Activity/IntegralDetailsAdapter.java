/*
 * Feeds a list view with rows of a project name, a type, an amount and a creation time, one map
 * per row, shown through the integral_details_item layout. getView reads the fields by key, turns
 * the digits of Createtime into a date through getDateToString, and signs the amount according to
 * Projecttype.
 */
package com.calveno.Activity;

import android.annotation.SuppressLint;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntegralDetailsAdapter extends BaseAdapter {
	private Activity activity;
	private List<Map<String, String>> data;
	/**
	 * Static and replaced by each new adapter, so every instance inflates through the last
	 * constructor's activity.
	 */
	private static LayoutInflater inflater = null;
	public IntegralDetailsAdapter(Activity activity, List<Map<String, String>> data) {
		this.activity = activity;
		this.data = data;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
        // A recycled row view is reused as it is; a new one is inflated only when convertView is
        // null.
        if(convertView==null)
            vi = inflater.inflate(R.layout.integral_details_item, null);
        
        TextView integral_ProjectName=(TextView)BaseViewHolder.get(vi, R.id.integral_ProjectName);
        TextView getitegral=(TextView)BaseViewHolder.get(vi, R.id.getitegral);
        TextView integral_create_time=(TextView)BaseViewHolder.get(vi, R.id.integral_create_time);
        TextView getitegral_type=(TextView)BaseViewHolder.get(vi, R.id.getitegral_type);
        
        // Each row map must hold non-null values for these five keys, or toString throws a
        // NullPointerException.
        String Project=data.get(position).get("Project").toString();
        String ProjectName=data.get(position).get("ProjectName").toString();
        String Projecttype=data.get(position).get("Projecttype").toString();
        String Ingetral=data.get(position).get("Ingetral").toString();
        String Createtime=data.get(position).get("Createtime").toString();
        
		// Strips every non-digit, so "/Date(1400000000000)/" becomes 1400000000000, read as
		// milliseconds since the epoch. A value with no digits makes Long.valueOf throw
		// NumberFormatException.
		String regEx = "[^0-9]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(Createtime);
		String time = m.replaceAll("").trim().toString();
		integral_create_time.setText(getDateToString(Long.valueOf(time)));
		
		getitegral_type.setText(Projecttype);
		integral_ProjectName.setText(ProjectName);
		// Only the two type literals below get a sign; any other type leaves the amount's text as
		// it was.
		if(Projecttype.equals("增加")){
			getitegral.setText("+"+Ingetral);
		}else if(Projecttype.equals("减少")){
			getitegral.setText("-"+Ingetral);
		}
		return vi;
	}
	/**
	 * Appends to the list given to the constructor; the view updates only after
	 * notifyDataSetChanged.
	 */
	public void additem(Map<String, String> map){
		data.add(map);
	}
	@SuppressLint("SimpleDateFormat")
	public static String getDateToString(long time) {
		Date d = new Date(time);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd   HH:mm");
		return sf.format(d);
	}
}
