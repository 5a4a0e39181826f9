/*
 * Parses a points-to-money reply into IngetralToMoney and copies its data string, code, message
 * and paging counters into static fields, replacing them on every call.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class IngetralToMoneyJsonUtil {
	public static String data;
	public static int code;
	public static String message;
	public static int pageindex;
	public static int pagesize;
	public static int totalcount;
	public static int pagecount;
	public void IngetralToMoneyJson(String JsonData){
		IngetralToMoney ingetraltomoney = JSON.parseObject(JsonData, IngetralToMoney.class);
		data = ingetraltomoney.getData();
		code = ingetraltomoney.getCode();
		message = ingetraltomoney.getMessage();
		pagesize = ingetraltomoney.getPagesize();
		pageindex = ingetraltomoney.getPageindex();
		totalcount = ingetraltomoney.getTotalcount();
		pagecount = ingetraltomoney.getPagecount();
	}
}
