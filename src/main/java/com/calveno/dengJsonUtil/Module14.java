/*
 * Holds one order id as a String, null until setOrderid runs.
 */
package com.calveno.dengJsonUtil;

public class Module14 {
	private String orderid;

	public Module14() {
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
}
