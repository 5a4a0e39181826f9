/*
 * Parses a paged JSON response with fastjson and copies its page metadata and list of
 * UserFavProductsInfo into static fields. Every call, from any instance, replaces the values that
 * readers of this class see.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserFavProductsJsonUtil {
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static List<UserFavProductsInfo> data;
	public void UserFavProductsJson(String JsonData){	
		UserFavProducts userfavproducts=JSON.parseObject(JsonData,UserFavProducts.class);
			 data=userfavproducts.getData();
			 code=userfavproducts.getCode();
			 message=userfavproducts.getMessage();
			 pagesize=userfavproducts.getPagesize();
			 pageindex=userfavproducts.getPageindex();
			 totalcount=userfavproducts.getTotalcount();
			 pagecount=userfavproducts.getPagecount();
			 
	     }

}
