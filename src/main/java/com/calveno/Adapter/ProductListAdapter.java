/*
 * Shows products in a grid, one cell per map in data, with the name, the price after "¥ " and an
 * image loaded from the "Maimimg" URL. Each cell is sized from the screen width on every bind.
 * additem appends to the same list the grid reads from but does not refresh it, so a new entry
 * appears only after notifyDataSetChanged or another redraw.
 */
package com.calveno.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.Common.AsyncImageLoader;
import com.calveno.Common.ImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListAdapter extends BaseAdapter {

	private ImageLoader imageLoader;
	private List<Map<String, String>> data;
	private AsyncImageLoader asyncImageLoader;
	private Context context;
	private int width,height;
	private LinearLayout shoplist_layout;
	private ImageView imageView;
	
	public ProductListAdapter(Context context, List<Map<String, String>> data) {
		this.context = context;
		this.data = data;
		imageLoader = new ImageLoader(context.getApplicationContext());
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns the position itself rather than the product map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.shoplist_gridview_item, null);
		}
		
		shoplist_layout = (LinearLayout) convertView.findViewById(R.id.shoplist_layout);
		TextView shopping_tile = (TextView) convertView.findViewById(R.id.shoplistName_textview);
		TextView shopping_price = (TextView) convertView.findViewById(R.id.shoplistprice_textview);
		imageView = (ImageView) convertView.findViewById(R.id.shoplist_imageview);
		
		// The context must be an Activity for this cast; the height is read but only the width
		// sizes the cell.
		WindowManager wm = ((Activity) context).getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		
		// Cells are square at half the screen width and the image at 35%, e.g. width 1080 gives a
		// 540 px cell and a 378 px image.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(width*0.5), (int)(width*0.5));
		shoplist_layout.setLayoutParams(layoutParams);
		
		LinearLayout.LayoutParams viewlayout = new LinearLayout.LayoutParams((int)(width*0.35), (int)(width*0.35));
		imageView.setLayoutParams(viewlayout);
		
		Map<String, String> map = new HashMap<String, String>();
		map = data.get(position);
		
		String url = map.get("Maimimg");
		shopping_tile.setText(map.get("Productname"));
		// A missing "price" key is shown as "¥ null" because string concatenation turns null into
		// that text.
		shopping_price.setText("¥ " + map.get("price"));

		imageLoader.DisplayImage(url, imageView);
		
		return convertView;
	}
	
	public void additem(Map<String, String> map){
		data.add(map);
	}
}
