/*
 * Shows a grid of one brand's products fetched from a remote service, with sort tabs, pull-down
 * reload and load-more on scroll or pull-up. onCreate reads the brand, user, class, filter values,
 * key and paging from the intent extras into static fields, then starts runnable on a worker
 * thread. runnable asks handlers to show the loading overlay, fetches with the current pageindex
 * and pagesize, and posts the text to handler as what 1, which rebuilds the rows and sets a new
 * ProductListAdapter. A pull-up runs secondthread, whose result arrives as what 2 and has only its
 * items past count appended. showlist follows grid positions so a tap opens ProductDetailsActivity
 * for the right product.
 */
package com.calveno.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fedorvlasov.lazylist.PullToRefreshView;
import com.calveno.Adapter.ProductListAdapter;
import com.calveno.BrandInFo.SupportBrandGetProductList;
import com.calveno.BrandJson.BrandGetProductListJson;
import com.calveno.Common.ParameterMessage;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListMessage extends Activity implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener 
{
	private LinearLayout shop_message_layout;  //商品类别布局
	private TextView ShopMessage_Textview;     //商品详情

	
    private FrameLayout shopList_progress;   //显示动画布局
    /**
     * Latest parsed list taken from BrandGetProductListJson.data; it is replaced by every
     * response, full or appended.
     */
    private List<SupportBrandGetProductList> data;  //数据list
    /**
     * Copy of data made on each full reload and then extended with every appended item, so its
     * index matches the grid position used by the item click listener.
     */
    private List<SupportBrandGetProductList> showlist;  //显示的商品list
	/**
	 * Rows handed to the adapter, each map keyed price, Mkprice, Moreinfo, Productname and
	 * Maimimg.
	 */
	private List<Map<String, String>> list;
	private  SupportBrandGetProductList productList;
    /**
     * Request parameters are static, so they are shared by every instance of this activity and
     * overwritten by each onCreate.
     */
    private static String brandid;        
    private Intent intent;
    private Bundle bundle;
    private int width,height;
    private static String userid;
    private static String classid;
    private static String valueids; 
    private  static String key="";
    private PullToRefreshView gridviewtest;
    /**
     * Index in data from which a footer load starts appending; set to pagesize on a full reload
     * and raised by 10 after each append.
     */
    private int count=20;
    /**
     * Both are kept as strings because they go straight into the request; pagesize is raised by 10
     * in the scroll listener.
     */
    private static String pageindex;
    private static String pagesize;
    private ProductListAdapter adapter;
    private ImageView choose_price;
    private TextView pserson_textview;    //个人热销标示
    private TextView shop_news_textview; //最新标示
    private TextView shop_prices_textview; //最低价标示
    private TextView shop_choose_textview;//精选标示
    private LinearLayout popularity;   //个人热销布局
    private LinearLayout news;      //最新布局
    private LinearLayout prices;     //最低价
    private LinearLayout choose;    //精选布局
    private LinearLayout shop_back; //返回图标布局
    private GridView gridView;
    /**
     * Sort code sent with each request: x for the popularity tab, n for newest, and g or p in turn
     * for the price tab.
     */
    private String sorttype="x";
    /**
     * Price tab click counter; its parity picks between the two price sort codes.
     */
    private int index;
    private TextView popularity_textview;//个人爆款
    private TextView news_textview;//最新
    private TextView prices_textview;//最低价
    private TextView choose_textview;//精选
    private TextView ChooseText;
    private TextView PriceTexT;
    private LinearLayout shopmessage_listview_layout; //listview的布局
    private LinearLayout loading;   //滚动条
    /**
     * Grid position that triggers the next scroll load; it starts at pagesize and grows by 10 on
     * each trigger or pull-up.
     */
    private int size;   //循环效果的总数量
    private TextView newtext;
    /**
     * Tab flags stop a click on the tab that is already active from fetching again.
     */
    private boolean choose_flag;   //是否选择了精选商品的标识
    private boolean prices_flag;   //是否选择了最低价标识
    private boolean news_flag;      //是否选择了最新产品标识
    private boolean popularity_flag;  //是否选择了人气商品的标识
    /**
     * Stays true until the newest or price tab is chosen; while true a popularity click does
     * nothing, because popularity is the starting sort.
     */
    private boolean flage = true;
    /**
     * Numeric page index, compared with BrandGetProductListJson.totalcount to stop further loads
     * and sent by secondthread.
     */
    private int mypageindex;     //获取pageindex
    CommonActivity activity;
    /**
     * Inflated progress_dialog view that handlers attaches to and removes from shopList_progress.
     */
    private View views;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.shop_message);
    	activity = new CommonActivity();
    	list =new ArrayList<Map<String, String>>(); 
		gridviewtest=(PullToRefreshView)findViewById(R.id.gridviewtest);
    	
    	
    	popularity=(LinearLayout)findViewById(R.id.popularity);   //人气部分
    	shop_message_layout=(LinearLayout)findViewById(R.id.shop_message_layout);//商品类别
    	shopList_progress=(FrameLayout)findViewById(R.id.shopList_progress);
    	ShopMessage_Textview=(TextView)findViewById(R.id.ShopMessage_Textview);//文字
    	pserson_textview=(TextView)findViewById(R.id.pserson_textview);//最近人气旁边的标示
    	shop_news_textview=(TextView)findViewById(R.id.shop_news_textview);//最新旁边的标示
    	shop_prices_textview=(TextView)findViewById(R.id.shop_prices_textview);//最低价
    	shop_choose_textview=(TextView)findViewById(R.id.shop_choose_textview);//精选
    	newtext=(TextView)findViewById(R.id.newtext);
    	PriceTexT=(TextView)findViewById(R.id.PriceTexT);
    	ChooseText=(TextView)findViewById(R.id.ChooseText);
    	
    	shopmessage_style=(LinearLayout)findViewById(R.id.shopmessage_style);//商品筛选框
    	
    	
    	news=(LinearLayout)findViewById(R.id.news);//商品的最新排序布局
    	prices=(LinearLayout)findViewById(R.id.prices);//商品的最低价排序布局
    	choose=(LinearLayout)findViewById(R.id.choose);//商品的精选排序布局
    	shop_back=(LinearLayout)findViewById(R.id.shop_back); //返回图标布局
    	gridView=(GridView)findViewById(R.id.shop_listview); //商品的gridview
        choose_price=(ImageView)findViewById(R.id.choose_price);//上移动的标示
        popularity_textview=(TextView)findViewById(R.id.popularity_textview);//显示人气排序的文字
        news_textview=(TextView)findViewById(R.id.news_textview);//显示最新排序的文字
        prices_textview=(TextView)findViewById(R.id.prices_textview);//显示最低价排序的文字
        choose_textview=(TextView)findViewById(R.id.choose_textview);//显示精选排序的文字
        WindowManager  wm=getWindowManager();   //获取屏幕宽度和高度
        width = wm.getDefaultDisplay().getWidth();
        height=wm.getDefaultDisplay().getHeight();
        // Category bar and filter bar each get 6% of screen height and the grid frame 84%; on a
        // 1920 px tall screen that is 115 px and 1612 px after the int cast.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width, (int)(height*0.06));
    	shop_message_layout.setLayoutParams(layoutParams);//商品类别布局
    	
    	 LinearLayout.LayoutParams Params=new LinearLayout.LayoutParams(width, (int)(height*0.06));
     	shopmessage_style.setLayoutParams(Params);//商品筛选框布局
     	
     	LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(width, (int)(height*0.84));
     	shopList_progress.setLayoutParams(layout);
     	
    	// A transparent selector so tapped grid cells show no highlight.
    	gridView.setSelector(new ColorDrawable(0));
		newtext.setPadding(0,2, 0, 2);
		PriceTexT.setPadding(0,2, 0, 2);
		ChooseText.setPadding(0,2, 0, 2);
		LayoutInflater inflater  = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent so it can later be attached to shopList_progress.
		views = inflater.inflate(R.layout.progress_dialog, null);
		loading=(LinearLayout)views;
		
		
		gridView.setOnItemClickListener(clickListener);// skip to product details
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) 
			{
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						// Fires only when the scroll stops and the last visible position equals
						// size exactly; with pagesize 10 it fires at position 10 and moves size to
						// 20.
						if (view.getLastVisiblePosition() == size) {
							loading.setVisibility(View.VISIBLE);
							size += 10;
							
							// When data holds exactly 30 items the page index moves forward and
							// count goes back to 0, so the next append starts at the start of the
							// new page's data.
							if(data.size()==30)
							{
								mypageindex++;
								count=0;
							}
							// Reloads only while the page index is within totalcount; pagesize
							// grows from 10 to 20, for example, and runnable does a full reload
							// with the larger size.
							if(mypageindex<=BrandGetProductListJson.totalcount)
							{
							pagesize=String.valueOf(Integer.valueOf(pagesize)+10);
								new Thread(runnable).start();
							}
						}
					}
			}

			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
				
			}
		});
		gridView.setOnItemClickListener(clickListener);
		shop_back.setOnClickListener(new View.OnClickListener()   //返回图标设置的监听
    	{
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});
		
		gridviewtest.setOnHeaderRefreshListener(this);//下拉刷新
		gridviewtest.setOnFooterRefreshListener(this);//上拉加载
		
    	popularity.setOnClickListener(listener);//人气布局设置的监听
    	news.setOnClickListener(listener);//最新布局设置的监听
    	prices.setOnClickListener(listener);//最低价布局设置的监听
    	
    	
    	
		// Extras must be present and pageindex and pagesize must be numeric strings, otherwise
		// Integer.valueOf throws NumberFormatException.
		intent=getIntent();
		bundle=intent.getExtras();
		brandid=bundle.getString("brandId");
		userid=bundle.getString("userid");
		classid=bundle.getString("classid"); 
		valueids=bundle.getString("valueids");
		key=bundle.getString("key");
		pageindex=bundle.getString("pageindex");
		pagesize=bundle.getString("pagesize");
		size=Integer.valueOf(pagesize);
		mypageindex = Integer.valueOf(pageindex);
		// First load uses the default sort x, so the popularity tab is drawn as selected.
		new Thread(runnable).start();
		popularity_textview.setTextColor(Color.RED);
		pserson_textview.setBackgroundResource(R.color.red);
    }
    
    /**
     * Controls the loading overlay on the main thread: what 1 detaches views from any earlier
     * parent before adding it, since a View can have only one parent, and what 2 removes it.
     */
    final Handler handlers = new Handler()
    {
    	 @Override
        public void handleMessage(Message msg) 
         {
        	 super.handleMessage(msg);
        	 if(msg.what==1)
        	 {
        		 RemoveView(views);
        		 shopList_progress.addView(views);
        	 }
        	 if(msg.what==2)
        	 {
        		 shopList_progress.removeView(views);
        	 }
         
         }
    };
    /**
     * Detaches the given view from its current parent if it has one.
     */
    public void RemoveView(View views)
    {
    	ViewGroup parends=(ViewGroup)views.getParent();

    	if(parends!=null)
    	{
    		parends.removeView(views);
    	}
    }
    
    
    /**
     * Handles network results on the main thread: what 1 is a full reload and what 2 an append.
     */
    Handler handler=new Handler()
    {
    	
    	public void handleMessage(Message msg) 
    	{
    		if(msg.what==1)
    		{
    			String result =(String) msg.obj;
    			// A TestJson.code of -1 after this check is treated below as a failed response,
    			// which leaves the grid as it was.
    			TestJson.CheckerJson(result, ShopListMessage.this);
    			// Overlay and header spinner are cleared even when the response fails.
    			handlers.sendEmptyMessage(2);
    			gridviewtest.onHeaderRefreshComplete();
    			if(TestJson.code!=-1)
    			{
    				BrandGetProductListJson.GetProductListJson(result);
    				data=BrandGetProductListJson.data;   //将list赋值
    				showlist=new ArrayList<SupportBrandGetProductList>(data);
    				// The first pagesize items are now on screen, so a later append skips them.
    				count=Integer.valueOf(pagesize);   //重新加载后从第一页之后接着加载
    				// Removing the list from itself empties it before the rows are rebuilt.
    				list.removeAll(list);
    				for(int i = 0; i<data.size(); i++){
            			Map<String,String> map=new HashMap<String,String>();
            			productList=data.get(i);
            			map.put("price",productList.getPrice() );
            			map.put("Mkprice",productList.getMkprice() );
            			map.put("Moreinfo",productList.getMoreinfo() );
            			map.put("Productname",productList.getProductname() );
            			String s=String.valueOf(productList.getMaimimg());
            			// Image URL is the main image value plus a size suffix, e.g. a/b becomes
            			// a/b_210x210.jpg; a null value gives null_210x210.jpg through
            			// String.valueOf.
            			String imgurl=s+"_210x210.jpg";
            			map.put("Maimimg",imgurl );
            			list.add(map);
                    }
    				adapter=new ProductListAdapter(ShopListMessage.this, list);
    				gridView.setAdapter(adapter);
    			}
    		}
    		if(msg.what==2)
    		{
    			String result = (String) msg.obj;
    			
    			TestJson.CheckerJson(result, ShopListMessage.this);
    			if(TestJson.code !=-1)
    			{
    				handlers.sendEmptyMessage(2);
    				BrandGetProductListJson.GetProductListJson(result);
    				data=BrandGetProductListJson.data;
    				// Only items from index count on are new: with count 20 and 30 items returned,
    				// indices 20 to 29 are appended and count becomes 30. With exactly count items
    				// none are appended, and with fewer the footer closes with an all-loaded
    				// toast.
    				if(data.size()>=count)
    				{
    				for(int i=count;i<data.size();i++)
    				{
    					Log.v("ssss", "count="+count);
    					Log.v("ssss", "size="+size);
    					Map<String,String> map=new HashMap<String,String>();
            			productList=data.get(i);
            			showlist.add(productList);
            			map.put("price",productList.getPrice() );
            			map.put("Mkprice",productList.getMkprice() );
            			map.put("Moreinfo",productList.getMoreinfo() );
            			map.put("Productname",productList.getProductname() );
            			String s=String.valueOf(productList.getMaimimg());
            			String imgurl=s+"_210x210.jpg";
            			map.put("Maimimg",imgurl );
            			adapter.additem(map);
    				}
    				gridviewtest.onFooterRefreshComplete();
    				adapter.notifyDataSetChanged();           //更新数据
    				count=count+10;
    				}
    				else
    				{
    					gridviewtest.onFooterRefreshComplete();
    					activity.MakeToast(ShopListMessage.this, "已加载完");
    				}
    			}
    			else
    			{
    				// On a failed append only the footer spinner is closed.
    				gridviewtest.onFooterRefreshComplete();
    			}
    		}
    	}
    };
    View.OnClickListener listener=new View.OnClickListener()   //设置监听事件
    {
    	@SuppressLint("ResourceAsColor")
		@Override
		public void onClick(View view) 
		{
    		
			if(view==popularity)
	  			{
	  				// Popularity refetches only when it is not already active and another tab has
	  				// been picked before; flage is not reset here.
	  				if(flage==false&&popularity_flag==false)
	  				{
	  					sorttype="x";
		  				list.clear();
		  				pserson_textview.setBackgroundResource(R.color.red);
									shop_news_textview.setBackgroundResource(R.color.hui);
									shop_prices_textview.setBackgroundResource(R.color.hui);
									shop_choose_textview.setBackgroundResource(R.color.hui);
									popularity_textview.setTextColor(Color.RED);
									news_textview.setTextColor(Color.BLACK);
									prices_textview.setTextColor(Color.BLACK);
									choose_textview.setTextColor(Color.BLACK);
									choose_price.setImageResource(R.drawable.lifting_01);
									new Thread(runnable).start();
									popularity_flag=true;
									news_flag=false;
									choose_flag=false;
	  				}
	  			}
	  		else if(view==news)
	  			{
	  				if(news_flag==false)
	  				{
	  					sorttype="n";
		  				list.clear();
		  				pserson_textview.setBackgroundResource(R.color.hui);
				    	shop_news_textview.setBackgroundResource(R.color.red);
				    	shop_prices_textview.setBackgroundResource(R.color.hui);
				    	shop_choose_textview.setBackgroundResource(R.color.hui);
									news_textview.setTextColor(Color.RED);
									popularity_textview.setTextColor(Color.BLACK);
									prices_textview.setTextColor(Color.BLACK);
									choose_textview.setTextColor(Color.BLACK);
									choose_price.setImageResource(R.drawable.lifting_01);
									new Thread(runnable).start();
									news_flag=true;
									popularity_flag=false;
									choose_flag=false;
									flage=false;
	  				} 
	  			}
	  		else if(view==prices)
	  			{
	  				// The price tab refetches on every click and flips direction: the first click
	  				// gives index 1, code p and icon lifting_01, the second gives code g and
	  				// lifting_02.
	  				index+=1;
		  				pserson_textview.setBackgroundResource(R.color.hui);
		  				shop_news_textview.setBackgroundResource(R.color.hui);
		  				shop_prices_textview.setBackgroundResource(R.color.red);
		  				shop_choose_textview.setBackgroundResource(R.color.hui);
		  				// 每次点击切换价格升序/降序
		  				if(index%2==0)
		  				{
		  					sorttype="g";
		  					choose_price.setImageResource(R.drawable.lifting_02);
		  				}
		  				else
		  				{
		  					sorttype="p";
		  					choose_price.setImageResource(R.drawable.lifting_01);
		  				}
		  				list.clear();
		  				news_textview.setTextColor(Color.BLACK);
		  				popularity_textview.setTextColor(Color.BLACK);
		  				prices_textview.setTextColor(Color.RED);
		  				choose_textview.setTextColor(Color.BLACK);
		  				new Thread(runnable).start();
		  				popularity_flag=false;
		  				news_flag=false;
		  				choose_flag=false;
		  				flage =false;
	  			}
		}
    	
    };
    	/**
    	 * Runs on a worker thread: shows the overlay through handlers first, then makes a blocking
    	 * request with the current static parameters and posts the text to handler as what 1.
    	 */
    	Runnable runnable = new Runnable()
    	{
          public void run()
          {
        	  handlers.sendEmptyMessage(1);
        	  String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", ParameterMessage.ParameterGet(userid,classid, brandid, valueids, sorttype,key,pageindex, pagesize));
          	 Message msg=Message.obtain(handler, 1,result);
              	msg.sendToTarget();

          }

      };
      /**
       * Requests page mypageindex with a page size of count+10, e.g. 30 when count is 20, so
       * handler can append indices 20 to 29; it shows no overlay.
       */
      Runnable secondthread = new Runnable()
      {
          public void run()
          {  
        	  	String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", ParameterMessage.ParameterGet(userid,classid, brandid, valueids, sorttype,key,String.valueOf(mypageindex), String.valueOf(count+10)));
              	Message msg=Message.obtain(handler, 2,result);
              	msg.sendToTarget();

          }

      };
    
    
    
    /**
     * Grid position indexes showlist, and productid, goodsid and userid from that entry are passed
     * to ProductDetailsActivity.
     */
    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener()      //商品列表监听事件
    {
		@Override
		public void onItemClick(AdapterView <?> arg0, View arg1, int arg2, long arg3)
		{
			Bundle bundle=new Bundle();
			Intent intent=new Intent();
			productList=showlist.get(arg2);
			bundle.putString("productid", productList.getProductid());//passing value to next activity
			bundle.putString("goodsid",productList.goodsid);
			bundle.putString("userid", productList.getUserID());
			intent.putExtras(bundle);
			intent.setClass(ShopListMessage.this, ProductDetailsActivity.class);
			startActivity(intent);
		}
    };
	/**
	 * Filter bar sized in onCreate.
	 */
	private LinearLayout shopmessage_style;
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		
		// Loads more only after a first load has created the adapter and while the page index is
		// within totalcount; otherwise the footer spinner is closed at once.
		size += 10;
		if(adapter!=null&&mypageindex<=BrandGetProductListJson.totalcount)
		{
			Log.e("zzzz", "222222222222");
			new Thread(secondthread).start();
		}
		else
		{
			view.onFooterRefreshComplete();
		}
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) 
	{
      // Full reload with the current sort; handler closes the header spinner when the result
      // arrives.
      new Thread(runnable).start();
	}
}
