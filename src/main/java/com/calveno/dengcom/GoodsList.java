/*
 * An activity that shows one order item from values passed in the launching intent: image, name,
 * price and quantity. Tapping the item opens ProductDetailsActivity with the product id, the goods
 * id and the current user id.
 */
package com.calveno.dengcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Common.ImageLoader;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.dengJsonUtil.OrderBillDetailJsonUtil;
import com.calveno.dengJsonUtil.OrderIndexDetailJsonUtil;
import com.dranotia.shopsystemapp.R;

public class GoodsList extends Activity {

	/* 页面控件 */

	// 商品列表
	RelativeLayout goodslist_information;

	TextView goodslistdes;

	TextView goodslist_price;

	TextView goodslist_sum;

	// 图片
	ImageView goodslist_image;
	// 返回
	LinearLayout goodslist_back;

	OrderBillDetailJsonUtil orderBillDetailJsonUtil;

	OrderIndexDetailJsonUtil orderIndexDetailJsonUtil;

	// 图片加载器
	public ImageLoader imageLoader;

	// 接收传递参数
	String productid;
	String goodsid;
	String userId;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_goods_list);

		orderBillDetailJsonUtil = new OrderBillDetailJsonUtil();

		orderIndexDetailJsonUtil = new OrderIndexDetailJsonUtil();

		// 图片加载
		imageLoader = new ImageLoader(getApplicationContext());

		goodslist_back = (LinearLayout) findViewById(R.id.goodslist_back);

		// 商品跳转到详情页
		goodslist_information = (RelativeLayout) findViewById(R.id.goodslist_information);

		goodslist_image = (ImageView) findViewById(R.id.goodslist_image);

		goodslistdes = (TextView) findViewById(R.id.goodslistdes);

		goodslist_price = (TextView) findViewById(R.id.goodslist_price);

		goodslist_sum = (TextView) findViewById(R.id.goodslist_sum);

		// 接收传递的参数
		Intent arg = getIntent();

		// The extras bundle must be present; the keys read here are ProductImg, ProductName,
		// Price, Qty, ProductId and GoodsId.
		Bundle extra = arg.getExtras();
		imageLoader.DisplayImage(extra.getString("ProductImg"),
				goodslist_image);
		goodslistdes.setText(extra.getString("ProductName"));
		goodslist_price.setText(extra.getString("Price"));
		goodslist_sum.setText(extra.getString("Qty"));

		// The ids are kept in fields because the click listener below reads them later.
		productid = extra.getString("ProductId");

		goodsid = extra.getString("GoodsId");

		// The user id is read once from the static JsonUtils.userid when the activity is created.
		userId = JsonUtils.userid;

		/* 返回上一页 */
		goodslist_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GoodsList.this.finish();

			}
		});

		/* 订单商品，点击跳转到商品详情页 */
		goodslist_information.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();

				intent.setClass(GoodsList.this, ProductDetailsActivity.class);

				// The outgoing keys are lower-case (productid, goodsid, userid) and differ from
				// the keys read above.
				intent.putExtra("productid", productid);

				intent.putExtra("goodsid", goodsid);

				intent.putExtra("userid", userId);

				startActivity(intent);

			}
		});

	}

}
