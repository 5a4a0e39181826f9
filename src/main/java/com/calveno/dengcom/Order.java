/*
 * Shows the signed-in user's orders of one status as a list that grows as the user scrolls to its
 * end. onCreate reads the status code from the intent, sets the title and starts a worker thread
 * that runs allorder and posts the raw response to handler as message 1, which parses it and
 * builds the LazyAdapter. Reaching the footer raises pagesize by 10 and starts a second worker
 * whose message 2 asks for page 1 again with the larger size and appends only the rows past the
 * old count. Network calls run on the workers; view changes happen in handler.
 */
package com.calveno.dengcom;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fedorvlasov.lazylist.LazyAdapter;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.AllOrdersInfo;
import com.calveno.dengJsonUtil.AllOrdersJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Order extends ListActivity {
	TextView ordername;
	LinearLayout order_back;
	/**
	 * Status code from the intent extra "type", read by both workers when they build the request;
	 * "0" selects the all-orders title and "1" to "4" the status-specific titles below.
	 */
	public static String OrderType;
	ListView order_list;
	LazyAdapter adapter;
	/**
	 * pageindex never changes here, so every request asks for page 1 and more rows come only from
	 * a larger pagesize. Both are static, so a pagesize grown by scrolling carries into the next
	 * Order screen in the same process.
	 */
	public static int pageindex = 1;
	public static int pagesize = 20;
	/**
	 * Row maps built by message 1 and handed to the LazyAdapter it creates.
	 */
	List<Map<String, String>> orderItem ;
	List<AllOrdersInfo> data;
	AllOrdersJsonUtil allordersjsonutil;
	String OrderID ;
	
	private View vFooter;
	private LinearLayout loading;
	/**
	 * Number of rows already shown when a load-more starts; message 2 skips that many leading
	 * orders of the larger response.
	 */
	int count;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		// Relaxes this thread's policy to permit all operations, so StrictMode applies no penalty
		// here.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		allordersjsonutil = new AllOrdersJsonUtil();
		orderItem = new ArrayList<Map<String,String>>();	
		order_list = (ListView) findViewById(android.R.id.list);	
		ordername = (TextView) findViewById(R.id.ordername);
		order_back = (LinearLayout) findViewById(R.id.order_back);
		
		// The footer is added before handler sets any adapter, so it sits after the orders at the
		// position equal to their count.
		vFooter = LayoutInflater.from(this)
				.inflate(R.layout.goods_list_footer, null);	
		loading = (LinearLayout) vFooter.findViewById(R.id.list_footer);			
		order_list.addFooterView(vFooter);
		
		// The extra must be present, since equals on a null OrderType throws. A code other than
		// "0" to "4" leaves the layout's own title text.
		OrderType = getIntent().getStringExtra("type");
		
		if (OrderType.equals("0")) {
			ordername.setText("所有订单");
		} else if (OrderType.equals("1")) {
			ordername.setText("待付款订单");
		} else if (OrderType.equals("2")) {
			ordername.setText("待发货订单");
		} else if (OrderType.equals("3")) {
			ordername.setText("待收货订单");
		} else if (OrderType.equals("4")) {
			ordername.setText("已完成订单");
		}
		Log.i("AAA", "订单参数:" + Order.OrderType);
		
		// Loads the first pagesize orders; the response reaches handler as message 1.
		new Thread(OrderInfo).start();
        
		order_back.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		
		order_list.setOnScrollListener(new AbsListView.OnScrollListener() {
						
						@Override
						public void onScrollStateChanged(AbsListView v, int state) {
							// 滚到最后一行
							if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
									&& v.getLastVisiblePosition() == pagesize) {
								// With 20 rows the orders fill positions 0 to 19 and the footer is
								// position 20, so an idle list whose last visible position equals
								// pagesize has the footer on screen. Then count becomes 20,
								// pagesize 30, and the second worker fetches the first 30 orders.
								Log.i("list", "执行到这了。。，" + pagesize);
								// 显示正在加载view
								loading.setVisibility(View.VISIBLE);
								// 加载更多数据
								count = pagesize;
								pagesize +=10;
								new Thread(secondthread).start();
							}
						}

						@Override
						public void onScroll(AbsListView arg0, int arg1, int arg2,
								int arg3) {
						}
					});
		
	}
	
	
	 /**
	  * Shared by both runnables; each overwrites it just before sending.
	  */
	 Message message;
	 /**
	  * Runs on the thread that created the activity, so both branches may touch views. Each
	  * response is first given to TestJson.CheckerJson with this activity, and it is parsed only
	  * when TestJson.code is not -1 afterwards.
	  */
	 Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            super.handleMessage(msg);	            
	            if(msg.what == 1) {	    		
	            	String allorderstring = (String) msg.obj;	            		 
	            	TestJson.CheckerJson(allorderstring, Order.this);
	            	if(TestJson.code != -1 ){
	            		// AllOrdersJson parses into the static AllOrdersJsonUtil.data, read right
	            		// after; a null list builds no adapter and leaves the loading footer as it
	            		// is.
	            		allordersjsonutil.AllOrdersJson(allorderstring);
	            		data = AllOrdersJsonUtil.data;	            			   		
	            		if(data != null ) {
	            			for (int i = 0; i < data.size(); i++) {
	            				AllOrdersInfo allordersinfo = data.get(i);
	            				String orderid = allordersinfo.getOrderid();
    	            			String itemsfee = allordersinfo.getItemsfee();
    	            			String dlyfee = allordersinfo.getDlyfee();
    	            			String orderstatus = allordersinfo.getOrderstatus();
    	            			// The show-image path gets the thumbnail suffix, so a path p
    	            			// becomes p_210x210.jpg.
    	            			String showimg = allordersinfo.getShowimg()+"_210x210.jpg";    	            			
    	            			String payid = allordersinfo.getPayid();    	            		
    	            			String supperName = allordersinfo.getSupperName();  
    	            			// A missing supplier name becomes an empty string so the row map
    	            			// holds no null for that key.
    	            			if(supperName == null) {
    	            				supperName = "";
    	            			}
    	            			Map<String, String> ordermap = new HashMap<String, String>();
    	            			ordermap.put("orderid", orderid);
    	            			ordermap.put("order_status", orderstatus);
    	            			ordermap.put("imgurl", showimg);
    	            			
    	            			Log.d("Province", i+"      "+showimg);
    	            			ordermap.put("price_sum", itemsfee);
    	            			ordermap.put("postage", dlyfee);
    	            			ordermap.put("payid", payid);
    	            			ordermap.put("suppername", supperName);
    	            			orderItem.add(ordermap);
	            			}
	            			// A new adapter over orderItem replaces any earlier one, and the
	            			// loading footer is hidden.
	            			adapter = new LazyAdapter(Order.this, orderItem);
	            			loading.setVisibility(View.GONE);
	            			order_list.setAdapter(adapter);			
	            		}
	            		
	            	}	            		
	            } else if (msg.what == 2 ) {
	            	String allorderstring2 = (String) msg.obj;	            		 
	            	TestJson.CheckerJson(allorderstring2, Order.this);
	            	if(TestJson.code != -1 ){
	            		allordersjsonutil.AllOrdersJson(allorderstring2);						
						data = AllOrdersJsonUtil.data;
						// The larger request returned no more rows than were already shown, e.g.
						// count 20 and 20 orders, so the toast reports that everything is loaded.
						if( data != null && data.size() == count) {
			    			Toast.makeText(Order.this, "已加载完", Toast.LENGTH_SHORT).show();
			    			
						} 
						
						// Only rows from index count onward are new: with count 20 and 27 orders
						// returned, indices 20 to 26 are added to the existing adapter, which is
						// then told to refresh.
						if( data != null && data.size() > count) {
							for( int i =count; i < data.size(); i++ ) {
								 AllOrdersInfo agoodsinfo = AllOrdersJsonUtil.data.get(i);			
					                String orderid = agoodsinfo.getOrderid();
		    	            			String itemsfee = agoodsinfo.getItemsfee();
		    	            			String dlyfee = agoodsinfo.getDlyfee();
		    	            			String orderstatus = agoodsinfo.getOrderstatus();
		    	            			String showimg = agoodsinfo.getShowimg()+"_210x210.jpg";
		    	            			String payid = agoodsinfo.getPayid();
		    	            			String supperName = agoodsinfo.getSupperName();		    	            				    	            			
		    	            			Map<String, String> ordermap = new HashMap<String, String>();
		    	            			ordermap.put("orderid", orderid);
		    	            			ordermap.put("order_status", orderstatus);
		    	            			ordermap.put("imgurl", showimg);
		    	            			ordermap.put("price_sum", itemsfee);
		    	            			ordermap.put("postage", dlyfee);
		    	            			ordermap.put("payid", payid);
		    	            			ordermap.put("suppername", supperName);
		    	            			adapter.additem(ordermap);
							}
							loading.setVisibility(View.GONE);
							adapter.notifyDataSetChanged();							 			                
						}
	            	}
	            } 
	            
				
			}
	        
	    };
	    
	    @Override
	    protected void onListItemClick(ListView l, View v, int position, long id) {
	    	super.onListItemClick(l, v, position, id);
	    	Toast.makeText(Order.this, "点击了" + position, Toast.LENGTH_SHORT).show();
	    	
	    	l.getItemAtPosition(position);
	    }
		
		/**
		 * Load-more worker: performs the blocking request with the enlarged pagesize and hands the
		 * response to handler as message 2.
		 */
		Runnable secondthread = new Runnable() {
			
			@Override
			public void run() {
	        	message = Message.obtain(handler,2, allorder("GetAllOrdersByUserId",OrderType,pagesize));
	        	message.sendToTarget();
	        	
			}
		};
		
		/**
		 * First-load worker: same request as secondthread, but sent as message 1 so handler builds
		 * the list from scratch.
		 */
		Runnable OrderInfo = new Runnable() {
		    public void run() {
	        	  message = Message.obtain(handler,1, allorder("GetAllOrdersByUserId",OrderType,pagesize));
	        	  message.sendToTarget(); 
		    }
		};
		
	    @Override
	    public void onDestroy () {
	    	// Detaches the adapter from the list before the activity is torn down.
	    	order_list.setAdapter(null);
	    	 super.onDestroy();
	    }
	    
	    	
	/**
	 * Performs the order-list request and returns the raw response text; it blocks, so it is
	 * called from the worker runnables. The pagesize parameter shadows the static field, while
	 * pageindex and userid come from static fields. TreeMap sorts the keys, giving ConnectSign
	 * orderstatus, pageindex, pagesize, userid in that order.
	 */
	public String allorder(String action,String orderstatus , int pagesize) {	
		TreeMap<String, String> allorderMap = new TreeMap<String, String>();
		allorderMap.put("userid", JsonUtils.userid);
		allorderMap.put("pageindex", String.valueOf(pageindex));
		allorderMap.put("pagesize", String.valueOf(pagesize));
		allorderMap.put("orderstatus", orderstatus);
		String Json = Util.ConnectSign(action,allorderMap);
		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",Json);
		Log.i("TAG",action + "result=============" +result);
		return result ;
	}
}
