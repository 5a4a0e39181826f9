/*
 * Holds one child category: its id and name as strings, the parent id as an int, and a further
 * ChildList kept as an untyped Object. The getters and setters only read and write the public
 * fields.
 */
package com.calveno.SearchInFo;

import java.io.Serializable;

public class SearchChildListInfo implements Serializable{
	public Object ChildList;

	public String Classid;

	public String Classname;

	public int Parentid;

	public Object getChildList() {
		return ChildList;
	}

	public void setChildList(Object childList) {
		ChildList = childList;
	}

	public String getClassid() {
		return Classid;
	}

	public void setClassid(String classid) {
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
	
}
