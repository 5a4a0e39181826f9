/*
 * Reads the site-settings reply: the envelope first, then its data parsed into a
 * GetSiteInfoConfig, of which only id and four contact fields are copied into shared static
 * fields.
 */
package com.calveno.HomeJson;

import com.alibaba.fastjson.JSON;
import com.calveno.HomeInfo.GetSiteInfoConfig;
import com.calveno.HomeInfo.GetSiteInfoConfigInfo;

public class GetSiteInfoConfigJson {
	public static int code = 3;
	public static String message;
	public static Object data;

	// GetSiteInfoConfig item
	public static int id;
	public static String Sitename;
	public static String Contactuser;
	public static String Contacttel;
	public static String Contactaddress;

	/**
	 * code, message and data are set before any early exit, so after an error reply they are
	 * current while the five item fields still hold the previous call's values.
	 */
	public static void iteInfoConfigJson(String jsonData) {

		// data
		GetSiteInfoConfigInfo configInfo = JSON.parseObject(jsonData, GetSiteInfoConfigInfo.class);
		code = configInfo.getCode();
		message = configInfo.getMessage();
		data = configInfo.getData();
		// item
		GetSiteInfoConfig strInfoConfig = JSON.parseObject(data == null ? null : data.toString(), GetSiteInfoConfig.class);
		if (strInfoConfig == null) {// error reply: no data, only code and message
			return;
		}
		id = strInfoConfig.getId();
		Sitename = strInfoConfig.getSitename();
		Contactuser = strInfoConfig.getContactuser();
		Contacttel = strInfoConfig.getContacttel();
		Contactaddress = strInfoConfig.getContactaddress();

	}

}
