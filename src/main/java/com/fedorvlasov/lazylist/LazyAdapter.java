/*
 * Binds a list of order maps to order rows, showing number, status text, price, postage and an
 * image, and wiring three actions per row. Tapping a row opens OrderDetails. Cancel asks for
 * confirmation, then canclethread sends a CancelOrder request on a new thread and posts the reply
 * to handler as message 5, which removes the row on success. Pay opens Pay and then a dialog whose
 * buttons start paythread; its IsPayed reply arrives as message 6 and, on success, reopens the
 * current activity. The fields orderid and payid carry the chosen order from the click listeners
 * to the runnables.
 */
package com.fedorvlasov.lazylist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.dengJsonUtil.CancleOrderJsonUtil;
import com.calveno.dengJsonUtil.IsPayedJsonUtil;
import com.calveno.dengcom.OrderDetails;
import com.calveno.dengcom.Pay;
import com.dranotia.shopsystemapp.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LazyAdapter extends BaseAdapter
{

	private Activity activity;
	private List<Map<String, String>> data;
	/**
	 * Static, so all instances share one inflater, and each constructor call replaces it.
	 */
	private static LayoutInflater inflater = null;
	public com.calveno.Common.ImageLoader imageLoader;
	/**
	 * Last order id picked by a cancel confirm or a pay tap; each runnable reads it when it
	 * starts, so a later tap replaces it.
	 */
	String orderid;
	String payid;
	/**
	 * Only paythread writes this field.
	 */
	Message message;
	/**
	 * Created with no Looper argument, so it is bound to the thread that builds the adapter and
	 * does its work there, which lets it change data and show toasts. Message 5 carries the
	 * CancelOrder reply string, with the order id in its data Bundle; message 6 carries the
	 * IsPayed reply string.
	 */
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			if (msg.what == 5)
			{
				String val = (String) msg.obj;
				CancleOrderJsonUtil cancleOrderJsonUtil = new CancleOrderJsonUtil();
				// Parsing leaves its result in the static fields code and message of
				// CancleOrderJsonUtil, which are read below.
				cancleOrderJsonUtil.CancleOrderJson(val);
				if (CancleOrderJsonUtil.code == 0)
				{
					Toast.makeText(activity, CancleOrderJsonUtil.message, Toast.LENGTH_SHORT).show();
					// 取消的是应答所带订单号的那一行（先到的应答可能已移走前面的行）
					for (int i = 0; i < data.size(); i++)
					{
						if (data.get(i).get("orderid").equals(msg.getData().getString("orderid")))
						{
							removeItem(i);
						}
					}
				}
				else if (CancleOrderJsonUtil.code != 0)
				{
					Toast.makeText(activity, CancleOrderJsonUtil.message, Toast.LENGTH_SHORT).show();
				}
			}
			else if (msg.what == 6)
			{
				String val = (String) msg.obj;
				IsPayedJsonUtil ispayedJsonUtil = new IsPayedJsonUtil();
				ispayedJsonUtil.IsPayedJson(val);
				// The server's message is shown whatever the code is.
				Toast.makeText(activity, IsPayedJsonUtil.message, Toast.LENGTH_SHORT).show();
				if (IsPayedJsonUtil.code == 0)
				{
					// On success a new instance of the same activity class starts, given this
					// one's own "type" extra, so the order screen opens again.
					Intent intent = new Intent();
					intent.setClass(activity, activity.getClass());
					intent.putExtra("type", activity.getIntent().getStringExtra("type"));
					activity.startActivity(intent);
				}
			}
		}
	};

	/**
	 * Keeps the caller's list object itself, so removeItem and additem change the caller's list
	 * too.
	 */
	public LazyAdapter(Activity act, List<Map<String, String>> items)
	{
		activity = act;
		data = items;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new com.calveno.Common.ImageLoader(activity.getApplicationContext());
	}

	public int getCount()
	{
		return data.size();
	}

	/**
	 * Returns the position itself, not the row's map; order data must be read from the list.
	 */
	public Object getItem(int position)
	{
		return position;
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Removes the row at position and redraws, so every later row moves down one index. A position
	 * outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	public void removeItem(final int position)
	{
		data.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Builds or recycles a row: a null convertView is inflated from order_query_style, otherwise
	 * the old row is reused, so each status must set every button property or the earlier row's
	 * state shows through. The row map must hold orderid, order_status, price_sum, postage and
	 * imgurl; a missing key throws NullPointerException on toString.
	 */
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.order_query_style, null);
		LinearLayout orderlayoutclick = BaseViewHolder.get(vi, R.id.orderlayoutclick);
		TextView order_number = BaseViewHolder.get(vi, R.id.order_number);
		TextView order_status = BaseViewHolder.get(vi, R.id.order_status);
		TextView price_sum = BaseViewHolder.get(vi, R.id.price_sum);
		TextView postage = BaseViewHolder.get(vi, R.id.postage);
		ImageView image = BaseViewHolder.get(vi, R.id.order_head_image);
		TextView cancle_order = BaseViewHolder.get(vi, R.id.cancle_order);
		TextView immediate_payment = BaseViewHolder.get(vi, R.id.immediate_payment);
		order_number.setText(data.get(position).get("orderid").toString());

		// order_status must be a decimal integer string or Integer.valueOf throws
		// NumberFormatException; for example "5" selects case 5 below.
		int typeid = Integer.valueOf(data.get(position).get("order_status").toString());
		String type = null;
		// Order status code: sets the status text and whether cancel/pay buttons are shown
		switch (typeid)
		{
		// Statuses 1, 2, 5 and 7 show enabled cancel and pay buttons with text_b color and
		// text_padingtwo background; every other listed status hides and disables them with
		// bg_Gray and text_pading. A status outside 1..16 leaves type null, which clears the
		// status text, and leaves the buttons as the recycled view had them.
		case 1:
			type = "等待付款";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.text_b));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.text_b));
			cancle_order.setVisibility(View.VISIBLE);
			immediate_payment.setVisibility(View.VISIBLE);
			cancle_order.setEnabled(true);
			cancle_order.setBackgroundResource(R.drawable.text_padingtwo);
			immediate_payment.setEnabled(true);
			immediate_payment.setBackgroundResource(R.drawable.text_padingtwo);
			break;
		case 2:
			type = "未付款，待确认";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.text_b));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.text_b));
			cancle_order.setVisibility(View.VISIBLE);
			immediate_payment.setVisibility(View.VISIBLE);
			cancle_order.setEnabled(true);
			cancle_order.setBackgroundResource(R.drawable.text_padingtwo);
			immediate_payment.setEnabled(true);
			immediate_payment.setBackgroundResource(R.drawable.text_padingtwo);
			break;
		case 3:
			type = "已付款，待确认";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 4:
			type = "已付款，已确认，待发货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 5:
			type = "未付款，已确认，待发货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.text_b));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.text_b));
			cancle_order.setVisibility(View.VISIBLE);
			immediate_payment.setVisibility(View.VISIBLE);
			cancle_order.setEnabled(true);
			cancle_order.setBackgroundResource(R.drawable.text_padingtwo);
			immediate_payment.setEnabled(true);
			immediate_payment.setBackgroundResource(R.drawable.text_padingtwo);
			break;
		case 6:
			type = "已付款，待发货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 7:
			type = "未付款，待发货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.text_b));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.text_b));
			cancle_order.setVisibility(View.VISIBLE);
			immediate_payment.setVisibility(View.VISIBLE);
			cancle_order.setEnabled(true);
			cancle_order.setBackgroundResource(R.drawable.text_padingtwo);
			immediate_payment.setEnabled(true);
			immediate_payment.setBackgroundResource(R.drawable.text_padingtwo);
			break;
		case 8:
			type = "到付，待确认收货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 9:
			type = "已付款，待确认收货";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 10:
			type = "已收货，待安装";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 11:
			type = "已收货，派单中";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 12:
			type = "已收货，安装中";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 13:
			type = "已收货，安装完，待完成";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 14:
			type = "已收货，待完成";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 15:
			type = "已完成";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		case 16:
			type = "已作废";
			cancle_order.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			immediate_payment.setTextColor(activity.getResources().getColor(R.color.bg_Gray));
			cancle_order.setVisibility(View.GONE);
			immediate_payment.setVisibility(View.GONE);
			cancle_order.setEnabled(false);
			cancle_order.setBackgroundResource(R.drawable.text_pading);
			immediate_payment.setEnabled(false);
			immediate_payment.setBackgroundResource(R.drawable.text_pading);
			break;
		}

		order_status.setText(type);
		price_sum.setText(data.get(position).get("price_sum").toString());
		postage.setText(data.get(position).get("postage").toString());
		Log.e("Province", data.get(position).get("imgurl").toString());
		imageLoader.DisplayImage(data.get(position).get("imgurl").toString(), image);
		// Listeners are set again on every bind, replacing those for the row's earlier position;
		// each captures this call's position and reads data at tap time.
		orderlayoutclick.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Log.d("Province", "点击了" + position);
				Intent intent = new Intent();
				intent.setClass(activity, OrderDetails.class);
				Bundle bd = new Bundle();
				bd.putString("orderid", data.get(position).get("orderid").toString());
				Log.e("City", data.get(position).get("orderid").toString());
				intent.putExtras(bd);
				activity.startActivity(intent);
			}
		});
		cancle_order.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				new AlertDialog.Builder(activity).setTitle("是否取消该订单？").setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// The id is read when the user confirms, not when the dialog opens, and
						// stored for canclethread.
						orderid = data.get(position).get("orderid");
						// The request runs on a new thread; its reply reaches this adapter only
						// through handler.
						new Thread(canclethread).start();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{

					}
				}).create().show();
			}
		});
		immediate_payment.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Stores orderid and payid in the shared fields, starts Pay, then shows a dialog
				// over this activity.
				orderid = data.get(position).get("orderid");
				payid = data.get(position).get("payid");
				Log.d("asd", "orderid:" + orderid);
				Log.d("asd", "payid:" + payid);
				Intent intent = new Intent();
				intent.setClass(activity, Pay.class);
				intent.putExtra("orderid", orderid);
				intent.putExtra("payid", payid);
				activity.startActivity(intent);
				// Both buttons start paythread, so the answer chosen does not change the request;
				// the IsPayed reply from the server decides what happens.
				new AlertDialog.Builder(activity).setTitle("是否支付成功？").setPositiveButton("成功", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{

						new Thread(paythread).start();
					}
				}).setNegativeButton("失败", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						new Thread(paythread).start();
					}
				}).create().show();
			}
		});
		return vi;
	}

	/**
	 * Copies orderid into a local before the request, so the id attached to the reply is the one
	 * sent, even if a later confirm changes the field meanwhile.
	 */
	Runnable canclethread = new Runnable()
	{
		@Override
		public void run()
		{
			String cancleorderid = orderid;
			Message message = Message.obtain(handler, 5, CancleOrder("CancelOrder", cancleorderid));
			// The order id travels in the message's Bundle so the handler removes the row by id,
			// not by a position that earlier removals may have shifted.
			message.getData().putString("orderid", cancleorderid);
			message.sendToTarget();
		}
	};
	/**
	 * Reads the shared orderid when it runs and sends the IsPayed reply to handler as message 6.
	 */
	Runnable paythread = new Runnable()
	{
		@Override
		public void run()
		{
			message = Message.obtain(handler, 6, paysuccess("IsPayed", orderid));
			message.sendToTarget();
		}
	};

	/**
	 * Builds the request for a method and order: the TreeMap keeps its keys sorted (orderid before
	 * userid), Util.ConnectSign combines them with the method name, and the raw reply text from
	 * Util.GetsResult on the service address is returned. Called from canclethread's thread.
	 */
	public String CancleOrder(String method, String orderid)
	{
		TreeMap<String, String> cancleMap = new TreeMap<String, String>();
		cancleMap.put("userid", JsonUtils.userid);
		cancleMap.put("orderid", orderid);
		String content = Util.ConnectSign(method, cancleMap);
		return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
	}

	/**
	 * Same request shape as CancleOrder, called by paythread with the IsPayed method.
	 */
	public String paysuccess(String method, String orderid)
	{
		TreeMap<String, String> payMap = new TreeMap<String, String>();
		payMap.put("userid", JsonUtils.userid);
		payMap.put("orderid", orderid);
		String content = Util.ConnectSign(method, payMap);
		return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
	}

	/**
	 * Appends without notifyDataSetChanged, so the caller must call it for the new row to be
	 * shown.
	 */
	public void additem(Map<String, String> map)
	{
		data.add(map);
	}
}
