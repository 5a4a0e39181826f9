/*
 * Shows the order confirmation screen and, when the IsOpenPrint string resource is "true", prints
 * a receipt. onCreate fills the order number, payment name and amount from the launching Intent's
 * extras. It then registers a static MHandler with WorkService and calls Table, which builds
 * receipt text from the cart held statically in LoadShopCartJson and queues it on the printer
 * thread, followed by Cut. Write results come back to MHandler as toasts, and onDestroy
 * unregisters the handler.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.calveno.Common.BluetoothPrintFormatUtil;
import com.calveno.Common.Global;
import com.calveno.Common.WorkService;
import com.calveno.ShopCartInfo.LoadShopCarListInfo;
import com.calveno.ShopCartInfo.LoadShopCartItemListInfo;
import com.calveno.ShopCartInfo.LoadShopOrderProductInfo;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.dranotia.shopsystemapp.R;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderSucsseActivity extends Activity {

	private TextView sucesse_textview,pay_moneystyle; 
	private ImageButton order_return;
	private TextView order_number,pay_money;
	private  Bundle bundle;
	
	CommonActivity activity;
	public static List<LoadShopCarListInfo> ShopCarList;
	public static List<LoadShopCartItemListInfo> CartItemList;
	public static LoadShopCarListInfo listInfo;
	public static LoadShopCartItemListInfo info;
	public static Object OrderProductInfo;
	private LoadShopOrderProductInfo productInfo;
	WeakReference<OrderSucsseActivity> mActivity;
	/**
	 * Only assigned when printing is enabled; onDestroy removes this same instance from
	 * WorkService and resets it to null.
	 */
	private static Handler mHandler = null;
	private static String TAG="FormActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_sucsse);
		activity = new CommonActivity();
		sucesse_textview=(TextView) findViewById(R.id.sucesse_textview);
		order_number=(TextView) findViewById(R.id.order_number);
		pay_money=(TextView) findViewById(R.id.pay_money);
		order_return=(ImageButton) findViewById(R.id.order_return);
		pay_moneystyle=(TextView) findViewById(R.id.pay_moneystyle);
		sucesse_textview.setOnClickListener(listener);
		order_return.setOnClickListener(listener);
		//获取
		Intent intent = this.getIntent();
		bundle=intent.getExtras();
		// The extras are read as strings under "orsernumber", "payName" and "money", and the
		// amount gets a ¥ prefix, so "12.50" shows as ¥12.50. Table reads the same bundle again
		// for the order number.
		order_number.setText(bundle.getString("orsernumber"));
		pay_moneystyle.setText(bundle.getString("payName"));
		pay_money.setText("¥"+bundle.getString("money"));
		/*
		 * 打印小票
		 */
		if(getString(R.string.IsOpenPrint).toString().equals("true")){
			// The handler is registered before Table runs so that the write result WorkService
			// posts back can reach it.
			mHandler = new MHandler(this);
			WorkService.addHandler(mHandler);
			Table();
		}
		
	}
	
	View.OnClickListener listener =new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Either the text or the back button opens the cart screen and closes this one.
			if(arg0==sucesse_textview || arg0 == order_return){
				Intent intent = new Intent();
				intent.setClass(OrderSucsseActivity.this,ShopCartMessageActivity.class);
				startActivity(intent);
				finish();
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		WorkService.delHandler(mHandler);
		mHandler = null;
	}
	
	 /**
	  * Holds the activity only through a WeakReference so a pending message does not keep the
	  * screen alive. On a write result, an arg1 of 1 shows the success toast and any other value
	  * shows the failure toast.
	  */
	 static class MHandler extends Handler {
	     
			WeakReference<OrderSucsseActivity> mActivity;
	     
			MHandler(OrderSucsseActivity activity) {
				mActivity = new WeakReference<OrderSucsseActivity>(activity);
			}
	     
			public void handleMessage(Message msg) {
				OrderSucsseActivity theActivity = mActivity.get();
				switch(msg.what) {
				case WorkService.CMD_POS_WRITERESULT:
					int result = msg.arg1;
					Toast.makeText(theActivity, result==1?Global.toast_success:Global.toast_fail, Toast.LENGTH_SHORT).show();
					Log.v(TAG, "Result: "+result);
					break;
				}
			}
		}
	
	
		/*
		 * 切刀命令
		 */
		public void Cut() {
			// Goes through the same write path as the receipt: the bytes, offset 0 and length 2
			// are packed in a Bundle for CMD_POS_WRITE. Without a connection, only a toast is
			// shown.
			byte[] buf = new byte[2];
			buf[0] = 0x1B; 
			buf[1] = (byte) 'i'; 
			if(WorkService.workThread.isConnected()) {
				Bundle data = new Bundle();
				data.putByteArray("bytespara1", buf);
				data.putInt("intpara1", 0);
				data.putInt("intpara2", buf.length);
				WorkService.workThread.handleCmd(WorkService.CMD_POS_WRITE, data);
			} else {
				CommonActivity.MakeToast(this, Global.toast_notconnect);
			}
		}

	/*
	 * 打印结账小票
	 */
		public void Table(){
		byte[] buf = null;
		byte[] buf2 = new byte[4];
		buf2[0] = 0x1B;
		buf2[1] = 0x44;
		buf2[2] = 0x18;
		byte[] comparisonsorder = new byte[1];
		comparisonsorder[0] = 0x09;
		byte[] Enter = new byte[2];
		Enter[0] = 0x0D;
		Enter[1] = 0x0A;
		BluetoothPrintFormatUtil bluetoothutil = new BluetoothPrintFormatUtil();
		// Reads the cart last parsed by LoadShopCartJson. The public static fields below are
		// overwritten as the loops run and end up pointing at the last shop and item.
		ShopCarList=LoadShopCartJson.ShopCarList;
        Map<String,String> ShopMsgMap = new HashMap<String,String>();
         //菜名，价格，数量，总价
        LinkedHashMap <String,LinkedList<String>> MenuMsgMap = new LinkedHashMap <String,LinkedList<String>>();
		for (int i=0;i<ShopCarList.size(); i++) {
			listInfo = ShopCarList.get(i);				
			CartItemList =listInfo.getCartItemList();
			for (int j = 0; j < CartItemList.size(); j++) {
				 LinkedList<String> msg = new LinkedList<String>();
				info = CartItemList.get(j);
				OrderProductInfo = info.getOrderProductInfo();
			productInfo=JSON.parseObject(OrderProductInfo.toString(), LoadShopOrderProductInfo.class);
			// Each product becomes one entry keyed by its name. The value is a single string of
			// market price, buy count and line total joined by $, e.g. 10$2$20. A later product
			// with the same name replaces the earlier value.
			msg.add(productInfo.getMarketPrice()+"$"+productInfo.BuyCount+"$"+productInfo.getShopPriceAmount());
			MenuMsgMap.put(productInfo.Name, msg);
			// These summary values do not depend on the item, so rewriting them on each pass
			// leaves one set.
			ShopMsgMap.put("number", bundle.getString("orsernumber"));
			ShopMsgMap.put("price", LoadShopCartJson.ProductAmount);
			ShopMsgMap.put("FullCutAmount", String.valueOf(LoadShopCartJson.FullCutAmount));
			}				
			// Rendered once per shop from everything gathered so far and encoded as GB2312, so the
			// bytes built for the last shop, covering all shops, are the ones sent.
			buf = bluetoothutil.printMenuMSG(MenuMsgMap, ShopMsgMap).getBytes(Charset.forName("GB2312"));
		}		
		if (WorkService.workThread.isConnected()) {
			Bundle data = new Bundle();
			data.putByteArray("bytespara1", buf);
			data.putInt("intpara1", 0);
			data.putInt("intpara2", buf.length);
			WorkService.workThread.handleCmd(WorkService.CMD_POS_WRITE, data);
			// Cut is only queued after the receipt bytes have been handed to the work thread.
			Cut();
		} else {
			CommonActivity.MakeToast(this, Global.toast_notconnect);
		}
	}
	
}
