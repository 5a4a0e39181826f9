/*
 * Parses an edit response and keeps only its code, in a static field that callers read after
 * calling EditUserAddressJson.
 */
package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

public class EditUserAddressJsonUtil {
	
	public static int code;
	public void EditUserAddressJson(String JsonData){
		EditUserAddress edituseraddress = JSON.parseObject(JsonData, EditUserAddress.class);
		code = edituseraddress.getCode();
	}
}
