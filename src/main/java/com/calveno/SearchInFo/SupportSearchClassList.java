/*
 * Describes one category in the search class tree: numeric id, name, parent id, sort order, image
 * string, memo, a count and a classtype, with its subcategories as SearchChildListInfo items.
 * Classid is an int here but a String in SearchChildListInfo. count and classtype use lower-case
 * field names while the other fields start upper-case. All accessors just read and write the
 * public fields.
 */
package com.calveno.SearchInFo;

import java.io.Serializable;
import java.util.List;

public class SupportSearchClassList implements Serializable{
	public List<SearchChildListInfo> ChildList;

	public int Classid;

	public String Classname;

	public int Parentid;

	public int Sort;

	public String ClassImg;

	public int count;

	public String Memo;

	public int  classtype;

	public List<SearchChildListInfo> getChildList() {
		return ChildList;
	}

	public void setChildList(List<SearchChildListInfo> childList) {
		ChildList = childList;
	}

	public int getClassid() {
		return Classid;
	}

	public void setClassid(int classid) {
		Classid = classid;
	}

	public String getClassname() {
		return Classname;
	}

	public void setClassname(String classname) {
		Classname = classname;
	}

	public int getParentid() {
		return Parentid;
	}

	public void setParentid(int parentid) {
		Parentid = parentid;
	}

	public int getSort() {
		return Sort;
	}

	public void setSort(int sort) {
		Sort = sort;
	}

	public String getClassImg() {
		return ClassImg;
	}

	public void setClassImg(String classImg) {
		ClassImg = classImg;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getMemo() {
		return Memo;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public int getClasstype() {
		return classtype;
	}

	public void setClasstype(int classtype) {
		this.classtype = classtype;
	}
	
	
}
