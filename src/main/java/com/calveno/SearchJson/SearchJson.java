/*
 * Parses a search-filter JSON response with fastjson and copies its paging header and the
 * properties it contains into public static fields. Every caller shares these fields, and each
 * call replaces them. JsonUtils walks each property in data and, inside it, each of that
 * property's values. Because the same scalar fields are reassigned on every pass, after the call
 * they hold the last property and its last value, while data and ProductClassPropsValues keep the
 * full lists.
 */
package com.calveno.SearchJson;

import com.alibaba.fastjson.JSON;
import com.calveno.SearchInFo.SupportSearch;
import com.calveno.SearchInFo.SupportSearchFragmentInFo;
import com.calveno.SearchInFo.SupportSearchInFo;

import java.util.List;

public class SearchJson {
	
	public static int code ;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount ;
	public static List<SupportSearchInFo> data;
	public static int Propid;
	public static String Propname;
	public static int Sort;
	public static List<SupportSearch> ProductClassPropsValues;
	public static int product_Propid;
	public static int product_Valueid;
	public static String product_Valuename;
	public static int product_Sort;
	public static boolean IsSelect;
	public static SupportSearchInFo supportSearchInFo;
	public static SupportSearch search;
	/**
	 * The parsed object, its data list and each property's value list must be non-null, because
	 * they are dereferenced without checks. An empty data list leaves all per-property fields at
	 * their earlier values.
	 */
	public static void JsonUtils(String result) {
		SupportSearchFragmentInFo inFo = JSON.parseObject(result, SupportSearchFragmentInFo.class);
		code = inFo.getCode();
		message = inFo.getMessage();
		pagesize =inFo.getPagesize();
		pageindex = inFo.getPageindex();
		totalcount =inFo.getTotalcount();
		pagecount = inFo.getPagecount();
		data = inFo.getData();
		for (int i = 0; i <data.size() ; i++) {
			supportSearchInFo = data.get(i);
			//属性ID
			Propid = supportSearchInFo.getPropid();
			//属性名称
			Propname = supportSearchInFo.getPropname();
			//排序
			Sort =supportSearchInFo.getSort();
			ProductClassPropsValues = supportSearchInFo.getProductClassPropsValues();
			for (int j = 0; j <ProductClassPropsValues.size() ; j++) {
				search = ProductClassPropsValues.get(j);
					//属性ID
				product_Propid = search.getPropid();
				//VALUEID
				product_Valueid = search.getValueid();
				//VALUENAME
				product_Valuename= search.getValuename();
				//排序
				product_Sort = search.getSort();
				IsSelect = search.IsSelect;
			}
			}
		}
	
	}
