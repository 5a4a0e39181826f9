package com.calveno.HomeJson;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calveno.HomeInfo.FirstFloorInFo;
import com.calveno.HomeInfo.AdvertisementInfo;
import com.calveno.HomeInfo.Advertisementnext;
import com.calveno.dengJsonUtil.Module1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonFirstUtils {

	public static int code = 3;
	public static String message;

	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static String title;
	public static String module;
	public static String text;
	public static Object param;
	public static String picurl;

	public static String classid;
	public static String brandid;
	public static String valueids;
	public static String sorttype;
	public static String key;

	public static String param_Pageindex;
	public static String param_Pagesize;

	public static String productid;
	public static String goodsid;

	public static List<FirstFloorInFo> data;

	public static List<Map<String, String>> list;

	/**
	 * Turns each advertisement item into a map for the list. list is replaced on every call, so
	 * entries from an earlier call are dropped. The scalar static fields are not reset and end up
	 * holding the last item's values.
	 */
	public static void parseUserFromJson(String JsonData) {
		Log.i("this", "JsonData-----------------------" + JsonData);
		AdvertisementInfo AdvertisementInfo = JSON.parseObject(JsonData, AdvertisementInfo.class);
		data = AdvertisementInfo.getData();
		code = AdvertisementInfo.getCode();
		message = AdvertisementInfo.getMessage();
		pagecount = AdvertisementInfo.getPagecount();
		pageindex = AdvertisementInfo.getPageindex();
		totalcount = AdvertisementInfo.getTotalcount();

		pagesize = AdvertisementInfo.getPagesize();

		list = new ArrayList<>();
		for (int i = 0; data != null && i < data.size(); i++) {
			FirstFloorInFo advertisementData = data.get(i);
			Map<String, String> stringMap = new HashMap<>();
			title = advertisementData.getTitle();
			module = advertisementData.getModule();
			text = advertisementData.getText();
			// Falls back to an empty JSON object so that the put and putmap below always get
			// non-null text to parse.
			param = advertisementData.getParam() == null ? "{}" : advertisementData.getParam();// no param: no jump
			// If module is null, String.valueOf stores the text "null". putmap then calls equals
			// on the null module itself.
			stringMap.put("module", String.valueOf(module));
			stringMap.put("picurl", advertisementData.getPicurl());
			stringMap.put("param", param.toString());

			putmap(module, param.toString(), stringMap);
			list.add(stringMap);
		}
	}

	/**
	 * Adds module-specific keys to stringMap. Every map already has module, picurl and param.
	 * Module "1" adds classid, brandid, valueids, sorttype and key. Module "2" adds productid and
	 * goodsid. Any other module gets nothing more.
	 */
	static void putmap(String module, String param, Map<String, String> stringMap) {
		if (module.equals("1")) {
			Module1 advertisemen = JSON.parseObject(param, Module1.class);
			classid = advertisemen.getClassid();
			Log.v("Province", "classid:" + classid);
			brandid = advertisemen.getBrandid();
			Log.v("Province", "brandid:" + brandid);
			valueids = advertisemen.getValueids();
			Log.v("Province", "valueids:" + valueids);
			sorttype = advertisemen.getSorttype();
			Log.v("Province", "sorttype:" + sorttype);
			key = advertisemen.getKey();
			Log.v("Province", "key:" + key);
			// The param page values are kept only in the static fields and are never put into the
			// map.
			param_Pageindex = advertisemen.getPageindex();
			param_Pagesize = advertisemen.getPagesize();

			// Values absent from param are stored as null, which HashMap accepts, so readers must
			// expect null values.
			stringMap.put("classid", classid);
			stringMap.put("brandid", brandid);
			stringMap.put("valueids", valueids);
			stringMap.put("sorttype", sorttype);
			stringMap.put("key", key);
		} else if (module.equals("2")) {
			Advertisementnext advertisementnext = JSON.parseObject(param, Advertisementnext.class);
			productid = advertisementnext.getProductid();
			goodsid = advertisementnext.getGoodsid();
			stringMap.put("productid", productid);
			stringMap.put("goodsid", goodsid);
		}

	}

}
