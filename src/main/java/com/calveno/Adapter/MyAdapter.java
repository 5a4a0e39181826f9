/*
 * Serves a fixed list of prebuilt page views to a ViewPager, loading the URL at the same index
 * into each page's image and making a tap open a screen chosen by a module id. The tap reads the
 * entry at that position from the static JsonFirstUtils.list, stores its "param" in the static
 * JsonFirstUtils.param, adds extras for modules 1 and 2, then calls onclick, which rechecks that
 * param and starts the matching Activity. Modules 7, 8, 9, 10, 11 and 13 open LoginActivity unless
 * JsonUtils.code is 0.
 */
package com.calveno.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.calveno.Common.ImageLoader;
import com.calveno.Activity.LoginActivity;
import com.calveno.Activity.ProductDetailsActivity;
import com.calveno.Activity.ShopListMessage;
import com.calveno.HomeJson.JsonFirstUtils;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.dengDdress.AddressManager;
import com.calveno.dengcom.Order;
import com.calveno.dengcom.Products;
import com.calveno.dengcom.Set;
import com.calveno.dengcom.Wallet;
import com.dranotia.shopsystemapp.R;

import java.util.List;

public class MyAdapter extends PagerAdapter{
	/**
	 * Page views are indexed like urls and JsonFirstUtils.list; they are kept here and reattached,
	 * never recreated.
	 */
	private List<View> mList;
	private ImageView imageView;
	private int count=0;
	private FragmentManager fragmentManager;   //声明FragmentManager对象
	private FragmentTransaction  transaction;   //声明FragmentTransaction对象


	Activity activity;
	private List<String> urls;

	ImageLoader imageLoader;
	
	
	public MyAdapter(Activity a,List<View> list, List<String> urls) {
		super();
		activity=a;
		this.mList = list;
		this.urls = urls;
		// One loader per adapter, built on the application context.
		imageLoader=new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {//获取所有条目
		
		// The page count comes from mList, so urls and JsonFirstUtils.list need at least as many
		// entries.
		return mList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {//释放条目，移除
		
		
		// Detaches the view but keeps it in mList, so instantiateItem can add it again later.
		container.removeView(mList.get(position));
		
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) { //判断是不是最新当前的View
		
		// The identity check works because instantiateItem returns the page view itself as the
		// key.
		return arg0 == arg1;
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, final int position) { //创建条目
		
		imageView = (ImageView)mList.get(position).findViewById(R.id.firstview_image);
		
		imageLoader.DisplayImage(urls.get(position), imageView);
		// addView throws IllegalStateException if the view still has a parent; removing it from
		// this container first, which does nothing when it is absent, avoids that when the view is
		// still attached here.
		container.removeView(mList.get(position));
		container.addView(mList.get(position));
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Log.v("Province", "点击了"+position);
				//根据模块id跳转
				Intent intent = new Intent();
				// Every entry must have "module"; a null would make the equals calls below throw.
				String module = JsonFirstUtils.list.get(position).get("module");
				JsonFirstUtils.param = JsonFirstUtils.list.get(position).get("param");
				Log.v("Province", module);
				
				// onclick repeats this test, so this branch always ends in the no-jump toast.
				if(JsonFirstUtils.param == null || JsonFirstUtils.param.toString().equals("{}")){
					onclick(module,intent);
				} else{
					Log.d("Province", JsonFirstUtils.param.toString());
					Log.d("Province", "qqqqqqqqqqqqqqqqqqqqqq");
					// Module 1 passes list filters plus a first page of 20, and module 2 passes
					// product ids; each toString needs its key present. Other modules get no
					// extras.
					if(module.equals("1")){
						Bundle bundle = new Bundle();
						bundle.putString("classid", JsonFirstUtils.list.get(position).get("classid").toString());
						bundle.putString("brandId", JsonFirstUtils.list.get(position).get("brandid").toString());
						bundle.putString("userid", JsonUtils.userid);
						bundle.putString("valueids", JsonFirstUtils.list.get(position).get("valueids").toString());
						bundle.putString("sorttype", JsonFirstUtils.list.get(position).get("sorttype").toString());
						bundle.putString("key", JsonFirstUtils.list.get(position).get("key").toString());
						bundle.putString("pageindex", "1");
						bundle.putString("pagesize", "20");
						intent.putExtras(bundle);
					}else if(module.equals("2")){
						Bundle bundle = new Bundle();
						bundle.putString("productid", JsonFirstUtils.list.get(position).get("productid").toString());
						bundle.putString("goodsid", JsonFirstUtils.list.get(position).get("goodsid").toString());
						bundle.putString("userid", JsonUtils.userid);
						intent.putExtras(bundle);
					}
					onclick(module,intent);
				}
				
			}
		});
		
		return mList.get(position);
	}
	
	/**
	 * 封装模块跳转方法
	 * @param moduletype 模块id
	 */
	public void onclick(String moduletype,Intent intent){
		
		// Reads the shared static param, so callers must set JsonFirstUtils.param before calling.
		if(JsonFirstUtils.param == null || JsonFirstUtils.param.toString().equals("{}")){
			//当参数为空时
			Toast.makeText(activity, "无跳转", Toast.LENGTH_SHORT).show();
		}else {
			
			// An id that matches no branch starts nothing and shows no toast.
			if(moduletype.equals("1")){//列表
				intent.setClass(activity, ShopListMessage.class);
				
				activity.startActivity(intent);
			}else if(moduletype.equals("2")){//详情
				intent.setClass(activity, ProductDetailsActivity.class);
				
				activity.startActivity(intent);
			}else if(moduletype.equals("7")){//我的订单
				// Any nonzero JsonUtils.code goes to login; the else-if is simply the zero case.
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					intent.setClass(activity, Order.class);
					intent.putExtra("type", "0");
					activity.startActivity(intent);
				}
			}else if(moduletype.equals("8")){//我的钱包
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					intent.setClass(activity, Wallet.class);
					intent.putExtra("type", "0");
					activity.startActivity(intent);
				}
			}else if(moduletype.equals("9")){//我的产品
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					intent.setClass(activity, Products.class);
					intent.putExtra("type", "0");
					activity.startActivity(intent);
				}
			}else if(moduletype.equals("10")){//收货地址
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					intent.setClass(activity, AddressManager.class);
					// Unlike the other screens, this one gets "comefrom" instead of "type".
					intent.putExtra("comefrom", "mycenter");
					activity.startActivity(intent);
				}
			}else if(moduletype.equals("11")){//设置
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					intent.setClass(activity, Set.class);
					intent.putExtra("type", "0");
					activity.startActivity(intent);
				}
			}else if(moduletype.equals("13")){//注册
				if(JsonUtils.code != 0){
					intent.setClass(activity, LoginActivity.class);
					activity.startActivity(intent);
				}else if(JsonUtils.code == 0){
					Toast.makeText(activity, "已登录", Toast.LENGTH_SHORT).show();
				}
			}
		}
		
	}
	

}
