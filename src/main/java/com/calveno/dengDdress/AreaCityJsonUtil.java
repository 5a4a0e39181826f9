/*
 * Parses an area JSON response into static fields that other code reads after the call: the raw
 * list, the response code, and two parallel arrays of area ids and names in list order. Each call
 * overwrites the earlier results. The single-value fields end up holding the last entry's values,
 * and an empty list yields one placeholder entry.
 */
package com.calveno.dengDdress;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AreaCityJsonUtil {
	public static List<AreaInfo> data;
	public static int code;
	public static int[] AREAID;
	public static String[] AREANAME;
	public static String Areaname;
	public static int Areaid,Parentid,Sort,count,dlyareaid,id;
	public static String dlyareaname;

	public void AreaCityJson(String JsonData){
		Log.e("AAA", "执行到这了");
		Area area = JSON.parseObject(JsonData, Area.class);
		Log.e("AAA", "执行到这了...");
		data = area.getData();
		code = area.getCode();
		// The parsed data list is assumed non-null, since size() is called on it. For three
		// entries, AREAID and AREANAME get length 3, and Areaid, Areaname and the other single
		// values hold the third entry.
		if (data.size()!=0) {
			
			AREAID = new int[data.size()];
			AREANAME = new String[data.size()];
			for (int i = 0; i < data.size(); i++) {
				AreaInfo areainfo = data.get(i);
				id = areainfo.getId();
				Areaid = areainfo.getAreaid();
				AREAID[i] = Areaid;
				Log.e("AAA", AREAID[i]+"");
				Areaname = areainfo.getAreaname();
				AREANAME[i] = Areaname;
				Parentid = areainfo.getParentid();
				Sort = areainfo.getSort();
				count = areainfo.getCount();
				dlyareaid = areainfo.getDlyareaid();
				dlyareaname = areainfo.getDlyareaname();
				
				
				
			}	
		}else if (data.size()==0) {
			// An empty list still gives one-element arrays, with id 0 and an empty name, so
			// callers never see zero-length arrays.
			AREAID = new int[1];
			AREANAME = new String[1];
			AREAID[0] = 0;
			AREANAME[0]="";			
		}
		
		Log.e("AAA", AREAID.length+"长度");

	}
}
