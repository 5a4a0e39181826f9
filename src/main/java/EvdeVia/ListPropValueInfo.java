/*
 * Plain data holder for one property (id and name) paired with one of its values (id and name),
 * read and written through getters and setters; valueid is also a public field.
 */
package EvdeVia;

public class ListPropValueInfo {
	private String propid;
	private String propname;
	public String valueid;
	private String valuename;

	public ListPropValueInfo() {
	}

	public String getPropid() {
		return propid;
	}

	public void setPropid(String propid) {
		this.propid = propid;
	}

	public String getPropname() {
		return propname;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	public String getValueid() {
		return valueid;
	}

	public void setValueid(String valueid) {
		this.valueid = valueid;
	}

	public String getValuename() {
		return valuename;
	}

	public void setValuename(String valuename) {
		this.valuename = valuename;
	}
}
