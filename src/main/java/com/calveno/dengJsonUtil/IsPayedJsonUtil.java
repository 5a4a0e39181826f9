/*
 * Parses a payment-status reply into IsPayed and copies its data string, code, message and paging
 * counters into static fields that each call overwrites.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class IsPayedJsonUtil {
	public static String data;
    public static int code;
    public static String message;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public void IsPayedJson(String JsonData){
    	IsPayed ispayed = JSON.parseObject(JsonData, IsPayed.class);
    	data = ispayed.getData();
		code = ispayed.getCode();
		message = ispayed.getMessage();
	    pagesize = ispayed.getPagesize();
		pageindex = ispayed.getPageindex();
		totalcount = ispayed.getTotalcount();
		pagecount = ispayed.getPagecount();
    }
}
