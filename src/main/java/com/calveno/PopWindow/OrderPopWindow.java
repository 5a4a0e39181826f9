/*
 * A full-screen popup that lists every item of every shop in the cart held by LoadShopCartJson,
 * with the product total, the full-cut discount and the amount due. Clicking submit checks the
 * phone field, builds a signed SubmitOrder request and posts it on a new thread. The reply returns
 * through handler on the main thread; on success it opens the success screen with the order id and
 * amount, then dismisses the popup. Any dismissal hides the dimming layout.
 */
package com.calveno.PopWindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calveno.Activity.CommonActivity;
import com.calveno.Activity.OrderActivity;
import com.calveno.Activity.OrderSucsseActivity;
import com.calveno.Adapter.PopwindowOrderAdapter;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.calveno.OrderJson.SubmitOrderMessageJson;
import com.calveno.ShopCartInfo.LoadShopCarListInfo;
import com.calveno.ShopCartInfo.LoadShopCartItemListInfo;
import com.calveno.ShopLoadCartJson.LoadShopCartJson;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.dranotia.shopsystemapp.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 确认订单弹出（IsOpenCard 时，不须登录）：购物车的商品、金额、联系电话，提交订单
 */
public class OrderPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
	private PopupWindow popupWindow;
	private Context context;
	private LinearLayout layout;// 遮罩
	private EditText tel_editexts;
	/**
	 * Computed once in the constructor with BigDecimal; for example, 128.50 minus 20 gives 108.50.
	 */
	private String order_price;// 应付：商品总额减满减

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the popup. The popup
	 * must therefore be built on the main thread for handleMessage to start activities and dismiss
	 * it.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			TestJson.CheckerJson(result, context);
			// A code of -1, which Util.GetsResult also returns on a network failure, leaves the
			// popup open so the user can submit again.
			if (TestJson.code != -1) {
				// Parsed only after the check, so OrderId comes from an accepted reply.
				SubmitOrderMessageJson.OrderMessageJson(result);
				Intent intent = new Intent(context, OrderSucsseActivity.class);
				intent.putExtra("orsernumber", SubmitOrderMessageJson.OrderId);
				intent.putExtra("payName", "");
				intent.putExtra("money", order_price);
				context.startActivity(intent);
				popupWindow.dismiss();
			}
		};
	};

	public OrderPopWindow(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
		View view = LayoutInflater.from(context).inflate(R.layout.advisement_order, null);
		LinearLayout rel_returns = (LinearLayout) view.findViewById(R.id.rel_returns);
		ListView shop_lists = (ListView) view.findViewById(R.id.shop_lists);
		TextView shopOrder_allprices = (TextView) view.findViewById(R.id.shopOrder_allprices);
		TextView cheap_allprices = (TextView) view.findViewById(R.id.cheap_allprices);
		TextView order_allpricess = (TextView) view.findViewById(R.id.order_allpricess);
		tel_editexts = (EditText) view.findViewById(R.id.tel_editexts);
		Button order_buttons = (Button) view.findViewById(R.id.order_buttons);

		List<Map<String, Object>> goods = new ArrayList<Map<String, Object>>();
		// Items from all shops go into one list, in cart order. A shop whose item list is null
		// makes this loop throw.
		for (LoadShopCarListInfo shop : LoadShopCartJson.ShopCarList) {
			for (LoadShopCartItemListInfo item : shop.getCartItemList()) {
				goods.add(OrderActivity.goods(item));
			}
		}
		shop_lists.setAdapter(new PopwindowOrderAdapter(context, goods));
		shopOrder_allprices.setText("¥" + LoadShopCartJson.ProductAmount);
		cheap_allprices.setText("¥" + LoadShopCartJson.FullCutAmount);
		// Both amounts must be decimal strings: text that is not a number throws
		// NumberFormatException, null throws NullPointerException, and either way the popup is not
		// built.
		order_price = new BigDecimal(LoadShopCartJson.ProductAmount).subtract(new BigDecimal(LoadShopCartJson.FullCutAmount)).toString();
		order_allpricess.setText("¥" + order_price);
		rel_returns.setOnClickListener(this);
		order_buttons.setOnClickListener(this);

		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		// A transparent background keeps the dimming layout behind visible through the full-screen
		// popup.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popupWindow.setOnDismissListener(this);
	}

	/** 显示（以遮罩定位：打开它的购物车弹出已经关闭） */
	public void showAsDropDown(View parent) {
		// Placed over the dimming layout rather than the passed view.
		popupWindow.showAtLocation(layout, Gravity.RIGHT, 0, 0);
		// Focus and outside touch are set after showing, so they take effect only through update()
		// below.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rel_returns:
			popupWindow.dismiss();
			break;
		case R.id.order_buttons:// 提交订单
			String tel = tel_editexts.getText().toString();
			// Only an empty field is rejected; the phone text is otherwise sent as typed.
			if (tel.length() == 0) {
				CommonActivity.MakeToast(context, "请输入联系电话");
				break;
			}
			// A TreeMap because ConnectSign signs the parameters in key order, here sessionid,
			// tel, userid.
			final TreeMap<String, String> orderMap = new TreeMap<String, String>();
			orderMap.put("userid", "0");
			orderMap.put("sessionid", GetSessionIdJson.sessionid);
			orderMap.put("tel", tel);
			// The request blocks, so it runs on its own thread, and each click starts a new one.
			new Thread(new Runnable() {
				public void run() {
					String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx",
							Util.ConnectSign("SubmitOrder", orderMap));
					// The reply text reaches handleMessage as obj; the what value of 1 is not
					// checked there.
					Message.obtain(handler, 1, result).sendToTarget();
				}
			}).start();
			break;
		}
	}

	@Override
	public void onDismiss() {
		// Runs on each dismissal, whether from the return button, from a successful submit or from
		// a touch outside, so the dimming layout is hidden in every case.
		layout.setVisibility(View.GONE);
	}
}
