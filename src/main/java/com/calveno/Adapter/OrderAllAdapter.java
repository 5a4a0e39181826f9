/*
 * Shows the name of each shipping method, one row per map in the supplied list.
 */
package com.calveno.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;

/**
 * 确认订单：一个商家的配送方式（dlyid、dlyname）
 */
public class OrderAllAdapter extends BaseAdapter {

	private Context context;
	private List<Map<String, Object>> list;

	public OrderAllAdapter(Context context, List<Map<String, Object>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return list == null ? 0 : list.size();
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ordec_hooser_iten, null);
		}
		TextView order_dres = (TextView) convertView.findViewById(R.id.order_dres);
		// String.valueOf shows "null" when a map has no dlyname.
		order_dres.setText(String.valueOf(list.get(position).get("dlyname")));
		return convertView;
	}
}
