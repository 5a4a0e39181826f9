/*
 * Holds one record of money amounts, time windows, counts and merchant details as a mutable bean
 * with no logic. Each private field has a getter and a setter that store and return the value
 * unchanged. Nothing here validates, converts or links fields. Unset numbers read 0 or 0.0 and
 * unset Strings read null.
 */
package com.calveno.dengJsonUtil;

public class UserEnValidInfo {
	/**
	 * Only id is lower-case, so only its setter needs this to tell the field from the parameter;
	 * the others differ from their parameters only in the case of the first letter.
	 */
	private int id;
    private String CTitle;
    /**
     * Cmoney and ShowMoney are independent: setting the double does not update the String, so the
     * two can disagree unless the caller sets both.
     */
    private double Cmoney;
    private String ShowMoney;
    private int CType;
    private int CProObj;
    private int CUserObj;
    private String Description;
    /**
     * All four time values are raw Strings; UseEndTime and UseEndTimeString are stored separately,
     * and nothing keeps one derived from the other.
     */
    private String ValidEndTime;
    private String UseStartTime;
    private String UseEndTime;
    private String UseEndTimeString;
    private double LowMoney;
    private int GetStyle;
    /**
     * GetNum and UseNum are plain ints with no relation enforced, so UseNum may exceed GetNum or
     * be negative.
     */
    private int GetNum;
    private int UseNum;
    private int AndSaleTool;
    private int IsGet;
    private int IsUse;
    private int Supperid;
    private int CMerchantType;
    private String MerchantCode;
    private String CompanyName;
    
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * With two leading capitals, getCTitle gives the JavaBeans property name CTitle, not cTitle,
	 * because the decapitalizing rule leaves such names as they are.
	 */
	public String getCTitle() {
		return CTitle;
	}
	public void setCTitle(String cTitle) {
		CTitle = cTitle;
	}
	public double getCmoney() {
		return Cmoney;
	}
	public void setCmoney(double cmoney) {
		Cmoney = cmoney;
	}
	public String getShowMoney() {
		return ShowMoney;
	}
	public void setShowMoney(String showMoney) {
		ShowMoney = showMoney;
	}
	public int getCType() {
		return CType;
	}
	public void setCType(int cType) {
		CType = cType;
	}
	public int getCProObj() {
		return CProObj;
	}
	public void setCProObj(int cProObj) {
		CProObj = cProObj;
	}
	public int getCUserObj() {
		return CUserObj;
	}
	public void setCUserObj(int cUserObj) {
		CUserObj = cUserObj;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getValidEndTime() {
		return ValidEndTime;
	}
	public void setValidEndTime(String validEndTime) {
		ValidEndTime = validEndTime;
	}
	public String getUseStartTime() {
		return UseStartTime;
	}
	public void setUseStartTime(String useStartTime) {
		UseStartTime = useStartTime;
	}
	public String getUseEndTime() {
		return UseEndTime;
	}
	public void setUseEndTime(String useEndTime) {
		UseEndTime = useEndTime;
	}
	public String getUseEndTimeString() {
		return UseEndTimeString;
	}
	public void setUseEndTimeString(String useEndTimeString) {
		UseEndTimeString = useEndTimeString;
	}
	public double getLowMoney() {
		return LowMoney;
	}
	public void setLowMoney(double lowMoney) {
		LowMoney = lowMoney;
	}
	public int getGetStyle() {
		return GetStyle;
	}
	public void setGetStyle(int getStyle) {
		GetStyle = getStyle;
	}
	public int getGetNum() {
		return GetNum;
	}
	public void setGetNum(int getNum) {
		GetNum = getNum;
	}
	public int getUseNum() {
		return UseNum;
	}
	public void setUseNum(int useNum) {
		UseNum = useNum;
	}
	public int getAndSaleTool() {
		return AndSaleTool;
	}
	public void setAndSaleTool(int andSaleTool) {
		AndSaleTool = andSaleTool;
	}
	public int getIsGet() {
		return IsGet;
	}
	public void setIsGet(int isGet) {
		IsGet = isGet;
	}
	public int getIsUse() {
		return IsUse;
	}
	public void setIsUse(int isUse) {
		IsUse = isUse;
	}
	public int getSupperid() {
		return Supperid;
	}
	public void setSupperid(int supperid) {
		Supperid = supperid;
	}
	public int getCMerchantType() {
		return CMerchantType;
	}
	public void setCMerchantType(int cMerchantType) {
		CMerchantType = cMerchantType;
	}
	public String getMerchantCode() {
		return MerchantCode;
	}
	public void setMerchantCode(String merchantCode) {
		MerchantCode = merchantCode;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	/**
	 * Like every setter here, it accepts null and replaces the stored name outright.
	 */
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
    
}
