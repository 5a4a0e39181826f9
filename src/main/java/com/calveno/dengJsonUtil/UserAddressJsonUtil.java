/*
 * Parses a JSON page of user addresses with fastjson and copies its list, status and paging values
 * into static fields that any caller can read afterwards.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserAddressJsonUtil {
	//用户地址列表
	public static List<UserAddressInfo> data;
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	
	public static String id;
	public static String username;
	public static String areaid;
	public static String ssqaddr;
	public static String useraddress;
	public static String postcode;
	public static String usertel;
	public static String userid;
	public static String usermobile;
	public static String isdefault;
	public static String tstus;

	/**
	 * Each call replaces the static values left by the previous call, so readers see only the
	 * latest response; if parseObject yields null, the getData call throws NullPointerException.
	 */
	public static void UserAddressJson(String JsonData) {
		UserAddress useraddressmanager = JSON.parseObject(JsonData, UserAddress.class);
		data = useraddressmanager.getData();
		code = useraddressmanager.getCode();
		message = useraddressmanager.getMessage();
		pagesize = useraddressmanager.getPagesize();
		pageindex = useraddressmanager.getPageindex();
		totalcount = useraddressmanager.getTotalcount();
		pagecount = useraddressmanager.getPagecount();
	}

}
