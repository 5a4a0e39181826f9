/*
 * Parses a user-info reply, keeps data, code and message, and then parses data's text a second
 * time into GetUserMessageInfo to extract money and points.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class GetUserMessageJsonUtil {
	public static Object data;
	public static int code;
	public static String message;
	/**
	 * Starts as an empty string, so readers see "" rather than null before the first successful
	 * parse.
	 */
	public static String Usermoney="";
	public static String Userpoint="";
	public void  GetUserMessageJson(String JsonData){
		GetUserMessage getusermessage = JSON.parseObject(JsonData, GetUserMessage.class);
		data = getusermessage.getData();
		code = getusermessage.getCode();
		message = getusermessage.getMessage();
		// When data is null or its text is empty, money and points keep the values from an earlier
		// call.
		if(data!=null&&!data.toString().equals("")){
			GetUserMessageInfo getUserMessageInfo = JSON.parseObject(data.toString(), GetUserMessageInfo.class);
			Usermoney = getUserMessageInfo.getUsermoney();
			Userpoint = getUserMessageInfo.getUserpoint();
		}
	}
}
