/*
 * Shows the signed-in user's favourite products in a paged list. Tapping a row opens the product
 * details screen, and a long press deletes the favourite after a confirmation. Network requests
 * run on plain threads and post their raw responses to handler, whose message codes decide the
 * next step: 1 builds the first list and its adapter, 2 reports a delete result, and 3 appends
 * rows from a larger reload. The shared array of row maps is filled by init and by code 3, read by
 * the adapter and the click handlers, and shrunk by removeItem. Code 1 must arrive before code 3,
 * because only code 1 creates listItemAdapter.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Common.ImageLoader;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengAdapater.ProductsInfo;
import com.calveno.dengJsonUtil.DeleteUserFavProductsJsonUtil;
import com.calveno.dengJsonUtil.UserFavProductsInfo;
import com.calveno.dengJsonUtil.UserFavProductsJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

//商品收藏界面
public class Products extends Activity {
	private ListView listview;
	private View vFooter;

	LinearLayout loading;
	String userid,productid,ProductId;
	public ImageLoader imageLoader;
	ProductsInfo productsInfo;
	/**
	 * Static, so the value carries over between openings of this screen in the same process; it
	 * grows by 10 per scroll load and drops by 1 per delete.
	 */
	public static int FavProductspagesize=20;  //加载分页
	/**
	 * Never changed here, so every request asks for the first page, and more rows come from a
	 * larger pagesize instead.
	 */
	public static int FavProductspageindex=1;  //加载页数
	UserFavProductsJsonUtil userfavproductsjsonutil;
	/**
	 * One map per row; the adapter holds this same list, so adding or removing here changes what
	 * it shows.
	 */
	private ArrayList<HashMap<String, String>> array =new ArrayList<HashMap<String, String>>();
	Adapter listItemAdapter;
	/**
	 * Row count when a scroll load starts; code 3 appends only entries from this index on.
	 */
	int count;
	Message message;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				String FavProducts = (String) msg.obj;
                TestJson.CheckerJson(FavProducts, Products.this);
				// Rows are built only when the checker leaves TestJson.code other than -1;
				// otherwise the footer stays visible.
				if(TestJson.code!=-1){	
				userfavproductsjsonutil.UserFavProductsJson(FavProducts);
			init();	
			// Four keys but three view IDs: the adapter pairs key i+1 with view i, so "id" has no
			// view, and for example "imgurl" goes to products_image.
			listItemAdapter = new Adapter(
			Products.this,array,R.layout.product_item, new String[] { "id",
					"imgurl","productname","price" }, new int[] {
					R.id.products_image, R.id.products_description,R.id.products_price_show});
			listview.setAdapter(listItemAdapter);
			loading.setVisibility(View.GONE);
			}
			} else if (msg.what == 2) {
				String val = (String) msg.obj;
				TestJson.CheckerJson(val, Products.this);
				if(TestJson.code!=-1){
					DeleteUserFavProductsJsonUtil deleteUserFavProductsJsonUtil=new DeleteUserFavProductsJsonUtil();
					deleteUserFavProductsJsonUtil.DeleteUserFavProductsJson(val);	
					// The row was already removed by the dialog, so a successful delete only adds
					// a toast.
					if(DeleteUserFavProductsJsonUtil.code==0){
						Toast.makeText(Products.this, "已删除", 1000).show();
					}
				}

			} else if (msg.what == 3) {
				String FavProducts = (String) msg.obj;
                TestJson.CheckerJson(FavProducts, Products.this);
				if(TestJson.code!=-1){
				userfavproductsjsonutil.UserFavProductsJson(FavProducts);
				// The reload returns all rows from the first page, so entries below count are
				// already shown. Example: with 20 rows and pagesize now 30, entries 20 to 29 are
				// appended.
				if(UserFavProductsJsonUtil.data.size()>count){
					for (int i =count; i <UserFavProductsJsonUtil.data.size(); i++) {
						UserFavProductsInfo info = UserFavProductsJsonUtil.data.get(i);
						info.getId();
						userid=info.getUserid();
						productid=info.getProductid();
						info.getCreatetime();
						info.getProductno();
						String productname=info.getProductname();
						String price=info.getPrice();
						info.getBrandname();
						String imgurl=info.getImgurl()+"_210x210.jpg";
						Log.e("County","imgurl"+imgurl);
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("id", productid);
						map.put("imgurl", imgurl);
						map.put("productname", productname);
						map.put("price", price);
						map.put("productid",productid);
						// the adapter shares this list, so one add is enough
						array.add(map);
					}
					// listItemAdapter exists only after a code 1 message.
					listItemAdapter.notifyDataSetChanged();	
					}
					loading.setVisibility(View.GONE);
				}
			}
		}
	};
	Runnable secondthread = new Runnable() {

		@Override
		public void run() {
			Message message = Message.obtain(handler, 3, UserFavProducts(
					"GetUserFavProducts",FavProductspagesize));
			message.sendToTarget();
		}
	};
	Runnable productthread = new Runnable() {

		@Override
		public void run() {
			Message message = Message.obtain(handler, 1, UserFavProducts(
					"GetUserFavProducts",FavProductspagesize));
			message.sendToTarget();
		}
	};
	
	/**
	 * Reads ProductId when the thread runs; the long press sets it before starting this thread.
	 */
	Runnable deleteproductthread = new Runnable() {

		@Override
		public void run() {
			Message message = Message.obtain(handler, 2, DeleteUserFavProducts(
					"DeleteUserFavProducts"));
			message.sendToTarget();
		}
	};
	LinearLayout products_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_products);
		// Permits every operation on the calling thread, here the main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();

		StrictMode.setThreadPolicy(policy);

		userfavproductsjsonutil=new UserFavProductsJsonUtil();
		imageLoader=new ImageLoader(getApplicationContext());
		products_back=(LinearLayout)this.findViewById(R.id.products_back);
	    listview=(ListView)findViewById(R.id.list);
	    vFooter = LayoutInflater.from(this)
		.inflate(R.layout.goods_list_footer, null);
		loading = (LinearLayout) vFooter.findViewById(R.id.list_footer);
		// Not selectable, and placed at position array.size(), which the scroll check compares
		// with pagesize.
		listview.addFooterView(vFooter, null, false);
		new Thread(productthread).start();    //线程启动
		products_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Products.this.finish();
			}
		});
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView v, int state) {
				// 滚动停止且到达当前页末尾时加载下一批
				if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// With 20 rows the footer is at position 20, so this fires once the footer is
					// shown and the row count equals pagesize. A fetch that returned fewer rows
					// leaves the footer below pagesize and stops further loads.
					if(v.getLastVisiblePosition()==FavProductspagesize){
						Log.i("list", "执行到这了。。，"+FavProductspagesize);
						loading.setVisibility(View.VISIBLE);
						// Taken before pagesize grows, so code 3 knows where the new rows begin.
						count=FavProductspagesize;
				    	FavProductspagesize+=10;
					new Thread(secondthread).start();
					}
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.e("County","position"+position);
				// There is no header and the footer is unclickable, so position indexes array
				// directly.
				ProductId = array.get(position).get("id").toString(); // 当前行的商品id
				Log.d("County", "id=" + ProductId);
				Log.e("County", JsonUtils.userid);
				Intent intent = new Intent();
				intent.setClass(Products.this, ProductDetailsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("productid", ProductId);
				bundle.putString("goodsid","0");
				bundle.putString("userid", JsonUtils.userid);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}
	
	
	
	/**
	 * Appends one row per entry of the static parsed list and does nothing when that list is null;
	 * userid and productid end up holding the last entry's values.
	 */
	void init(){
		if(UserFavProductsJsonUtil.data!=null){
		for (int i =0; i <UserFavProductsJsonUtil.data.size(); i++) {
			UserFavProductsInfo info = UserFavProductsJsonUtil.data.get(i);
			info.getId();
			userid=info.getUserid();
			productid=info.getProductid();
			Log.v("City", "productid="+productid);
			info.getCreatetime();
			info.getProductno();
			String productname=info.getProductname();
			String price=info.getPrice();
			info.getBrandname();
			String imgurl=info.getImgurl()+"_210x210.jpg";
			Log.e("County","imgurl"+imgurl);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("id", productid);
			map.put("imgurl", imgurl);
			map.put("productname", productname);
			map.put("price", price);
			array.add(map);
		}
		}
	}
	
	
	/**
	 * Sends the signed-in JsonUtils.userid, the page index and the given pagesize, signed with the
	 * method name by Util.ConnectSign, and returns the raw response.
	 */
	public String UserFavProducts(String method ,int pagesize) {
		TreeMap<String, String> ProductMap = new TreeMap<String, String>();
		ProductMap.put("userid", JsonUtils.userid);
        ProductMap.put("pageindex", String.valueOf(FavProductspageindex));
        ProductMap.put("pagesize", String.valueOf(pagesize));
		String content = Util.ConnectSign(method, ProductMap);
		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
		Log.i("AAA", method + "result=============" + result);
		return result;
	}

	/**
	 * Sends the single id in ProductId as the "ids" parameter.
	 */
	public String DeleteUserFavProducts(String method) {
		TreeMap<String, String> ProductMap = new TreeMap<String, String>();
		ProductMap.put("ids", ProductId);
		String content = Util.ConnectSign(method, ProductMap);
		String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", content);
		Log.i("AAA", method + "result=============" + result);
		return result;
	}
	public class Adapter extends BaseAdapter {
		private Context mContext;
		private ArrayList<HashMap<String, String>> mAppList;
		private LayoutInflater mInflater;
		private String[] keyString;
		private int[] valueViewID;
		private buttonViewHolder holder;

		public Adapter(Context c, ArrayList<HashMap<String, String>> appList,
				int resource, String[] from, int[] to) {
			super();
			mAppList = appList;
			mContext = c;
			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Copies the arrays so later changes to the caller's arrays do not change binding.
			keyString = new String[from.length];
			valueViewID = new int[to.length];
			System.arraycopy(from, 0, keyString, 0, from.length);
			System.arraycopy(to, 0, valueViewID, 0, to.length);
		}

		@Override
		public int getCount() {
			return mAppList.size();
		}

		@Override
		public Object getItem(int position) {
			return mAppList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		/**
		 * mAppList is the activity's array, so this removes the row there too.
		 */
		public void removeItem(int position){
			mAppList.remove(position);
			notifyDataSetChanged();
			
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
	        Log.e("County", position + "position" + "....");
			// Reuses a recycled row's holder from its tag, or inflates a row and stores its three
			// views as the tag.
			if (convertView != null) {
				holder = (buttonViewHolder) convertView.getTag();
			} else {
				convertView = mInflater.inflate(R.layout.product_item, null);
				holder = new buttonViewHolder();
				holder.products_image = (ImageView) convertView.findViewById(valueViewID[0]);
				holder.products_description = (TextView) convertView.findViewById(valueViewID[1]);
				holder.products_price_show= (TextView) convertView.findViewById(valueViewID[2]);


				convertView.setTag(holder);
			}
			HashMap<String, String> addInfo = mAppList.get(position);
			if (addInfo != null) {
				// keyString[0] is "id" and is not shown.
				String Image = addInfo.get(keyString[1]);
				String Name=addInfo.get(keyString[2]);
				String Price=addInfo.get(keyString[3]);				
			    imageLoader.DisplayImage(Image, holder.products_image);
				holder.products_description.setText(Name);
				holder.products_price_show.setText(Price);
				// Set on the whole list at each bind, each call replacing the last; the handler
				// uses its own position argument, not the bound one.
				listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, final int position, long id) {
						Log.e("County", position + "position");
						ProductId = array.get(position).get("id").toString();
						
						AlertDialog.Builder alert = new AlertDialog.Builder(Products.this);
						alert.setTitle("是否删除该条收藏？");
						alert.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										// The row is dropped locally at once, without waiting for
										// the code 2 response.
										new Thread(deleteproductthread).start();
										removeItem(position);
										// Keeps pagesize equal to the row count for the footer
										// check: with 20 rows and one deleted, the footer moves to
										// 19 and pagesize becomes 19.
										FavProductspagesize--;
									}
								});
						alert.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
									}
								});
						alert.create().show();
						
						return true;
					}
				});
			}
			return convertView;
		}

		private class buttonViewHolder {
			ImageView products_image;
			TextView products_description;
		    TextView products_price_show;			
		
		}

		/**
		 * Does not call notifyDataSetChanged, so the caller must redraw.
		 */
		public void additem(HashMap<String, String> map) {
			mAppList.add(map);
		}
	}
}
