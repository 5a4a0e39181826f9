/*
 * Mutable holder for one saved address: eleven String fields with a getter and setter each and no
 * validation.
 */
package com.calveno.dengJsonUtil;

public class UserAddressInfo {
	/**
	 * Ids are text as well, so "7" and "07" are different values under String comparison.
	 */
	private String id;
	private String userid;
	private String useraddress;
	private String postcode;
	private String areaid;
	private String username;
	/**
	 * Mobile and landline numbers are separate fields, neither checked for format.
	 */
	private String usermobile;
	private String usertel;
	/**
	 * isdefault is a String, not a boolean; whatever text is set is kept, so testing it means
	 * comparing strings.
	 */
	private String isdefault;
	private String ssqaddr;
	private String tstus;

	public UserAddressInfo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUseraddress() {
		return useraddress;
	}

	public void setUseraddress(String useraddress) {
		this.useraddress = useraddress;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsermobile() {
		return usermobile;
	}

	public void setUsermobile(String usermobile) {
		this.usermobile = usermobile;
	}

	public String getUsertel() {
		return usertel;
	}

	public void setUsertel(String usertel) {
		this.usertel = usertel;
	}

	public String getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	public String getSsqaddr() {
		return ssqaddr;
	}

	public void setSsqaddr(String ssqaddr) {
		this.ssqaddr = ssqaddr;
	}

	public String getTstus() {
		return tstus;
	}

	public void setTstus(String tstus) {
		this.tstus = tstus;
	}
}
