/*
 * Parses an add-address JSON response with fastjson and keeps only its code in the shared static
 * field code.
 */
package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

public class AddUserAddressJsonUtil {
	public static int code, totalcount, pageindex, pagecount, pagesize;
	public static String message, data;
	public void AddUserAddressJson(String JsonData) {
		AddUserAddress adduseraddress = JSON.parseObject(JsonData, AddUserAddress.class);
		code = adduseraddress.getCode();
	}
}
