/*
 * Shows one order's header and its line items. onCreate reads the order id from the intent extras,
 * binds the views and starts one worker thread that makes two blocking requests in turn: the
 * header through OrderIndex, posted as message 1, then the items through OrderBill, posted as
 * message 2. Because both go from one thread to the same handler, handler fills the header before
 * it builds the item list. Parsed values are read from static fields of the two JSON helper
 * classes right after each parse.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calveno.Adapter.OrderDetailsAdapter;
import com.calveno.Common.ImageLoader;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.OrderBillDetailInfo;
import com.calveno.dengJsonUtil.OrderBillDetailJsonUtil;
import com.calveno.dengJsonUtil.OrderIndexDetailJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderDetails extends Activity {
	LinearLayout orderindex_back;
	TextView order_type;
	TextView orderdetails_orderid;
	TextView orderdetails_price_sum;
	TextView orderdetails_price_preferential;
	TextView orderdetails_price_pay;
	TextView person_name;
	TextView person_phone;
	TextView person_address;
	TextView pay_type;
	TextView delivery_type;
	TextView note_information;
	private ListView order_details_listview;
	OrderIndexDetailJsonUtil orderIndexDetailJsonUtil;
	OrderBillDetailJsonUtil orderBillDetailJsonUtil;
	public ImageLoader imageLoader ;	
	String orderid;
	/**
	 * The item request asks for page 1 with up to 1000 rows, so an order with at most 1000 lines
	 * comes back in one response.
	 */
	public static int orderbillpageindex = 1;
	public static int orderbillpagesize = 1000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		Intent intent = getIntent();
		// getExtras must return a bundle holding "orderid"; a missing bundle throws on the next
		// line.
		Bundle data= intent.getExtras();		
		orderid = data.getString("orderid");
		Log.d("City", orderid);
		orderBillDetailJsonUtil = new OrderBillDetailJsonUtil();
		orderIndexDetailJsonUtil = new OrderIndexDetailJsonUtil();
		imageLoader=new ImageLoader(getApplicationContext());
		orderindex_back = (LinearLayout) findViewById(R.id.orderindex_back);
		order_type = (TextView) findViewById(R.id.order_type);
		orderdetails_orderid = (TextView) findViewById(R.id.orderdetails_orderid);
		orderdetails_price_sum = (TextView) findViewById(R.id.orderdetails_price_sum);		
		orderdetails_price_preferential = (TextView) findViewById(R.id.orderdetails_price_preferential);
		orderdetails_price_pay = (TextView) findViewById(R.id.orderdetails_price_pay);		
		person_name = (TextView) findViewById(R.id.person_name);
		person_phone = (TextView) findViewById(R.id.person_phone);		
		person_address = (TextView) findViewById(R.id.person_address);
		pay_type = (TextView) findViewById(R.id.pay_type);		
		delivery_type = (TextView) findViewById(R.id.delivery_type);
		note_information = (TextView) findViewById(R.id.note_information);		
		order_details_listview = (ListView) findViewById(R.id.order_details_listview);
	
	// Starts both requests; their results come back through handler.
	new Thread(orderthread).start();
		
		orderindex_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		
		
		
	}
	 Message message;
	 /**
	  * Runs on the main thread. Each response is first given to TestJson.CheckerJson with this
	  * activity, and it is parsed only when TestJson.code is not -1 afterwards.
	  */
	 Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            super.handleMessage(msg);    
	            if(msg.what == 1 ) {
	            	String orderindex = (String) msg.obj;
	            	TestJson.CheckerJson(orderindex, OrderDetails.this);
	            	if(TestJson.code != -1 ){
	            		orderIndexDetailJsonUtil.OrderIndexDetailJson(orderindex);					
						order_type.setText(OrderIndexDetailJsonUtil.OrderStatusName);
						orderdetails_orderid.setText(OrderIndexDetailJsonUtil.OrderId);
						orderdetails_price_sum.setText(String.valueOf(OrderIndexDetailJsonUtil.TotalFee));
						// No discount is applied, so the discount shows 0.0 and the amount to pay
						// repeats TotalFee.
						orderdetails_price_preferential.setText("0.0");
						orderdetails_price_pay.setText(String.valueOf(OrderIndexDetailJsonUtil.TotalFee));
						person_name.setText(OrderIndexDetailJsonUtil.AddName);						
						person_phone.setText(OrderIndexDetailJsonUtil.AddMobile);						
						person_address.setText(OrderIndexDetailJsonUtil.Address);
						pay_type.setText(OrderIndexDetailJsonUtil.PayName);						
						delivery_type.setText(OrderIndexDetailJsonUtil.DlyName);						
						note_information.setText(OrderIndexDetailJsonUtil.BuyerMemo);	            		
	            	}
	            	
	            } else if( msg.what == 2 ) {
	            	String allorderstring = (String) msg.obj;	            		 
	            	TestJson.CheckerJson(allorderstring, OrderDetails.this);
	            	if(TestJson.code != -1 ){
	            		orderBillDetailJsonUtil.OrderBillDetailJson(allorderstring);						
	            		List<OrderBillDetailInfo> data = OrderBillDetailJsonUtil.data;             			   		
	            					               
	            			List<Map<String, String>> orderbilllist = new ArrayList<Map<String, String>>();
	            			// A null data list ends the loop at once, so the list gets an adapter
	            			// over an empty list rather than none. Each item is flattened to
	            			// strings under the keys passed to OrderDetailsAdapter, with Qty,
	            			// ProductId, GoodsId and Price going through String.valueOf.
	            			for (int i = 0; data != null && i < data.size(); i++) {            				
	            				Map<String, String> map = new HashMap<String, String>();
	            				OrderBillDetailInfo info = data.get(i); 
	            				String ProductImg = info.getProductImg();
	            				String ProductName = info.getProductName();
	            				String Qty = String.valueOf(info.getQty());
	            				String ProductId = String.valueOf(info.getProductId());
	            				String GoodsId = String.valueOf(info.getGoodsId());
	            				
	            				map.put("ProductImg", ProductImg);
	            				map.put("ProductName", ProductName);
	            				map.put("Qty", Qty);
	            				map.put("ProductId", ProductId);
	            				map.put("GoodsId", GoodsId);
	            				map.put("Price", String.valueOf(info.getPrice()));
	            				orderbilllist.add(map);
	            					
	            			}
	            			   order_details_listview.setAdapter(new OrderDetailsAdapter(OrderDetails.this,orderbilllist 
	    							));
	            		} 	
		   
	            }
	        }
	    };
		
	    /**
	     * Runs both requests one after the other on one worker thread, so message 1 is queued
	     * before message 2; the message field is reused for each.
	     */
	    Runnable orderthread = new Runnable() {
		    public void run() {
	        	  message = Message.obtain(handler, 1, OrderIndex("GetOrderIndexDetailByOrderId",orderid));
	        	  message.sendToTarget(); 
	        	  message = Message.obtain(handler, 2, OrderBill("GetOrderBillDetailByOrderId",orderid));
	        	  message.sendToTarget(); 
	        	  
		    }
		};
	
		/**
		 * Blocking header request: signs the single orderid parameter with the action name, posts
		 * it to the mobile service and returns the raw response.
		 */
		public String OrderIndex (String action, String orderid) {
			TreeMap<String, String> orderindexmap = new TreeMap<String, String>();
			orderindexmap.put("orderid", orderid);
			String Json = Util.ConnectSign(action,orderindexmap);
			return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",Json);			
		}
		
		/**
		 * Same as OrderIndex plus the static paging values; the TreeMap puts the keys in the order
		 * orderid, pageindex, pagesize before signing.
		 */
		public String OrderBill (String action, String orderid) {
			TreeMap<String, String> orderbillmap = new TreeMap<String, String>();
			orderbillmap.put("orderid", orderid);			
			orderbillmap.put("pageindex", String.valueOf(orderbillpageindex));
			orderbillmap.put("pagesize", String.valueOf(orderbillpagesize));
			String Json = Util.ConnectSign(action,orderbillmap);
			return Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",Json);			
		}
	
}
