package com.calveno.dengJsonUtil;

/**
 * One record of the list in UserMoneyJsonUtil.data. fastjson fills it through the setters below,
 * so a renamed setter reads a different JSON key. Missing keys leave 0 or null.
 */
public class UserMoneyInfo {
	private int id;
	private String userid;
	private int Project;
	private String ProjectName;
	private String Projecttype;
	private String MQty;
	/**
	 * Ingetral is a String here, unlike the int in UserIngetralInfo. A value read from it must be
	 * parsed before any arithmetic.
	 */
	private String Ingetral;
	private String Createtime;
	private String Demo;
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}
	/**
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}
	/**
	 * @return the project
	 */
	public int getProject() {
		return Project;
	}
	/**
	 * @param project the project to set
	 */
	public void setProject(int project) {
		Project = project;
	}
	/**
	 * @return the projectName
	 */
	public String getProjectName() {
		return ProjectName;
	}
	/**
	 * @param projectName the projectName to set
	 */
	public void setProjectName(String projectName) {
		ProjectName = projectName;
	}
	/**
	 * @return the projecttype
	 */
	public String getProjecttype() {
		return Projecttype;
	}
	/**
	 * @param projecttype the projecttype to set
	 */
	public void setProjecttype(String projecttype) {
		Projecttype = projecttype;
	}
	/**
	 * @return the mQty
	 */
	public String getMQty() {
		return MQty;
	}
	/**
	 * @param mQty the mQty to set
	 */
	public void setMQty(String mQty) {
		MQty = mQty;
	}
	/**
	 * @return the ingetral
	 */
	public String getIngetral() {
		return Ingetral;
	}
	/**
	 * @param ingetral the ingetral to set
	 */
	public void setIngetral(String ingetral) {
		Ingetral = ingetral;
	}
	/**
	 * @return the createtime
	 */
	public String getCreatetime() {
		return Createtime;
	}
	/**
	 * @param createtime the createtime to set
	 */
	public void setCreatetime(String createtime) {
		Createtime = createtime;
	}
	/**
	 * @return the demo
	 */
	public String getDemo() {
		return Demo;
	}
	/**
	 * @param demo the demo to set
	 */
	public void setDemo(String demo) {
		Demo = demo;
	}
   
}
