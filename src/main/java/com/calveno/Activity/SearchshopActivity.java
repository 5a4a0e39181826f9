/*
 * Lets the user type a search term and opens ShopListMessage with a fixed query: sort type "x",
 * page 1, 20 items per page, and empty class, brand and value filters. An empty box sends an empty
 * key. onCreate sizes the header and the strip below it from the screen height, and the back image
 * just closes the screen.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calveno.HomeJson.JsonUtils;
import com.dranotia.shopsystemapp.R;

public class SearchshopActivity extends Activity{
	private TextView search_text;//搜索
	private EditText search_shop;//内容
	private ImageView shopsearch_imageview_two;//返回
	
	private LinearLayout search_item_two;
	private LinearLayout serach_listview_two;
	
	//屏幕宽度和高度
	private int width;
	private int height;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serach_two);
		search_text=(TextView) findViewById(R.id.search_two_text);
		shopsearch_imageview_two=(ImageView) findViewById(R.id.shopsearch_imageview_two);
		search_shop=(EditText) findViewById(R.id.search_shop_editext);
		
		search_item_two=(LinearLayout) findViewById(R.id.search_item_two);
		serach_listview_two=(LinearLayout) findViewById(R.id.serach_listview_two);
		
		search_text.setOnClickListener(listener);
		shopsearch_imageview_two.setOnClickListener(listener);
		WindowManager wm = getWindowManager();
		width= wm.getDefaultDisplay().getWidth();
		height= wm.getDefaultDisplay().getHeight();
		// Heights are fractions of the screen. On a 1920-pixel-high display, the header gets
		// (int)(1920*0.07)=134 px and the strip below gets (int)(1920*0.09)=172 px.
		LinearLayout.LayoutParams Parapay=new LinearLayout.LayoutParams(width,(int) (height * 0.07));
		search_item_two.setLayoutParams(Parapay);
		search_item_two.setPadding(5, 10, 0, 0);
		
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,(int) (height * 0.09));
		serach_listview_two.setLayoutParams(layoutParams);
	}
	View.OnClickListener listener=new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Both branches put the same extras except the key, and both finish this screen so
			// that back from the list skips it.
			if(arg0==search_text){//搜索
				if(search_shop.getText().toString()!=null&&!search_shop.getText().toString().equals("")){
					bundle.putString("userid", JsonUtils.userid);
		            bundle.putString("classid","");
		            bundle.putString("brandId", "");
		            bundle.putString("valueids", "");
		            bundle.putString("sorttype", "x");
					// The key is passed exactly as typed, without trimming, so a term made only of
					// spaces still takes this branch.
					bundle.putString("key", search_shop.getText().toString());
					bundle.putString("pageindex", "1");
		            bundle.putString("pagesize", "20");
		            intent.putExtras(bundle);
					intent.setClass(SearchshopActivity.this,ShopListMessage.class);
					startActivity(intent);
					finish();
				}else{
					bundle.putString("userid", JsonUtils.userid);
		            bundle.putString("classid","");
		            bundle.putString("brandId", "");
		            bundle.putString("valueids", "");
		            bundle.putString("sorttype", "x");
					bundle.putString("key", "");
					bundle.putString("pageindex", "1");
		            bundle.putString("pagesize", "20");
		            intent.putExtras(bundle);
					intent.setClass(SearchshopActivity.this,ShopListMessage.class);
					startActivity(intent);
					finish();
				}
			}
			if(arg0==shopsearch_imageview_two){
				finish();
			}
		}
	};
}
