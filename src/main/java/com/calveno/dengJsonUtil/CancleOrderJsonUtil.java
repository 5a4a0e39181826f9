/*
 * Parses a cancel-order reply and keeps only its code and message in static fields, which callers
 * read after the call.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class CancleOrderJsonUtil {
	public static int code;
	public static String message;
	public void CancleOrderJson(String JsonData){
    	CancleOrder cancleorder = JSON.parseObject(JsonData, CancleOrder.class);
    	code = cancleorder.getCode();
		message = cancleorder.getMessage();
    }
}
