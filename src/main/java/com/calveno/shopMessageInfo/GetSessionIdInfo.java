/*
 * Holds one session id string, null until set.
 */
package com.calveno.shopMessageInfo;

public class GetSessionIdInfo {
	private String sessionid;

	public GetSessionIdInfo() {
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
}
