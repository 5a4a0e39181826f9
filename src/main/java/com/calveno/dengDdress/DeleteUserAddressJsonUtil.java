/*
 * Parses a delete response and stores its code in a static field; AddressManager removes the row
 * only when that code is 0.
 */
package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

public class DeleteUserAddressJsonUtil {

	public static int code;
	public void DeleteUserAddressJson(String JsonData){
		DeleteUserAddress deleteuseraddress = JSON.parseObject(JsonData,DeleteUserAddress.class);
		code = deleteuseraddress.getCode();
	}
}
