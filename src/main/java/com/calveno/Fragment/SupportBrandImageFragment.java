/*
 * Lists the shop's product brands as images. onCreateView starts a thread that signs a
 * GetProductBrandList request, fetches the reply and posts it as message 1 to a handler created in
 * that method. The handler validates the reply with TestJson and parses it through the static
 * BrandListJson. It then gives BrandAdapter one map per brand, holding the brand's id and image.
 */
package com.calveno.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calveno.Adapter.BrandAdapter;
import com.calveno.BrandInFo.SupportBrandList;
import com.calveno.BrandJson.BrandListJson;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SupportBrandImageFragment extends Fragment {

	private Context context;
	private ListView listView;
	private String Brandid, Brandimg, Brandname, MerchantCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.allbrand, container, false);
		listView = (ListView) view.findViewById(R.id.brand_listview_image);
		// Created in onCreateView, so handleMessage runs on the thread that builds the view and
		// may set the list's adapter.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					String json = (String) msg.obj;
					TestJson.CheckerJson(json, context);
					// A failed check leaves the list without an adapter.
					if (TestJson.code == -1) {
						return;
					} else {
						BrandListJson.BrandJson(json);
						List<SupportBrandList> BrandList = BrandListJson.data;
						// A null parse result also leaves the list empty; otherwise only the
						// Brandid and Brandimg keys are filled, with the id turned into a string.
						if (BrandList != null) {
							List<Map<String, String>> brandlist = new ArrayList<Map<String, String>>();
							for (int i = 0; i < BrandList.size(); i++) {
								Map<String, String> brandimagemap = new HashMap<String, String>();
								SupportBrandList supportBrandList = BrandList.get(i);
								brandimagemap.put("Brandid", String.valueOf(supportBrandList.getBrandid()));
								brandimagemap.put("Brandimg", supportBrandList.getBrandimg());
								brandlist.add(brandimagemap);
							}
							listView.setAdapter(new BrandAdapter(context, brandlist));
						}
					}
				}
			};
		};

		new Thread() {
			public void run() {
				// The fetch runs here, off the thread that owns the views; the reply text goes to
				// the handler unchanged.
				String ProductBrand = Util.GetsResult("https://shop.example/Interface/MoblieService.ashx",
						GetProductBrand());
				Message message = Message.obtain(handler, 1, ProductBrand);
				message.sendToTarget();
			}
		}.start();
		return view;
	}

	/**
	 * 品牌列表的请求内容
	 */
	public static String GetProductBrand() {
		// The brand list takes no parameters, so an empty map is signed with only the method name;
		// being static, the method needs no fragment state.
		TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
		return Util.ConnectSign("GetProductBrandList", apiparamsMap);
	}

}
