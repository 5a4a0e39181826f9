/*
 * Seven String fields with plain accessors hold the listing parameters; nothing is validated or
 * defaulted, so an unset field stays null.
 */
package com.calveno.dengJsonUtil;

/** 模块 1（商品列表）的参数 */
public class Module1 {
	private String classid;
	private String brandid;
	private String valueids;
	private String sorttype;
	private String key;
	/**
	 * Page index and size are text too, so a caller passes page 2 as "2"; no range or number check
	 * happens here.
	 */
	private String pageindex;
	private String pagesize;

	public Module1() {
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getBrandid() {
		return brandid;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}

	public String getValueids() {
		return valueids;
	}

	public void setValueids(String valueids) {
		this.valueids = valueids;
	}

	public String getSorttype() {
		return sorttype;
	}

	public void setSorttype(String sorttype) {
		this.sorttype = sorttype;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getPageindex() {
		return pageindex;
	}

	public void setPageindex(String pageindex) {
		this.pageindex = pageindex;
	}

	public String getPagesize() {
		return pagesize;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
}
