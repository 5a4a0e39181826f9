/*
 * Parses a login reply into UserInformation and copies its code, message and paging counters into
 * static fields. When the data part is non-empty, its text is parsed again into User, and userid
 * and username are kept statically for later reads.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calveno.Info.User;

public class LoginJsonUtil {
		/**
		 * Unlike the other fields, this is per instance and holds the raw data part of the last
		 * reply this instance parsed.
		 */
		public Object object;
		/**
		 * (int)(Math.random()*10) gives 0 to 9, so code starts between 1 and 10 and is never 0
		 * before the first parse.
		 */
		public static int code=1+ (int)(Math.random()*10);
		public static String message;
		public static int pagesize;
		public static int pageindex;
		public static int totalcount;
		public static int pagecount;
		public static String userid;
		public static String username;
		String MAG="this";
	public void parseUserFromJson(String JsonData){
		UserInformation userinformation = JSON.parseObject(JsonData, UserInformation.class);
		code = userinformation.getCode();
		message = userinformation.getMessage();
		pagesize = userinformation.getPagesize();
		pageindex = userinformation.getPageindex();
		totalcount = userinformation.getTotalcount();
		pagecount = userinformation.getPagecount();
		Log.i("code", "code============"+code);
		object =userinformation.getData();
		// Null data becomes "", which skips the User parse and leaves userid and username from an
		// earlier login in place.
		String userinformationdata=object==null?"":object.toString();
		if(!userinformationdata.equals("")){
			User user = JSON.parseObject(userinformationdata, User.class);
			userid=user.getUserid();
			username=user.getUsername();
			Log.i("userid", "userid================"+userid);
			Log.i("username", "username============"+username);
		}
	}
	
	
}
