/*
 * Mutable holder for one area record: eight fields with a getter and setter each, no checks and no
 * derived values. Unset int fields read 0 and unset String fields read null.
 */
package com.calveno.dengDdress;

public class AreaInfo {
	private int id;
	/**
	 * Areaid, Areaname, Parentid and Sort keep a capital first letter, so code that reads fields
	 * by name must use those exact spellings.
	 */
	private int Areaid;
	private String Areaname;
	private int Parentid;
	private int Sort;
	private int count;
	private int dlyareaid;
	private String dlyareaname;

	public AreaInfo() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAreaid() {
		return Areaid;
	}

	public void setAreaid(int Areaid) {
		this.Areaid = Areaid;
	}

	public String getAreaname() {
		return Areaname;
	}

	public void setAreaname(String Areaname) {
		this.Areaname = Areaname;
	}

	public int getParentid() {
		return Parentid;
	}

	public void setParentid(int Parentid) {
		this.Parentid = Parentid;
	}

	public int getSort() {
		return Sort;
	}

	public void setSort(int Sort) {
		this.Sort = Sort;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getDlyareaid() {
		return dlyareaid;
	}

	public void setDlyareaid(int dlyareaid) {
		this.dlyareaid = dlyareaid;
	}

	public String getDlyareaname() {
		return dlyareaname;
	}

	public void setDlyareaname(String dlyareaname) {
		this.dlyareaname = dlyareaname;
	}
}
