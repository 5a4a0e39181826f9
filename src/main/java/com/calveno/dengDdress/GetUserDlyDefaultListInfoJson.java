/*
 * Parses a delivery-default reply with fastjson into GetUserDlyDefaultListInfo and copies its
 * list, code and message into static fields that any caller can read afterwards.
 */
package com.calveno.dengDdress;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class GetUserDlyDefaultListInfoJson {
	public static List<GetUserDlyDefaultList> data;
	public static int code;
	public static String message;
	public static int UserId;
	public static int DlyTypeId;
	public static String MerchantCode;
	public static int Price;
	public static void DefaultListInfoJson(String JsonData){
		GetUserDlyDefaultListInfo getuserdlydefaultlistin = JSON.parseObject(JsonData, GetUserDlyDefaultListInfo.class);
		data = getuserdlydefaultlistin.getData();
		code = getuserdlydefaultlistin.getCode();
		message = getuserdlydefaultlistin.getMessage();
		
		// Each pass overwrites DlyTypeId, so afterwards it holds the last entry's value. An empty
		// list leaves it unchanged, and a null list throws at data.size().
		for(int i=0;i<data.size();i++){
			GetUserDlyDefaultList getuserdlydefaultlist = data.get(i);
			DlyTypeId=getuserdlydefaultlist.getDlyTypeId();
		}
	}
}
