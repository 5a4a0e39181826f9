/*
 * Record of one consumption transaction that is filled by a nine-argument constructor and exposed
 * only through getters. ConsumerDetailsAdapter reads its creation time, project name and quantity
 * for display.
 */
package com.calveno.dengAdapater;

public class ConsumerInfo {
	
	private int id;//Id值
		
	private String Userid;//用戶id
	
	private int Project;//项目id
	
	private String ProjectName;//项目名称
	
	private String Projecttype;//消费类型
	
	/**
	 * Kept as a String so the adapter can pass it straight to setText; an int there would be taken
	 * as a string resource id.
	 */
	private String MQty;//充值数量
	
	private String Ingetral;//获取领漫币

	private String Createtime;//交易时间

	private String Demo;//备注信息

	//构造函数
	public ConsumerInfo(int id,String Userid,int Project,String ProjectName,String Projecttype,String MQty,
			String Ingetral,String Createtime,String Demo) {
		// Arguments map one-to-one in declared order; several are adjacent Strings, so a swap is
		// not caught at compile time.
		this.id=id;
		this.Userid=Userid;
		this.Project=Project;
		this.ProjectName=ProjectName;
		this.Projecttype=Projecttype;
		this.MQty=MQty;
		this.Ingetral=Ingetral;
		this.Createtime=Createtime;
		this.Demo=Demo;
	}

	public int getId() {
		return id;
	}

	public String getUserid() {
		return Userid;
	}

	public int getProject() {
		return Project;
	}

	public String getProjectName() {
		return ProjectName;
	}

	public String getProjecttype() {
		return Projecttype;
	}

	public String getMQty() {
		return MQty;
	}

	public String getIngetral() {
		return Ingetral;
	}

	public String getCreatetime() {
		return Createtime;
	}

	public String getDemo() {
		return Demo;
	}
}
