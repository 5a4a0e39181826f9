/*
 * Parses an order-list reply into AllOrders and copies the list and its paging counters into
 * static fields. Because they are static, every call replaces the values from the previous one,
 * whichever instance made it.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AllOrdersJsonUtil {
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public static List<AllOrdersInfo> data;
    public void AllOrdersJson(String JsonData){
    	AllOrders allorders = JSON.parseObject(JsonData, AllOrders.class);
    	data = allorders.getData();
		code = allorders.getCode();
		message = allorders.getMessage();
	    pagesize = allorders.getPagesize();
		pageindex = allorders.getPageindex();
		totalcount = allorders.getTotalcount();
		pagecount = allorders.getPagecount();
    }
}
