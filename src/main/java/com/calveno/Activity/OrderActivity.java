/*
 * Builds the order confirmation screen from the cart data already held in LoadShopCartJson: one
 * list row per shop with its goods and shipping choices, the payable amount, a delivery address
 * and a payment method. Each server request runs on its own thread through call. The reply comes
 * back to handler on the UI thread with a request code: 1 address, 2 payment methods, 3 one shop's
 * shipping methods, 4 order submission. The fields data, list and arraylist are parallel by shop
 * index and are shared with the adapter, so replies fill them in place and then refresh the list.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calveno.Adapter.OrderShopNameAdapter;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.OrderInfo.ShipPluginList;
import com.calveno.OrderInfo.ShipPluginListJson;
import com.calveno.OrderJson.SubmitOrderJson;
import com.calveno.OrderJson.SubmitOrderMessageJson;
import com.calveno.ShopCartInfo.LoadShopCarListInfo;
import com.calveno.ShopCartInfo.LoadShopCartItemListInfo;
import com.calveno.ShopCartInfo.LoadShopOrderProductInfo;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.dengDdress.AddressManager;
import com.calveno.dengJsonUtil.UserAddressInfo;
import com.calveno.dengJsonUtil.UserAddressJsonUtil;
import com.calveno.dengcom.OnLineRecharge;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 确认订单：收货地址、各商家的商品与配送方式、支付方式、金额，提交订单
 */
public class OrderActivity extends Activity {

	private static final String URL = "https://www.shop.example/Interface/MoblieService.ashx";
	private LinearLayout rel_return, choose_address;
	private ListView shop_list;
	private TextView user_name, user_phone, user_address, paystyle;
	private TextView shopOrder_allprice, cheap_allprice, order_allprices;
	private Button order_button;
	/**
	 * addressid stays null until an address is known, which the submit button checks; payid and
	 * payName hold the payment method currently chosen.
	 */
	private String all_price, order_price, addressid, payid, payName;
	// 每个商家的商品、商家名称与编码、配送方式
	private List<List<Map<String, Object>>> data = new ArrayList<List<Map<String, Object>>>();
	/**
	 * list holds one map per shop (shopName, shopcode); arraylist holds one shipping-method list
	 * per shop, at the same index as data and list.
	 */
	private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	private List<List<Map<String, Object>>> arraylist = new ArrayList<List<Map<String, Object>>>();
	private OrderShopNameAdapter adapter;

	/**
	 * The handler is created on the UI thread, so every reply is handled there; messages are
	 * processed only after onCreate returns, by which time adapter has been set.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			TestJson.CheckerJson(result, OrderActivity.this);
			// CheckerJson records its verdict in the shared TestJson.code; a value of -1 drops
			// this reply without touching any screen state.
			if (TestJson.code == -1) {
				return;
			}
			switch (msg.what) {
			case 1:// 默认收货地址
				UserAddressJsonUtil.UserAddressJson(result);
				// While no address is known, the first entry is taken, and after that any entry
				// flagged default "1" replaces it; for example, with entries A, B (default) and C,
				// the screen ends on B.
				for (UserAddressInfo info : UserAddressJsonUtil.data) {
					if (addressid == null || "1".equals(info.getIsdefault())) {
						address(info.getId(), info.getUsername(), info.getUseraddress(), info.getUsermobile());
					}
				}
				break;
			case 2:// 支付方式
				SubmitOrderJson.OrderJson(result);
				// payname and payid are parallel; the first method is preselected, and an empty
				// list leaves payid null.
				if (SubmitOrderJson.payname.length > 0) {
					payName = SubmitOrderJson.payname[0];
					payid = SubmitOrderJson.payid.get(0);
					paystyle.setText(payName);
				}
				break;
			case 3:// 一个商家的配送方式
				ShipPluginListJson.PluginListJson(result);
				for (ShipPluginList plugin : ShipPluginListJson.data) {
					Map<String, Object> send = new HashMap<String, Object>();
					send.put("dlyid", plugin.getDlyid());
					send.put("dlyname", plugin.getDlyname());
					// msg.arg1 carries the shop index given to call, so each reply lands in its
					// own shop's list even when replies arrive out of order.
					arraylist.get(msg.arg1).add(send);
				}
				adapter.notifyDataSetChanged();
				break;
			case 4:// 提交订单
				SubmitOrderMessageJson.OrderMessageJson(result);
				// The next screen receives the order number, the chosen payment name and the
				// payable amount, and finish then closes this screen.
				Intent intent = new Intent(OrderActivity.this, OrderSucsseActivity.class);
				intent.putExtra("orsernumber", SubmitOrderMessageJson.OrderId);
				intent.putExtra("payName", payName);
				intent.putExtra("money", order_price);
				startActivity(intent);
				finish();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_order);
		all_price = getIntent().getStringExtra("all_price");
		rel_return = (LinearLayout) findViewById(R.id.rel_return);
		choose_address = (LinearLayout) findViewById(R.id.choose_address);
		shop_list = (ListView) findViewById(R.id.shop_list);
		user_name = (TextView) findViewById(R.id.user_name);
		user_phone = (TextView) findViewById(R.id.user_phone);
		user_address = (TextView) findViewById(R.id.user_address);
		paystyle = (TextView) findViewById(R.id.paystyle);
		shopOrder_allprice = (TextView) findViewById(R.id.shopOrder_allprice);
		cheap_allprice = (TextView) findViewById(R.id.cheap_allprice);
		order_allprices = (TextView) findViewById(R.id.order_allprices);
		order_button = (Button) findViewById(R.id.order_button);

		shopOrder_allprice.setText("¥" + all_price);
		cheap_allprice.setText("¥" + LoadShopCartJson.FullCutAmount);
		// Both strings must be numeric or BigDecimal throws; the result keeps the larger scale, so
		// "100.00" minus "10" gives "90.00".
		order_price = new BigDecimal(all_price).subtract(new BigDecimal(LoadShopCartJson.FullCutAmount)).toString();// 应付：商品总额减满减
		order_allprices.setText("¥" + order_price);
		for (int i = 0; i < LoadShopCartJson.ShopCarList.size(); i++) {
			LoadShopCarListInfo shop = LoadShopCartJson.ShopCarList.get(i);
			Map<String, Object> shopName = new HashMap<String, Object>();
			shopName.put("shopName", shop.getShopName());
			shopName.put("shopcode", shop.getShopCode());
			list.add(shopName);
			List<Map<String, Object>> goods = new ArrayList<Map<String, Object>>();
			for (LoadShopCartItemListInfo item : shop.getCartItemList()) {
				goods.add(goods(item));
			}
			data.add(goods);
			// The empty shipping list is added before the request is sent, so arraylist.get(i)
			// exists when reply 3 for this shop arrives.
			arraylist.add(new ArrayList<Map<String, Object>>());
			TreeMap<String, String> shipMap = new TreeMap<String, String>();
			shipMap.put("merchantcode", shop.getShopCode());
			call(3, i, Util.ConnectSign("GetShipPluginList", shipMap));
		}
		adapter = new OrderShopNameAdapter(this, data, list, arraylist);
		shop_list.setAdapter(adapter);

		TreeMap<String, String> addressMap = new TreeMap<String, String>();
		addressMap.put("userid", JsonUtils.userid);
		addressMap.put("pageindex", "1");
		addressMap.put("pagesize", "20");
		// Only the first page of 20 addresses is requested.
		call(1, 0, Util.ConnectSign("GetUserAddress", addressMap));
		call(2, 0, OnLineRecharge.GetAppPay("", ""));

		rel_return.setOnClickListener(click);
		choose_address.setOnClickListener(click);
		paystyle.setOnClickListener(click);
		order_button.setOnClickListener(click);
	}

	View.OnClickListener click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rel_return:
				finish();
				break;
			case R.id.choose_address:// 选择收货地址
				Intent intent = new Intent(OrderActivity.this, AddressManager.class);
				intent.putExtra("comefrom", "order");
				startActivityForResult(intent, 1);
				break;
			case R.id.paystyle:// 选择支付方式
				// payname stays null until reply 2 has been parsed, so the dialog opens only after
				// that; which indexes both parallel arrays.
				if (SubmitOrderJson.payname != null) {
					new AlertDialog.Builder(OrderActivity.this).setTitle("请选择支付方式")
							.setItems(SubmitOrderJson.payname, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									payName = SubmitOrderJson.payname[which];
									payid = SubmitOrderJson.payid.get(which);
									paystyle.setText(payName);
								}
							}).show();
				}
				break;
			case R.id.order_button:// 提交订单
				// Without an address id, no request is sent and the user gets a hint.
				if (addressid == null) {
					CommonActivity.MakeToast(OrderActivity.this, "请选择收货地址");
					break;
				}
				TreeMap<String, String> orderMap = new TreeMap<String, String>();
				orderMap.put("userid", JsonUtils.userid);
				orderMap.put("sessionid", GetSessionIdJson.sessionid);
				orderMap.put("addressid", addressid);
				orderMap.put("payid", payid);
				orderMap.put("shipdly", OrderShopNameAdapter.Add());
				call(4, 0, Util.ConnectSign("SubmitOrder", orderMap));
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code is accepted; the picker must reply with result code 1 and supply the
		// id, name, useraddress and phone extras.
		if (resultCode == 1 && data != null) {
			address(data.getStringExtra("id"), data.getStringExtra("name"), data.getStringExtra("useraddress"),
					data.getStringExtra("phone"));
		}
	}

	/** 购物车的一行，作订单商品行（OrderAdapter、PopwindowOrderAdapter 的键） */
	public static Map<String, Object> goods(LoadShopCartItemListInfo item) {
		// The cart item's product info is turned into text with toString and parsed by fastjson
		// into LoadShopOrderProductInfo; a null product info throws here.
		LoadShopOrderProductInfo product = JSON.parseObject(item.getOrderProductInfo().toString(),
				LoadShopOrderProductInfo.class);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", product.Name);
		map.put("ShowImg", product.ShowImg);
		map.put("ShopPriceAmount", product.ShopPriceAmount);
		map.put("BuyCount", product.BuyCount);
		return map;
	}

	private void address(String id, String name, String address, String phone) {
		// Stores the id that submit sends and shows the contact details; both the address reply
		// and the picker result call this method.
		addressid = id;
		user_name.setText(name);
		user_address.setText(address);
		user_phone.setText(phone);
	}

	/** 在线程中请求，应答交给 handler */
	private void call(final int what, final int index, final String content) {
		new Thread(new Runnable() {
			public void run() {
				String result = Util.GetsResult(URL, content);
				// The index travels in arg1 and the raw reply string in obj; arg2 is always 0.
				Message.obtain(handler, what, index, 0, result).sendToTarget();
			}
		}).start();
	}
}
