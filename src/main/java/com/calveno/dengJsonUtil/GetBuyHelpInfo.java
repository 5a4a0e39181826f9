/*
 * Bean for one help entry: id, name, parent id, Helpdemo text, sort value, creation time, click
 * count and count, each with a getter and setter. GetBuyHelpJsonUtil reads these getters to
 * flatten each entry into a map of strings.
 */
package com.calveno.dengJsonUtil;

public class GetBuyHelpInfo  {
	private int Helpid;
	private String Helpname;
	private int Parentid;
	private String Helpdemo;
	private int Sort;
	/**
	 * Kept as a String and passed through to the map unchanged.
	 */
	private String Createtime;
	private int Click;
	/**
	 * The only field whose name starts in lower case; GetBuyHelpJsonUtil stores it under the key
	 * "count".
	 */
	private int count;
	public int getHelpid() {
		return Helpid;
	}
	public void setHelpid(int helpid) {
		Helpid = helpid;
	}
	public String getHelpname() {
		return Helpname;
	}
	public void setHelpname(String helpname) {
		Helpname = helpname;
	}
	public int getParentid() {
		return Parentid;
	}
	public void setParentid(int parentid) {
		Parentid = parentid;
	}
	public String getHelpdemo() {
		return Helpdemo;
	}
	public void setHelpdemo(String helpdemo) {
		Helpdemo = helpdemo;
	}
	public int getSort() {
		return Sort;
	}
	public void setSort(int sort) {
		Sort = sort;
	}
	public String getCreatetime() {
		return Createtime;
	}
	public void setCreatetime(String createtime) {
		Createtime = createtime;
	}
	public int getClick() {
		return Click;
	}
	public void setClick(int click) {
		Click = click;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
}
