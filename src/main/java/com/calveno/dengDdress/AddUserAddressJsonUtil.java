package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

public class AddUserAddressJsonUtil {
	public static int code, totalcount, pageindex, pagecount, pagesize;
	public static String message, data;
	public void AddUserAddressJson(String json_l) {
		AddUserAddress AddUserAddress = JSON.parseObject(json_l, com.calveno.dengDdress.AddUserAddress.class);
		code = AddUserAddress.getCode();
	}
}
