/*
 * Address record of five strings that is set once in the constructor and only read back through
 * getters, since there are no setters.
 */
package com.calveno.dengAdapater;

public class AddressInfo {
    private String addressid;
    private String username;
    private String useraddress;
    private String usermobile;
    private String postcode;
    
    /**
     * Every parameter is a String, so swapping two arguments still compiles; callers must keep the
     * order id, name, address, mobile, postcode.
     */
    public AddressInfo(String addressid,String username,String useraddress,String usermobile,String postcode){
    	this.addressid=addressid;
    	this.username=username;
    	this.useraddress=useraddress;
    	this.usermobile=usermobile;
    	this.postcode=postcode;
    }
    public String getAddressid() {
		return addressid;
	}
	public String getUsername() {
		return username;
	}
	public String getUseraddress() {
		return useraddress;
	}
	public String getUsermobile() {
		return usermobile;
	}
	public String getPostcode() {
		return postcode;
	}
}
