/*
 * Shows one shop's cart lines with image, name, price and quantity, and lets the user step the
 * quantity up or down. A step sends the new quantity to the server on a background thread. When
 * the reply arrives on the UI thread it is checked, and the runnable given by the owner is then
 * started on another thread to reload the cart. Row views are reused through ViewHolder, which is
 * kept as the view's tag.
 */
package com.calveno.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calveno.Common.ImageLoader;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 购物车页：一个商家的商品行（图片、名称、单价、数量加减）
 */
public class ShopCartShopNameAdapter extends BaseAdapter {

	private Context context;
	private List<Map<String, String>> data;
	private Runnable runnable;// 重新加载购物车
	private ImageLoader imageLoader;

	public ShopCartShopNameAdapter(Context context, List<Map<String, String>> data, Runnable runnable) {
		this.context = context;
		this.data = data;
		this.runnable = runnable;
		imageLoader = new ImageLoader(context.getApplicationContext());
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return data.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are looked up once per new row and cached in the tag; recycled rows read
		// them back.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_cart_shopname_item, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.shopcart_imageview);
			holder.Productname = (TextView) convertView.findViewById(R.id.Productname);
			holder.shopMonney = (TextView) convertView.findViewById(R.id.shopMonney);
			holder.number = (TextView) convertView.findViewById(R.id.number);
			holder.decrease = (Button) convertView.findViewById(R.id.decrease);
			holder.add = (Button) convertView.findViewById(R.id.add);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Map<String, String> map = data.get(position);
		// BuyCount must be an integer string or parseInt throws; count is fixed at the time the
		// row is bound.
		final int count = Integer.parseInt(map.get("BuyCount"));
		holder.Productname.setText(map.get("name"));
		// The price is shown with two decimals, so "12.5" becomes "¥ 12.50"; a non-numeric price
		// throws.
		holder.shopMonney.setText("¥ " + new DecimalFormat("0.00").format(new BigDecimal(map.get("ShopPriceAmount"))));
		holder.number.setText(map.get("BuyCount"));
		imageLoader.DisplayImage(map.get("ShowImg"), holder.imageView);
		holder.decrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button never takes the quantity below 1; at 1 the tap does nothing.
				if (count > 1) {
					change(map, count - 1);
				}
			}
		});
		holder.add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each step is relative to the bound count, so with 3 shown, two taps before the
				// list reloads both send 4.
				change(map, count + 1);
			}
		});
		return convertView;
	}

	/** 改变这一行的数量，然后重新加载购物车 */
	private void change(final Map<String, String> map, final int count) {
		// change runs from a click on the UI thread, so this handler, and the reply it receives,
		// run there.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				TestJson.CheckerJson((String) msg.obj, context);// 出错时提示应答的信息
				// The reload starts whatever the check found, so the shown quantities come back
				// from the server.
				new Thread(runnable).start();
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				// PopWindowShopCartAdapter.Product builds the request content from the cart id,
				// the new quantity, the user id and the session id.
				String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
						PopWindowShopCartAdapter.Product(map.get("CartId"), String.valueOf(count), map.get("userid"),
								GetSessionIdJson.sessionid));
				Message.obtain(handler, 1, result).sendToTarget();
			}
		}).start();
	}

	public static class ViewHolder {
		ImageView imageView;
		TextView Productname, shopMonney, number;
		Button decrease, add;
	}
}
