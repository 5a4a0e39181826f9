/*
 * Parses a user reply and keeps code, message, user id and name in shared static fields; only data
 * belongs to the instance, so parseUserFromJson is an instance method that writes mostly static
 * state seen by every caller.
 */
package com.calveno.HomeJson;

import com.alibaba.fastjson.JSON;
import com.calveno.HomeInfo.UserInfo;
import com.calveno.Info.User;

/**
 * Parses user data JSON.
 */
public class JsonUtils {

	public static int code = 3;

	public static String message;
	public static String userid = "";
	public static String username;
	public Object data;

	public void parseUserFromJson(String JsonData) {

		UserInfo userinfo = JSON.parseObject(JsonData, UserInfo.class);
		code = userinfo.getCode();
		data = userinfo.getData();
		message = userinfo.getMessage();
		// With no data, or data that renders empty, userid and username keep their old values, so
		// a failed reply after a successful one leaves the earlier user in place.
		if (data != null && !data.toString().equals("")) {
			User user = JSON.parseObject(data.toString(), User.class);
			userid = user.userid;
			username = user.username;
		}

	}

	public static String getUserid() {
		return userid;
	}

	public static void setUserid(String userid) {
		JsonUtils.userid = userid;
	}

}
