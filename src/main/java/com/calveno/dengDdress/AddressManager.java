/*
 * Shows the user's saved shipping addresses in a list and lets them add, edit, delete or set a
 * default address. Each time the screen starts, a worker thread fetches the addresses, and the
 * result is posted to a main-thread Handler that parses it into maps and binds them through the
 * custom adapter. Delete and set-default requests follow the same worker-thread-then-Handler path
 * inside the adapter. When the screen is opened with comefrom "order", tapping a row returns that
 * address to the caller as a result instead of doing nothing.
 */
package com.calveno.dengDdress;

import android.app.AlertDialog;
import android.app.ListActivity;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.OrderActivity;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.dengJsonUtil.UserAddressInfo;
import com.calveno.dengJsonUtil.UserAddressJsonUtil;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * 收货地址管理页面
 */

public class AddressManager extends ListActivity{
	ListView addressListView;
	LinearLayout address_back;
	Button addaddress;
	/**
	 * Static, so every instance shares it; reset to 0 on each onCreate and set to 1 only for the
	 * "order" entry, and read when a row is tapped.
	 */
	public static int cometoflag = 0;
	String wherecometo;
	/**
	 * Rebuilt on each successful load; the adapter keeps this same list object, so rows removed by
	 * the adapter also disappear here, keeping positions used by lvButtonListener in step.
	 */
	ArrayList<HashMap<String, Object>> addressItem;
	UserAddressInfo info;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	Log.i("asd", "执行到这了..");
    	setContentView(R.layout.activity_address_manager);
    	Log.i("asd", "执行到这了..");
    	 // The comefrom extra is required here, because equals is called on it directly.
    	 wherecometo = this.getIntent().getStringExtra("comefrom");
    	 cometoflag = 0;
    	 if (wherecometo.equals("order")) {
    		 cometoflag = 1;
		}
    	 addressListView = (ListView) findViewById(android.R.id.list);
    	 address_back = (LinearLayout) findViewById(R.id.address_back);
    	 addaddress = (Button) findViewById(R.id.addaddress);
    	 address_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
    	 // Opens AddAddress in "add" mode; the list is reloaded when this screen starts again, so
    	 // a new address shows up on return.
    	 addaddress.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Log.i("asd", "执行到这了点击事件.");
				Intent intent = new Intent();
				intent.setClass(AddressManager.this, AddAddress.class);
				intent.putExtra("Type", "add");
				startActivity(intent);
			}
    		
		});
    	 
    }
	@Override
    protected void onStart() {
    	super.onStart();
    	// Loading runs on every start, not only on create, so edits made in AddAddress appear
    	// after returning.
    	new Thread(run).start();
    }
    //定义handle
    Handler handle = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		if (msg.what == 1) {
    			Log.i("asd", "执行到这了handler..");
    			//获取返回来的值
    			String result  = (String) msg.obj;
    			TestJson.CheckerJson(result, AddressManager.this);
    			//成功请求控制台返回一个正确的code。
		      if (TestJson.code != -1) {
		    	  //解析json数据工具类。
		    	  UserAddressJsonUtil userjsonutil = new UserAddressJsonUtil();
				  userjsonutil.UserAddressJson(result);
				  //new一个ArrayList类型的map集合。
				  addressItem = new ArrayList<HashMap<String,Object>>();
				  // If the parsed data is null, no adapter is set, so whatever the list showed
				  // before stays on screen.
				  if (userjsonutil.data!=null) {
					  Log.i("asd", "执行到这了if语句..");
					  //遍历Jsonutil类中的内容，便利查找。
					for (int i = 0; i < userjsonutil.data.size(); i++) {
						UserAddressInfo info = userjsonutil.data.get(i);
						String id = info.getId();
						info.getUserid();
						String useraddress = info.getUseraddress();
						String postcode = info.getPostcode();
						info.getAreaid();
						String username = info.getUsername();
						String usermobile = info.getUsermobile();
						info.getUsertel();
						info.getIsdefault();
						info.getSsqaddr();
						info.getTstus();
						//一个map搜索表。
						HashMap<String, Object> addressmap = new HashMap<String, Object>();
						//把查到的内容放置到map集合中。
						addressmap.put("addressid", id);
						addressmap.put("username", username);
						addressmap.put("useraddress", useraddress);
						addressmap.put("usermobile", usermobile);
						addressmap.put("postcode", postcode);
						addressItem.add(addressmap);
					}
					//自定义一个adapter
					lvButtonAdapter listItemAdapter = new lvButtonAdapter(AddressManager.this
							                                                   ,addressItem
							                                                   ,R.layout.address_item
							                                                   ,new String[] {"username","useraddress","usermobile","postcode","addressid"}
							                                                   ,new int []{R.id.nameshow,R.id.addressshow,R.id.phoneshow,R.id.postshow});
					//把内容放置到listview地址选择框上。
					addressListView.setAdapter(listItemAdapter);
					
				} 
		      }
    		}
    	}
    };
    Runnable run = new Runnable() {
    	
		@Override
		public void run() {
			Log.i("asd", "执行到这了线程..");
			//线程与主线，handle连通。
			Message message = Message.obtain(handle, 1, UserAddress("GetUserAddress"));
			//执行
			message.sendToTarget();
			
		}
    };
    /**
     * Blocking network call that must stay off the main thread. It asks for page 1 with 20 entries
     * per page, and no later pages are fetched. Parameters go in a TreeMap, so Util.ConnectSign
     * receives them ordered by key.
     */
    public String UserAddress(String method) {
		//使用TreeMap集合存取字段。
    	TreeMap<String, String> UserAddressMap = new TreeMap<String, String>();
		//userid:用户ID
    	UserAddressMap.put("userid", JsonUtils.userid);
		//pageindex:页码**
		UserAddressMap.put("pageindex","1");
		//pagesize:每页数量**
		UserAddressMap.put("pagesize", "20");
		//method="GetUserAddress"  联系控制台目标方法。
		String input = Util.ConnectSign(method, UserAddressMap);
		String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", input);
		Log.i("TAG", method+"result=============" + result);
		return result;
	}
    /*
     * 
     * 自定义adapter
     * 
     * */
    public class lvButtonAdapter extends BaseAdapter {
    	//定义布局   
    	private LayoutInflater mInflater;
    	//定义上下文
    	private Context mContext;
    	//数据源
    	private ArrayList<HashMap<String, Object>> mAppList;
    	//控件id数组
    	private int[] valueViewID;
    	//定义一个字符数组用来接收传递数据
    	private String[] keyString; 
    	/**
    	 * Binds each address map to a row of address_item. from[i] is shown in to[i] for the first
    	 * four keys, and from[4] must be the address id key. The data list is kept by reference,
    	 * not copied.
    	 */
    	public lvButtonAdapter(Context context, ArrayList<HashMap<String, Object>> appList
    			                       ,int resource, String[] from, int[] to) {
    		//获取上下文数据。
    		mAppList = appList; 
    		mContext = context;
	    	//使用LayoutInflater来生成布局文件。从context对象中获取一个实现类。          
    		mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		// 值初始化
    		keyString = new String[ from.length ];
	        valueViewID = new int[ to.length ];
     
	        //复制数组
	        System.arraycopy(from, 0, keyString, 0, from.length);
	        System.arraycopy(to, 0, valueViewID, 0, to.length);	    	
	        
    	}
		//getCount()返回了数据集合的项数。   
		@Override
		public int getCount() {
			//系统获得数据源长度。
			return mAppList.size();
		}
		//返回与给定的位置相关联的数据项。(item对象)
		@Override
		public Object getItem(int position) {
			return mAppList.get(position);
		}
		//返回与给定的位置相关联的数据项的行 id(项的位置)。
		@Override
		public long getItemId(int position) {
			// The row id is just the position, so it shifts when an earlier row is removed.
			return position;
		}
		//视图缓存类。
		private class buttonViewHolder {
			TextView username;
			TextView useraddress;
			TextView usermobil;
			TextView postcode;
			//删除按钮。
			Button deleteaddress;
			//修改按钮。
			Button modification;
			//设为默认按钮。
			Button set_default;
			LinearLayout addressmessage;
		}	
		//删除指定元素
		public void removeItem(int position){  
	        mAppList.remove(position);  
	        notifyDataSetChanged();
    }  
		//实现getView系统回调函数。
		private buttonViewHolder holder;
		/**
		 * holder is a field and is reassigned on every call, so after binding it points at the
		 * last bound row. lvButtonListener reads only button ids from it, and those ids are the
		 * same for every row because each row inflates address_item.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
				
				// A recycled row already carries its holder as a tag, so its views are not looked
				// up again.
				if (convertView != null) {
					holder = (buttonViewHolder) convertView.getTag();
				}else {
					//重新赋值holder局部地址。
					convertView = mInflater.inflate(R.layout.address_item, null);
		
					holder = new buttonViewHolder();
					//把在view资源组件上查到的内容放置到holder中。
					holder.username = (TextView) convertView.findViewById(valueViewID[0]);
					holder.useraddress = (TextView) convertView.findViewById(valueViewID[1]);
					holder.usermobil = (TextView) convertView.findViewById(valueViewID[2]);
					holder.postcode = (TextView) convertView.findViewById(valueViewID[3]);
					//关联资源文件，删除。
					holder.deleteaddress = (Button) convertView.findViewById(R.id.deleteaddress);
					//修改
					holder.modification = (Button) convertView.findViewById(R.id.modification);
					//设置默认地址。
					holder.set_default = (Button) convertView.findViewById(R.id.set_default);
					holder.addressmessage = (LinearLayout) convertView.findViewById(R.id.addressmessage);
					
					// Storing the holder on the view is what lets the convertView branch above
					// skip findViewById next time.
					convertView.setTag(holder);
				}
				//遍历搜索表增加表数据。
			HashMap<String, Object> addInfo = mAppList.get(position);
				// The row's values are captured in final locals so the row-click listener below
				// uses this row's data even after the view is recycled.
				if (addInfo != null) {
					//根据数组里的key值取出集合中的key。
					final String NAME = (String) addInfo.get( keyString[0] );
					final String ADDRESS = (String) addInfo.get( keyString[1] );
					final String MOBILE = (String) addInfo.get( keyString[2] );
					String POSTCODE = (String) addInfo.get( keyString[3] );
					final String ID = (String) addInfo.get( keyString[4] );
					
					//把取出的值显示到控件上。
					holder.username.setText(NAME);
					holder.useraddress.setText(ADDRESS);
					holder.usermobil.setText(MOBILE);
					holder.postcode.setText(POSTCODE);
					
					
					Log.e("asd", "cometoflag:"+cometoflag);
					//添加删除按钮监听事件。
					holder.deleteaddress.setOnClickListener(new lvButtonListener(position));
					//添加修改按钮监听事件。
					holder.modification.setOnClickListener(new lvButtonListener(position));
					//添加默认按钮监听事件。
					holder.set_default.setOnClickListener(new lvButtonListener(position));
					//添加addressmessage按钮监听事件。
					holder.addressmessage.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							Log.d("asd", ID);
							// The row tap only does something in order mode: it sets result code 1
							// with id, name, useraddress and phone, then closes this screen.
							if (cometoflag == 1) {
								
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								bundle.putString("id", ID);
								bundle.putString("name",NAME);
								bundle.putString("useraddress", ADDRESS);
								bundle.putString("phone", MOBILE);
								intent.putExtras(bundle);
								intent.setClass(AddressManager.this, OrderActivity.class);
								AddressManager.this.setResult(1, intent);
								AddressManager.this.finish();
							}
						}
					});
				}
			return convertView;
		}
		/**
		 * Shared between the click listener and the worker threads: the listener sets them on the
		 * main thread before starting a thread, and the threads read them.
		 */
		String addressid;
		int deleteposition;
		//下面开启handle线程连接服务器。
		Handler handler = new Handler(){
			// what 1 carries a delete response and what 2 a set-default response. In both cases
			// TestJson.CheckerJson runs first, and parsing goes on only when TestJson.code is not
			// -1.
			@Override
			public void	handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					String val = (String) msg.obj;
					//服务器稳定性检测。
					TestJson.CheckerJson(val, AddressManager.this);
					if (TestJson.code != -1) {
						//删除地址请求方法。
						DeleteUserAddressJsonUtil deleteuseraddressjsonutil = new DeleteUserAddressJsonUtil();
						deleteuseraddressjsonutil.DeleteUserAddressJson(val);
						// The row is dropped only when the server returns code 0, using the
						// position saved when the delete was confirmed.
						if (DeleteUserAddressJsonUtil.code == 0) {
							//删除成功后移除adapter的这条item。
							removeItem(deleteposition);
						}
					}
				}else if (msg.what == 2) {
					String val = (String) msg.obj;
					TestJson.CheckerJson(val, AddressManager.this);
					if (TestJson.code != -1) {
						ChangeShipAddressJsonUtil changeShipAddressJsonUtil = new ChangeShipAddressJsonUtil();
						changeShipAddressJsonUtil.ChangeShipAddressJson(val);
						if (changeShipAddressJsonUtil.code == 0) {
							// Only success is reported; any other code shows nothing.
							Toast.makeText(AddressManager.this, "设置成功",1000).show();
						}
					}
				}
			}
		};
		//删除地址线程。
		Runnable deleteaddressThread = new Runnable() {
			
			@Override
			public void run() {
			    // The request runs on this worker thread; the response goes to handler with what
			    // 1.
			    Message message = Message.obtain(handler, 1, DeleteUserAddress("DeleteUserAddressById"));
				message.sendToTarget();
			}
		};
		//设置地址线程。
		Runnable setThread = new Runnable() {
			
			@Override
			public void run() {
				// Same pattern as the delete thread, with what 2 so handler parses the response as
				// a set-default result.
				Message message = Message.obtain(handler, 2, ChangeShipAddress("ChangeShipAddress"));
				message.sendToTarget();
			}
		};
		//请求删除地址方法DeleteUserAddressById
		public String DeleteUserAddress(String method) {
			// Sends only the addressid last stored by lvButtonListener, so the listener must set
			// it before this thread starts.
			TreeMap<String, String> deleteMap = new TreeMap<String, String>();
			//当前用戶默认收货地址编号
			Log.e("City", "addressid:"+addressid);
			
			deleteMap.put("addressid", addressid);
			
			String input = Util.ConnectSign(method, deleteMap);
			//目标方法:MoblieService.ashx
			String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", input);
			Log.i("City", "result:"+result);
			return result;
		};
		//设置地址方法ChangeShipAddress
		public String ChangeShipAddress(String method) {
			// Sends the current user id with the stored addressid under the key "id".
			TreeMap<String, String> setMap = new TreeMap<String, String>();
			//用户ID
			setMap.put("userid", JsonUtils.userid);
			//当前用戶默认收货地址编号
			setMap.put("id", addressid);
			String input = Util.ConnectSign(method, setMap);
			String result = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx", input);
			Log.i("City", "result:"+result);
			return result;
		}
		//添加事件监听
		class lvButtonListener implements View.OnClickListener{
			private int position;
			/**
			 * A new listener is made for each bind, so it holds the position of the row as it is
			 * now bound.
			 */
			lvButtonListener(int pos) {
				position = pos;
			}
			
			@Override
			public void onClick(View v) {
				String intentName;
				String intentMobile;
				String intentPostCode;
				int vid = v.getId();
				// Read before the branch, so addressid is also set for the modify and set-default
				// paths. It reads addressItem, which is the adapter's own list.
				addressid= addressItem.get(position).get("addressid").toString();
				// Delete runs only after the user confirms; cancel does nothing.
				if (vid == holder.deleteaddress.getId()) {
					//删除选择地址栏。
					new AlertDialog.Builder(AddressManager.this)
					.setTitle("是否删除？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//删除地址。
							deleteposition = position;
							// The position is saved before the thread starts, so handler removes
							// the row that was confirmed.
							new Thread(deleteaddressThread).start();
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).create().show();
					
				}else if (vid == holder.modification.getId()) {
					//根据集合得到改item的用户名的修改地址框。
				 intentName = addressItem.get(position).get("username").toString();
				//手机号
				 intentMobile = addressItem.get(position).get("usermobile").toString();
				//邮政编码
				 intentPostCode = addressItem.get(position).get("postcode").toString();
				// Opens AddAddress in "modify" mode with the address id, name, mobile and
				// postcode. The street address itself is not passed.
				Intent intentmodify = new Intent();
				//当前类跳转到，添加界面类。
				intentmodify.setClass(AddressManager.this, AddAddress.class);
				//传递modify参数给addaddress界面。
				intentmodify.putExtra("Type", "modify");
				//传递addressid
				intentmodify.putExtra("Addressid", addressid);
				//传递一个name 键值对。
				intentmodify.putExtra("Name", intentName);
				//传递一个Mobile 键值对。
				intentmodify.putExtra("Mobile", intentMobile);
				//传递一个PostCode 键值对。
				intentmodify.putExtra("PostCode", intentPostCode);
				//启动activity
				startActivity(intentmodify);
				}else if (vid == holder.set_default.getId()) {
					
					// Set-default also asks for confirmation and then sends the request on a
					// worker thread.
					new AlertDialog.Builder(AddressManager.this)
					.setTitle("设置默认地址？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//设置默认地址。
							new Thread(setThread).start();
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).create().show();
					
				}
				
			}
			
		}
	}
}
