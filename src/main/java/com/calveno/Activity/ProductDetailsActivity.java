/*
 * Shows one product, loaded once in onCreate, and lets the user add it to the cart, mark it as a
 * favourite or open the spec popup. Requests run on background threads through call. Replies come
 * back to handler on the UI thread with a code: 1 product data, 2 add to cart, 3 favourite. The
 * product reply is held in static fields of ShopProductJson, which show reads to fill the views
 * and the image pager, and the loaded flag keeps the spec popup closed until then.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.ImageLoader;
import com.calveno.Common.Util;
import com.calveno.Fragment.SupportFirstFragment;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.calveno.PopWindow.BabyPopWindow;
import com.calveno.ShopMessageJson.GetSessionIdJson;
import com.calveno.ShopMessageJson.ShopAddCartJson;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

import ElroLio.FavProductsJson;
import ElroLio.ShopProductJson;

/**
 * 商品详情：图片、名称、价格、近期销量、详情；选择规格、加入购物车、收藏
 */
public class ProductDetailsActivity extends Activity implements BabyPopWindow.OnItemClickListener {

	private static final String URL = "https://www.shop.example/Interface/MoblieService.ashx";
	/**
	 * goodsid starts from the intent and is replaced by the value in the product reply, which is
	 * the value later sent with add to cart.
	 */
	private String productid, goodsid, userid;
	private ViewPager img_viewpager;
	private TextView message, price_two, marketplace_price, jinqi_selle, message_details, guige, collect_shop;
	private Button add_shopcart;
	private EditText shopnumber;
	private LinearLayout goodsdetails_back;
	private BabyPopWindow popWindow;
	private ImageLoader imageLoader;
	private boolean loaded;// 商品信息已显示

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			TestJson.CheckerJson(result, ProductDetailsActivity.this);
			// A reply flagged -1 by CheckerJson is dropped, so no toast appears and, for the
			// product request, loaded stays false.
			if (TestJson.code == -1) {
				return;
			}
			switch (msg.what) {
			case 1:// 商品信息
				ShopProductJson.ProductJson(result);
				goodsid = ShopProductJson.goodsid;
				show();
				break;
			case 2:// 加入购物车
				ShopAddCartJson.AddCartJson(result);
				// Only code 0 gets a toast here; other codes get no message from this branch.
				if (ShopAddCartJson.code == 0) {
					Toast.makeText(ProductDetailsActivity.this, "已加入购物车", Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:// 收藏
				FavProductsJson.ProductsJson(result);
				if (FavProductsJson.code == 0) {
					Toast.makeText(ProductDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_particulars);
		Intent intent = getIntent();
		productid = intent.getStringExtra("productid");
		goodsid = intent.getStringExtra("goodsid");
		userid = intent.getStringExtra("userid");
		imageLoader = new ImageLoader(getApplicationContext());

		goodsdetails_back = (LinearLayout) findViewById(R.id.goodsdetails_back);
		img_viewpager = (ViewPager) findViewById(R.id.img_viewpager);
		message = (TextView) findViewById(R.id.message);
		price_two = (TextView) findViewById(R.id.price_two);
		marketplace_price = (TextView) findViewById(R.id.marketplace_price);
		// The market price is drawn struck through, beside the selling price.
		marketplace_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		jinqi_selle = (TextView) findViewById(R.id.jinqi_selle);
		message_details = (TextView) findViewById(R.id.message_details);
		guige = (TextView) findViewById(R.id.guige);
		collect_shop = (TextView) findViewById(R.id.collect_shop);
		add_shopcart = (Button) findViewById(R.id.add_shopcart);
		shopnumber = (EditText) findViewById(R.id.shopnumber);

		goodsdetails_back.setOnClickListener(click);
		guige.setOnClickListener(click);
		collect_shop.setOnClickListener(click);
		add_shopcart.setOnClickListener(click);
		// The product request content is built by SupportFirstFragment.messageGet from the three
		// intent extras.
		call(1, SupportFirstFragment.messageGet(productid, goodsid, userid));
	}

	View.OnClickListener click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.goodsdetails_back:
				finish();
				break;
			case R.id.guige:// 选择规格
				if (loaded) {
					// A new popup is made on each click and kept in popWindow, so onClickOKPop can
					// dismiss it.
					popWindow = new BabyPopWindow(ProductDetailsActivity.this, null, null);
					popWindow.setOnItemClickListener(ProductDetailsActivity.this);
					popWindow.showAsDropDown(v);
				}
				break;
			case R.id.add_shopcart:// 加入购物车
				TreeMap<String, String> cart = new TreeMap<String, String>();
				cart.put("productid", productid);
				cart.put("goodsid", goodsid);
				// The quantity is sent as the raw text of the field.
				cart.put("buyqty", shopnumber.getText().toString());
				// Users who are not logged in (JsonUtils.code not 0) are sent as user "0",
				// together with the shared session id.
				cart.put("userid", JsonUtils.code == 0 ? JsonUtils.userid : "0");
				cart.put("sessionid", GetSessionIdJson.sessionid);
				call(2, Util.ConnectSign("AddShopCart", cart));
				break;
			case R.id.collect_shop:// 收藏，须先登录
				if (JsonUtils.code != 0) {
					Toast.makeText(ProductDetailsActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
					break;
				}
				TreeMap<String, String> fav = new TreeMap<String, String>();
				fav.put("userid", JsonUtils.userid);
				fav.put("productid", productid);
				call(3, Util.ConnectSign("AddUserFavProducts", fav));
				break;
			}
		}
	};

	/** 在线程中请求，应答交给 handler */
	private void call(final int what, final String content) {
		new Thread(new Runnable() {
			public void run() {
				String result = Util.GetsResult(URL, content);
				// what selects the handler case and obj carries the raw reply; no index is needed
				// on this screen.
				Message.obtain(handler, what, result).sendToTarget();
			}
		}).start();
	}

	private void show() {
		loaded = true;
		message.setText(ShopProductJson.Productname);
		price_two.setText("¥" + ShopProductJson.Price);
		marketplace_price.setText("¥" + ShopProductJson.Mkprice);
		jinqi_selle.setText(String.valueOf(ShopProductJson.Buycount));
		// String.valueOf turns a null Moreinfo into the text "null"; the HTML is then rendered as
		// styled text.
		message_details.setText(Html.fromHtml(String.valueOf(ShopProductJson.Moreinfo)));
		// A fresh adapter is set each time show runs, and its page count follows the current size
		// of ShopProductJson.imglist.
		img_viewpager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return ShopProductJson.imglist.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page view is its own key object, so identity is the match test.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = View.inflate(ProductDetailsActivity.this, R.layout.product_viewpager, null);
				imageLoader.DisplayImage(ShopProductJson.imglist.get(position),
						(ImageView) page.findViewById(R.id.productviewpager));
				// The page is attached here and detached in destroyItem, so only pages the pager
				// keeps stay in the container.
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}

	@Override
	public void onClickOKPop() {
		// Closes the popup made by the last spec click.
		popWindow.dissmiss();
	}
}
