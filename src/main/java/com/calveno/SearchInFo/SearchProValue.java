/*
 * Holds one selectable value of a search property: property id, value id, display name and sort
 * order. SelectValueids and the IsSelect flag carry its selection state. The accessors read and
 * write the public fields directly, and the boolean getter is named isIsSelect.
 */
package com.calveno.SearchInFo;

import java.io.Serializable;

public class SearchProValue implements Serializable{
	public int Propid;

	public int Valueid;

	public String Valuename;

	public int Sort;

	public int SelectValueids;
	
	public boolean IsSelect;

	public int getPropid() {
		return Propid;
	}

	public void setPropid(int propid) {
		Propid = propid;
	}

	public int getValueid() {
		return Valueid;
	}

	public void setValueid(int valueid) {
		Valueid = valueid;
	}

	public String getValuename() {
		return Valuename;
	}

	public void setValuename(String valuename) {
		Valuename = valuename;
	}

	public int getSort() {
		return Sort;
	}

	public void setSort(int sort) {
		Sort = sort;
	}

	public int getSelectValueids() {
		return SelectValueids;
	}

	public void setSelectValueids(int selectValueids) {
		SelectValueids = selectValueids;
	}

	public boolean isIsSelect() {
		return IsSelect;
	}

	public void setIsSelect(boolean isSelect) {
		IsSelect = isSelect;
	}
	
	
}
