/*
 * Parses a JSON response into static page fields. When its data value is present, it also stores
 * the userid and username taken from that value.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class UserRegJsonUtil {

	public static int code;
	public static Object data;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	
	public static int userid;
	public static String username;
	public void UserRegJson(String JsonData){	
		UserReg userreg=JSON.parseObject(JsonData,UserReg.class);
			 data=userreg.getData();
			 code=userreg.getCode();
			 message=userreg.getMessage();
			 pagesize=userreg.getPagesize();
			 pageindex=userreg.getPageindex();
			 totalcount=userreg.getTotalcount();
			 pagecount=userreg.getPagecount();
			 if(data!=null){
				     // data is held as a plain Object, so it is turned back into text with
				     // toString and parsed a second time as UserRegInfo. When data is null, userid
				     // and username keep any earlier values.
				     UserRegInfo userreginfo=JSON.parseObject(data.toString(),UserRegInfo.class);
			                userid=userreginfo.getUserid();
			                username=userreginfo.getUsername();
			     }
	     }

}
