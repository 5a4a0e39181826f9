/*
 * Describes one filterable product property of a category in search: property id, owning class id
 * and name, display sort, ClassPropid, and its selectable values as SearchProValue items.
 * PropValuesStr carries the values as a string alongside that list. The boolean isExtend has the
 * accessor pair isExtend()/setExtend. All fields are public, so the accessors match direct field
 * access.
 */
package com.calveno.SearchInFo;

import java.io.Serializable;
import java.util.List;

public class SearchFragmentProVlaueInFo implements Serializable {
	public int Propid;

	public int Classid;

	public String Propname;

	public int Sort;

	public String Classname;

	/**
	 * Each SearchProValue in this list also carries its own Propid, which can be compared with
	 * this object's Propid.
	 */
	public List<SearchProValue> ProductClassPropsValues;
	
	public String  PropValuesStr;
	
	public int ClassPropid;

	public boolean isExtend;

	
	public int getPropid() {
		return Propid;
	}

	public void setPropid(int propid) {
		Propid = propid;
	}

	public int getClassid() {
		return Classid;
	}

	public void setClassid(int classid) {
		Classid = classid;
	}

	public String getPropname() {
		return Propname;
	}

	public void setPropname(String propname) {
		Propname = propname;
	}

	
	public int getSort() {
		return Sort;
	}

	public void setSort(int sort) {
		Sort = sort;
	}

	public String getClassname() {
		return Classname;
	}

	public void setClassname(String classname) {
		Classname = classname;
	}

	public List<SearchProValue> getProductClassPropsValues() {
		return ProductClassPropsValues;
	}

	public void setProductClassPropsValues(
			List<SearchProValue> productClassPropsValues) {
		ProductClassPropsValues = productClassPropsValues;
	}



	public String getPropValuesStr() {
		return PropValuesStr;
	}

	public void setPropValuesStr(String propValuesStr) {
		PropValuesStr = propValuesStr;
	}

	public int getClassPropid() {
		return ClassPropid;
	}

	public void setClassPropid(int classPropid) {
		ClassPropid = classPropid;
	}

	public boolean isExtend() {
		return isExtend;
	}

	public void setExtend(boolean isExtend) {
		this.isExtend = isExtend;
	}

	

}
