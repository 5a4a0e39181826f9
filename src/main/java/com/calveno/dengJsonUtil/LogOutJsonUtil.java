/*
 * Parses a logout reply and copies its data, code and message into static fields for callers to
 * read afterwards.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class LogOutJsonUtil {
	public static String data;
	public static int code;
	public static String message;
	public void LogOutJson(String JsonData){
		LogOut logout = JSON.parseObject(JsonData, LogOut.class);
		data = logout.getData();
		code = logout.getCode();
		message = logout.getMessage();
	}
}
