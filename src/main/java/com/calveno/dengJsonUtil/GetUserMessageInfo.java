/*
 * Bean holding a user's money and points, both as strings, filled from the data payload by
 * GetUserMessageJsonUtil.
 */
package com.calveno.dengJsonUtil;

public class GetUserMessageInfo {
	private String Usermoney;
	private String Userpoint;
	public String getUsermoney() {
		return Usermoney;
	}
	public void setUsermoney(String usermoney) {
		Usermoney = usermoney;
	}
	public String getUserpoint() {
		return Userpoint;
	}
	public void setUserpoint(String userpoint) {
		Userpoint = userpoint;
	}
}
