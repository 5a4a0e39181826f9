/*
 * Parses an area response into static fields: the list, its code, and parallel id and name arrays
 * in list order. The single-value fields keep the last entry's values.
 */
package com.calveno.dengDdress;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AreaProvinceJsonUtil {
	public static List<AreaInfo> data;
	public static int code;
	public static int[] AREAID;
	public static String[] AREANAME;
	public static String Areaname;
	public static int Areaid,Parentid,Sort,count,dlyareaid,id;
	public static String dlyareaname;

	public void AreaProvinceJson(String JsonData){
		Area area = JSON.parseObject(JsonData, Area.class);
		data = area.getData();
		code = area.getCode();
		// Unlike the city and county parsers, there is no placeholder here: an empty list gives
		// zero-length arrays, and AREAID[0] would throw.
		AREAID = new int[data.size()];
		AREANAME = new String[data.size()];
		for (int i = 0; i < data.size(); i++) {
			AreaInfo areainfo = data.get(i);
			id = areainfo.getId();
			Areaid = areainfo.getAreaid();
			AREAID[i] = Areaid;
			Areaname = areainfo.getAreaname();
			AREANAME[i] = Areaname;
			Parentid = areainfo.getParentid();
			Sort = areainfo.getSort();
			count = areainfo.getCount();
			dlyareaid = areainfo.getDlyareaid();
			dlyareaname = areainfo.getDlyareaname();
		}
		Log.e("YYY", AREAID.length+"长度");

	}
}
