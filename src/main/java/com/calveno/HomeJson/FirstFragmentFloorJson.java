/*
 * Turns the home page floor reply into static fields: the envelope's code, message and paging
 * values, then each floor in data and each item in that floor's FloorData. Every loop pass writes
 * the same statics, so when FloorJson returns they hold only the last floor and its last item, and
 * the item fields keep earlier values if the last floor has no items. The full list of floors
 * stays reachable through data.
 */
package com.calveno.HomeJson;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calveno.HomeInfo.FirstFloorInFo;
import com.calveno.HomeInfo.FirstFragmentFloor;
import com.calveno.HomeInfo.FirstFragmentFloorInFo;
import com.calveno.dengJsonUtil.Module2;

import java.util.List;

/**
 * Parses the home page floor data.
 */
public class FirstFragmentFloorJson {

	/**
	 * All state is static and shared by every caller, so two parses running at once overwrite each
	 * other's values.
	 */
	public static int code = 3;
	public static String message;

	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static List<FirstFragmentFloor> data;
	public static int id;
	public static String FloorName;
	public static boolean isShowTitle;
	public static List<FirstFloorInFo> FloorData;

	public static List<String> list;
	public static String picurl;

	public static String title;
	public static String module;
	public static String text;
	public static Object param;
	public static int productid;
	public static String jsonObject;
	public static int goodsid;
	public static int type;// display style

	public static FirstFloorInFo floorInFo;
	public static FirstFragmentFloor firstFragmentFloor;

	/**
	 * JsonData must be a JSON object: the parse result is used at once without a null check.
	 */
	public static void FloorJson(String JsonData) {
		FirstFragmentFloorInFo floorInfo = JSON.parseObject(JsonData, FirstFragmentFloorInFo.class);
		code = floorInfo.getCode();
		message = floorInfo.getMessage();
		pagesize = floorInfo.getPagesize();
		pageindex = floorInfo.getPageindex();
		totalcount = floorInfo.getTotalcount();
		pagecount = floorInfo.getPagecount();
		data = floorInfo.getData();

		for (int i = 0; data != null && i < data.size(); i++) {

			firstFragmentFloor = data.get(i);
			id = firstFragmentFloor.getId();
			FloorName = firstFragmentFloor.getFloorName();
			isShowTitle = firstFragmentFloor.isShowTitle;
			FloorData = firstFragmentFloor.getFloorData();
			type = firstFragmentFloor.getType();
			for (int j = 0; FloorData != null && j < FloorData.size(); j++) {
				floorInFo = FloorData.get(j);
				picurl = floorInFo.getPicurl();
				title = floorInFo.getTitle();
				module = floorInFo.getModule();
				text = floorInFo.getText();
				param = floorInFo.getParam();

				// A null param is parsed as "{}", so productid and goodsid take Module2's defaults
				// instead of throwing; otherwise param is turned back into text with toString and
				// parsed a second time.
				Module2 floInfo = JSON.parseObject(param == null ? "{}" : param.toString(), Module2.class);
				productid = floInfo.getProductid();
				goodsid = floInfo.getGoodsid();

			}
		}

		// Logs only the picurl left by the last item processed, or the one from an earlier call if
		// this reply had no items.
		Log.i("this", "picurl=======-------" + picurl);
	}

}
