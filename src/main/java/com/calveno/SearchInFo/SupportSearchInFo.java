/*
 * Groups one search property with its values: property id, name, sort order and the list of
 * SupportSearch values. That list uses the field name ProductClassPropsValues, the same name
 * SearchFragmentProVlaueInFo uses for its SearchProValue items. The accessors just read and write
 * the public fields.
 */
package com.calveno.SearchInFo;

import java.io.Serializable;
import java.util.List;

public class SupportSearchInFo implements Serializable {
	
	public int Propid;
	
	public String Propname;
	
	public int Sort;
	
	public List<SupportSearch> ProductClassPropsValues;

	public int getPropid() {
		return Propid;
	}

	public void setPropid(int propid) {
		Propid = propid;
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

	public List<SupportSearch> getProductClassPropsValues() {
		return ProductClassPropsValues;
	}

	public void setProductClassPropsValues(
			List<SupportSearch> productClassPropsValues) {
		ProductClassPropsValues = productClassPropsValues;
	}

	
	
}
