/*
 * Logs the raw JSON under the tag in MAG, then parses it with fastjson. Its page metadata and list
 * of UserIngetralInfo are copied into static fields, which each call overwrites for every
 * instance. Callers read these statics after the call returns.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserIngetralJsonUtil {
	String MAG="this";
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static List<UserIngetralInfo> data;
	
	public void UserIngetralJson(String JsonData){	
		Log.i(MAG,JsonData);
		UserIngetral useringetral=JSON.parseObject(JsonData,UserIngetral.class);
			 data=useringetral.getData();
			 code=useringetral.getCode();
			 message=useringetral.getMessage();
			 pagesize=useringetral.getPagesize();
			 pageindex=useringetral.getPageindex();
			 totalcount=useringetral.getTotalcount();
			 pagecount=useringetral.getPagecount();

	     }

}
