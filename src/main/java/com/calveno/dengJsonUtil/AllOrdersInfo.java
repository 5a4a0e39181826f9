/*
 * Mutable holder for one order summary: seven String fields with a getter and setter each. Fees
 * and status stay text, and nothing here parses or checks them.
 */
package com.calveno.dengJsonUtil;

public class AllOrdersInfo {
	private String orderid;
	private String itemsfee;
	private String dlyfee;
	private String orderstatus;
	private String showimg;
	private String payid;
	/**
	 * SupperName alone starts with a capital letter, unlike the other six field names, which
	 * matters to code that reads fields by name.
	 */
	private String SupperName;

	public AllOrdersInfo() {
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getItemsfee() {
		return itemsfee;
	}

	public void setItemsfee(String itemsfee) {
		this.itemsfee = itemsfee;
	}

	public String getDlyfee() {
		return dlyfee;
	}

	public void setDlyfee(String dlyfee) {
		this.dlyfee = dlyfee;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getShowimg() {
		return showimg;
	}

	public void setShowimg(String showimg) {
		this.showimg = showimg;
	}

	public String getPayid() {
		return payid;
	}

	public void setPayid(String payid) {
		this.payid = payid;
	}

	public String getSupperName() {
		return SupperName;
	}

	public void setSupperName(String SupperName) {
		this.SupperName = SupperName;
	}
}
