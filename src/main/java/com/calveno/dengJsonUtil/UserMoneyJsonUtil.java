/*
 * Logs the raw JSON under the tag in MAG and parses it with fastjson. Its page metadata and list
 * of UserMoneyInfo are copied into static fields that each call overwrites for all instances.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserMoneyJsonUtil {
	String MAG="this";
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static List<UserMoneyInfo> data;
	
	public void UserMoneyJson(String JsonData){	
		Log.i(MAG,JsonData);
		UserMoney usermoney=JSON.parseObject(JsonData,UserMoney.class);
			 data=usermoney.getData();
			 code=usermoney.getCode();
			 message=usermoney.getMessage();
			 pagesize=usermoney.getPagesize();
			 pageindex=usermoney.getPageindex();
			 totalcount=usermoney.getTotalcount();
			 pagecount=usermoney.getPagecount();

	     }

}
