package com.calveno.dengJsonUtil;

/**
 * One element of the list in UserValidJsonUtil.data. fastjson writes the private fields only
 * through these setters, so each setter name fixes the JSON key it reads. Renaming one leaves its
 * field unset without any error.
 */
public class UserValidInfo {
	/**
	 * Any key missing from the response leaves its field at the Java default: 0, 0.0 or null.
	 */
	private int id;
	private String CTitle;
	/**
	 * Cmoney is an int while LowMoney is a double. UserValidJsonUtil copies Cmoney into an int
	 * array, whereas UserEnValidJsonUtil declares its CMONEY array as double.
	 */
	private int Cmoney;
	private String ShowMoney;
	private int CType;
	private int CProObj;
	private int CUserObj;
	private String Description;
	
	/**
	 * ValidEndTime, UseStartTime, UseEndTime and UseEndTimeString are kept as plain strings. No
	 * date parsing or ordering check happens in this class.
	 */
	private String ValidEndTime;
	private String UseStartTime;
	private String UseEndTime;
	
	private String UseEndTimeString;
	
	private double LowMoney;
	private int GetStyle;
	private int GetNum;
	private int UseNum;
	private int AndSaleTool;
	/**
	 * IsGet and IsUse are ints rather than booleans, so whatever integer the response sends is
	 * stored unchanged.
	 */
	private int IsGet;
	private int IsUse;
	private int Supperid;
	private int CMerchantType;
	private String MerchantCode;
	private String CompanyName;
	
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
	 * @return the cTitle
	 */
	public String getCTitle() {
		return CTitle;
	}
	/**
	 * @param cTitle the cTitle to set
	 */
	public void setCTitle(String cTitle) {
		CTitle = cTitle;
	}
	
	/**
	 * @return the cmoney
	 */
	public int getCmoney() {
		return Cmoney;
	}
	/**
	 * @param cmoney the cmoney to set
	 */
	public void setCmoney(int cmoney) {
		Cmoney = cmoney;
	}
	
	
	/**
	 * @return the showMoney
	 */
	public String getShowMoney() {
		return ShowMoney;
	}
	/**
	 * @param showMoney the showMoney to set
	 */
	public void setShowMoney(String showMoney) {
		ShowMoney = showMoney;
	}
	/**
	 * @return the cType
	 */
	public int getCType() {
		return CType;
	}
	/**
	 * @param cType the cType to set
	 */
	public void setCType(int cType) {
		CType = cType;
	}
	/**
	 * @return the cProObj
	 */
	public int getCProObj() {
		return CProObj;
	}
	/**
	 * @param cProObj the cProObj to set
	 */
	public void setCProObj(int cProObj) {
		CProObj = cProObj;
	}
	/**
	 * @return the cUserObj
	 */
	public int getCUserObj() {
		return CUserObj;
	}
	/**
	 * @param cUserObj the cUserObj to set
	 */
	public void setCUserObj(int cUserObj) {
		CUserObj = cUserObj;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return Description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		Description = description;
	}
	/**
	 * @return the validEndTime
	 */
	public String getValidEndTime() {
		return ValidEndTime;
	}
	/**
	 * @param validEndTime the validEndTime to set
	 */
	public void setValidEndTime(String validEndTime) {
		ValidEndTime = validEndTime;
	}
	/**
	 * @return the useStartTime
	 */
	public String getUseStartTime() {
		return UseStartTime;
	}
	/**
	 * @param useStartTime the useStartTime to set
	 */
	public void setUseStartTime(String useStartTime) {
		UseStartTime = useStartTime;
	}
	/**
	 * @return the useEndTime
	 */
	public String getUseEndTime() {
		return UseEndTime;
	}
	/**
	 * @param useEndTime the useEndTime to set
	 */
	public void setUseEndTime(String useEndTime) {
		UseEndTime = useEndTime;
	}
	/**
	 * @return the useEndTimeString
	 */
	public String getUseEndTimeString() {
		return UseEndTimeString;
	}
	/**
	 * @param useEndTimeString the useEndTimeString to set
	 */
	public void setUseEndTimeString(String useEndTimeString) {
		UseEndTimeString = useEndTimeString;
	}
	/**
	 * @return the lowMoney
	 */
	public double getLowMoney() {
		return LowMoney;
	}
	/**
	 * @param lowMoney the lowMoney to set
	 */
	public void setLowMoney(double lowMoney) {
		LowMoney = lowMoney;
	}
	/**
	 * @return the getStyle
	 */
	public int getGetStyle() {
		return GetStyle;
	}
	/**
	 * @param getStyle the getStyle to set
	 */
	public void setGetStyle(int getStyle) {
		GetStyle = getStyle;
	}
	/**
	 * @return the getNum
	 */
	public int getGetNum() {
		return GetNum;
	}
	/**
	 * @param getNum the getNum to set
	 */
	public void setGetNum(int getNum) {
		GetNum = getNum;
	}
	/**
	 * @return the useNum
	 */
	public int getUseNum() {
		return UseNum;
	}
	/**
	 * @param useNum the useNum to set
	 */
	public void setUseNum(int useNum) {
		UseNum = useNum;
	}
	/**
	 * @return the andSaleTool
	 */
	public int getAndSaleTool() {
		return AndSaleTool;
	}
	/**
	 * @param andSaleTool the andSaleTool to set
	 */
	public void setAndSaleTool(int andSaleTool) {
		AndSaleTool = andSaleTool;
	}
	/**
	 * @return the isGet
	 */
	public int getIsGet() {
		return IsGet;
	}
	/**
	 * @param isGet the isGet to set
	 */
	public void setIsGet(int isGet) {
		IsGet = isGet;
	}
	/**
	 * @return the isUse
	 */
	public int getIsUse() {
		return IsUse;
	}
	/**
	 * @param isUse the isUse to set
	 */
	public void setIsUse(int isUse) {
		IsUse = isUse;
	}
	/**
	 * @return the supperid
	 */
	public int getSupperid() {
		return Supperid;
	}
	/**
	 * @param supperid the supperid to set
	 */
	public void setSupperid(int supperid) {
		Supperid = supperid;
	}
	/**
	 * @return the cMerchantType
	 */
	public int getCMerchantType() {
		return CMerchantType;
	}
	/**
	 * @param cMerchantType the cMerchantType to set
	 */
	public void setCMerchantType(int cMerchantType) {
		CMerchantType = cMerchantType;
	}
	/**
	 * @return the merchantCode
	 */
	public String getMerchantCode() {
		return MerchantCode;
	}
	/**
	 * @param merchantCode the merchantCode to set
	 */
	public void setMerchantCode(String merchantCode) {
		MerchantCode = merchantCode;
	}
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return CompanyName;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	
	
}
