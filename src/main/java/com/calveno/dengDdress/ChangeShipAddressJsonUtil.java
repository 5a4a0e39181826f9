/*
 * Parses a set-default response and keeps only its code, in a static field that callers read after
 * the call.
 */
package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

public class ChangeShipAddressJsonUtil {
	
	public static int code;
	public void ChangeShipAddressJson(String JsonData){
		ChangeShipAddress changeShipAddress = JSON.parseObject(JsonData,ChangeShipAddress.class);
		code = changeShipAddress.getCode();
	}
}
