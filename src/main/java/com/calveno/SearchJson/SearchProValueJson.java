/*
 * Parses a property-value JSON response with fastjson into public static fields shared by all
 * callers. ProValueJson copies the paging header, then visits each entry of data and each of that
 * entry's ProductClassPropsValues. It overwrites the same scalar fields on every pass, so they end
 * up holding the last entry and its last value. Only the class ids are accumulated: classId gets
 * one id per data entry, in order.
 */
package com.calveno.SearchJson;

import com.alibaba.fastjson.JSON;
import com.calveno.SearchInFo.SearchFragmentProVlaueInFo;
import com.calveno.SearchInFo.SearchFragmentPropVlaue;
import com.calveno.SearchInFo.SearchProValue;

import java.util.ArrayList;
import java.util.List;

public class SearchProValueJson {
	
	public static int code ;
	public static String message; 
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount ;
	public static List<SearchFragmentProVlaueInFo> data;
	public static int Propid;
	public static String Propname; 
	public static int Sort;
	public static int Classid;
	public static String Classname; 
	public static String PropValuesStr;
	public static int ClassPropid;
	public static boolean isExtend;
	public static List<SearchProValue> ProductClassPropsValues;
	public static int product_Propid;
	public static int Valueid;
	public static String Valuename; 
	public static int product_Sort;
	public static int SelectValueids;
	public static boolean IsSelect;
	public  static SearchFragmentProVlaueInFo  proVlaueInFo;
	public static SearchProValue proValue;
	public static List<Integer> classId;
	public static void ProValueJson(String result) {
		
		// The parsed object, its data list and each entry's value list are dereferenced without
		// null checks, so all must be present in the response.
		SearchFragmentPropVlaue vlaue = JSON.parseObject(result, SearchFragmentPropVlaue.class);
		code = vlaue.getCode();
		message =vlaue.getMessage();
		pagesize = vlaue.getPagesize();
		pageindex = vlaue.getPageindex();
		totalcount =vlaue.getTotalcount();
		pagecount = vlaue.getPagecount();
		data = vlaue.getData();
		// classId is replaced with a fresh list on each call, so ids from an earlier response
		// never carry over. For three entries with class ids 5, 5 and 8 it ends as [5, 5, 8], with
		// duplicates kept.
		classId = new ArrayList<Integer>();
		for (int i = 0; i <data.size() ; i++) {
			
			proVlaueInFo = data.get(i);
		Propid=proVlaueInFo.getPropid();
		classId.add(proVlaueInFo.getClassid());
		Propname = proVlaueInFo.getPropname();
		Sort = proVlaueInFo.getSort();
		Classname = proVlaueInFo.getClassname();
		PropValuesStr = proVlaueInFo.getPropValuesStr();
		ClassPropid = proVlaueInFo.getClassPropid();
		isExtend = proVlaueInFo.isExtend;
		ProductClassPropsValues= proVlaueInFo.getProductClassPropsValues();
		for (int j = 0; j < ProductClassPropsValues.size(); j++) {
			proValue = ProductClassPropsValues.get(j);
			product_Propid = proValue.getPropid();
			Valueid = proValue.getValueid();
			Valuename = proValue.getValuename();
			product_Sort = proValue.getSort();
			SelectValueids = proValue.getSelectValueids();
			IsSelect =proValue.IsSelect;
			
		}
		
	}

}
}
