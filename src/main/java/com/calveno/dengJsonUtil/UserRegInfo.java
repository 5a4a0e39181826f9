/*
 * Holds a numeric user id, 0 until set, and a user name, null until set.
 */
package com.calveno.dengJsonUtil;

public class UserRegInfo {
	private int userid;
	private String username;

	public UserRegInfo() {
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
