/*
 * Lists brand names grouped by their first sort letter and shows the letter as a header on the
 * first row of each group. The list must already be sorted so that equal letters are adjacent.
 */
package com.calveno.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calveno.BrandInFo.SortModel;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.BaseViewHolder;

import java.util.List;

/** 按拼音首字母排好的品牌名，每个字母的第一行显示字母 */
public class SortAdapter extends BaseAdapter {
	private List<SortModel> list;
	private LayoutInflater inflater;

	public SortAdapter(Context context, List<SortModel> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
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
		if (convertView == null) {
			vi = inflater.inflate(R.layout.hotbrand_item, null);
		}
		SortModel model = list.get(position);
		TextView catalog = BaseViewHolder.get(vi, R.id.catalog);
		TextView title = BaseViewHolder.get(vi, R.id.title);
		//该字母的第一行才显示字母
		if (position == getPositionForSection(model.getSortLetters().charAt(0))) {
			catalog.setText(model.getSortLetters());
			catalog.setVisibility(View.VISIBLE);
		} else {
			catalog.setVisibility(View.GONE);
		}
		title.setText(model.getName());
		return vi;
	}

	/** 首字母为 section 的第一行，没有则 -1 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			// Scans linearly from the top; sort letters must be non-empty or charAt(0) throws.
			if (list.get(i).getSortLetters().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}
}
