/*
 * Holds one set of site-wide settings as a mutable bean: contact details, outgoing mail settings,
 * page metadata, sharing text and images, messaging account values, display counts, comment and
 * order switches, and order time limits. It has no logic. Each private field has one getter and
 * one setter that store and return the value unchanged, with no checks or conversion. Until a
 * setter runs, numeric fields read 0 or 0.0 and String fields read null.
 */
package com.calveno.dengJsonUtil;

/**
 * Bean property names come from the accessor names, not the fields, so getSitename maps to the
 * property sitename even though the field is Sitename; renaming an accessor changes what a
 * bean-based mapper binds.
 */
public class SiteInfoConfigInfo {
	//系统站点配置表
    private int id;
    /**
     * Most fields start with a capital letter, which lets their setters assign without this: the
     * parameter sitename and the field Sitename are distinct identifiers because Java names are
     * case-sensitive.
     */
    private String Sitename;
    private String Contactuser;
    private String Contacttel;
    private String Contactaddress;
    private String Contactpostcode;
    private String Contactemail;
    private String Webtel;
    private String Webcopyright;
    /**
     * The outgoing-mail values are separate Strings with no grouping, so a caller reading them
     * must handle any of them being null or empty on its own.
     */
    private String SendEmailAddress;
    private String SendEmailSmtp;
    private String SendEmailSmtpLoginName;
    private String SendEmailSmtpLoginPwd;
    /**
     * The port is kept as text, so a caller must parse it; an empty or non-numeric string is
     * accepted here without complaint.
     */
    private String SendEmailSmtpPort;
    /**
     * Unlike the int switches further down, SendEmailOpen is stored as a String, so code testing
     * it must compare text rather than numbers.
     */
    private String SendEmailOpen;
    private String Sitetitle;
    private String Sitekeywords;
    private String Sitedescription;
    /**
     * Lower-case fields such as this one share their exact name with the setter parameter, which
     * is why their setters write this.showclasstype; dropping this would assign the parameter to
     * itself and leave the field unchanged.
     */
    private int showclasstype;
    private String MobileShopDomain;
    /**
     * Endtime is held as raw text and never parsed here, so its format is whatever the source
     * supplied.
     */
    private String Endtime;
    private String SiteDomain;
    /**
     * Integraltomoney is a double while Moneytointegral below is an int, so only the first can
     * keep a fractional part such as 0.5; passing such a value to setMoneytointegral needs an
     * explicit cast, which drops the fraction.
     */
    private double Integraltomoney;
    private int Moneytointegral;
    private String Moneyname;
    private String ShareTitle;
    private String ShareContent;
    private String ShareBackgroundImg;
    private String SiteLogoUrl;
    private String SiteShareImgUrl;
    private String OnlineServiceTemplate;
    private String MobileMessageAccount;
    private String MobileMessagePass;
    private String MobileChannelID;
    private String SystemModel;
    private String PlanOrderMobile;
    /**
     * The WeiXin display values are ints with no range check, so zero or negative counts are
     * stored as given and any limit must be enforced by the caller.
     */
    private int WeiXinIndexShowType;
    private int WeiXinProductClassCount;
    private int WeiXinProductCount;
    private int posclient;
    private int bankpos;
    private int weightclient;
    /**
     * The Is* fields are stored as int rather than boolean, so they can hold any number; this
     * class gives no meaning to particular values.
     */
    private int IsOpenComment;
    private int IsCommentAudit;
    private int CommentWhere;
    private int IsConfirmed;
    private int IsNeedLastOrder;
    private int IsNeedPOrder;
    /**
     * The three order time values carry no unit in this class; the code that reads them decides
     * how they are interpreted.
     */
    private int OrderClosedTime;
    private int OrderFinishTime;
    private int OrderConfirmGoodsTime;
    private String ManagerLoginLogo;
	public int getId() {
		return id;
	}
	/**
	 * Setters overwrite the previous value with no history or change notification, so the last
	 * call wins.
	 */
	public void setId(int id) {
		this.id = id;
	}
	public String getSitename() {
		return Sitename;
	}
	public void setSitename(String sitename) {
		Sitename = sitename;
	}
	public String getContactuser() {
		return Contactuser;
	}
	public void setContactuser(String contactuser) {
		Contactuser = contactuser;
	}
	public String getContacttel() {
		return Contacttel;
	}
	public void setContacttel(String contacttel) {
		Contacttel = contacttel;
	}
	public String getContactaddress() {
		return Contactaddress;
	}
	public void setContactaddress(String contactaddress) {
		Contactaddress = contactaddress;
	}
	public String getContactpostcode() {
		return Contactpostcode;
	}
	public void setContactpostcode(String contactpostcode) {
		Contactpostcode = contactpostcode;
	}
	public String getContactemail() {
		return Contactemail;
	}
	public void setContactemail(String contactemail) {
		Contactemail = contactemail;
	}
	public String getWebtel() {
		return Webtel;
	}
	public void setWebtel(String webtel) {
		Webtel = webtel;
	}
	public String getWebcopyright() {
		return Webcopyright;
	}
	public void setWebcopyright(String webcopyright) {
		Webcopyright = webcopyright;
	}
	public String getSendEmailAddress() {
		return SendEmailAddress;
	}
	public void setSendEmailAddress(String sendEmailAddress) {
		SendEmailAddress = sendEmailAddress;
	}
	public String getSendEmailSmtp() {
		return SendEmailSmtp;
	}
	public void setSendEmailSmtp(String sendEmailSmtp) {
		SendEmailSmtp = sendEmailSmtp;
	}
	public String getSendEmailSmtpLoginName() {
		return SendEmailSmtpLoginName;
	}
	public void setSendEmailSmtpLoginName(String sendEmailSmtpLoginName) {
		SendEmailSmtpLoginName = sendEmailSmtpLoginName;
	}
	public String getSendEmailSmtpLoginPwd() {
		return SendEmailSmtpLoginPwd;
	}
	public void setSendEmailSmtpLoginPwd(String sendEmailSmtpLoginPwd) {
		SendEmailSmtpLoginPwd = sendEmailSmtpLoginPwd;
	}
	public String getSendEmailSmtpPort() {
		return SendEmailSmtpPort;
	}
	/**
	 * Stores the text as given; no port-range or number check happens here.
	 */
	public void setSendEmailSmtpPort(String sendEmailSmtpPort) {
		SendEmailSmtpPort = sendEmailSmtpPort;
	}
	public String getSendEmailOpen() {
		return SendEmailOpen;
	}
	public void setSendEmailOpen(String sendEmailOpen) {
		SendEmailOpen = sendEmailOpen;
	}
	public String getSitetitle() {
		return Sitetitle;
	}
	public void setSitetitle(String sitetitle) {
		Sitetitle = sitetitle;
	}
	public String getSitekeywords() {
		return Sitekeywords;
	}
	public void setSitekeywords(String sitekeywords) {
		Sitekeywords = sitekeywords;
	}
	public String getSitedescription() {
		return Sitedescription;
	}
	public void setSitedescription(String sitedescription) {
		Sitedescription = sitedescription;
	}
	public int getShowclasstype() {
		return showclasstype;
	}
	public void setShowclasstype(int showclasstype) {
		this.showclasstype = showclasstype;
	}
	public String getMobileShopDomain() {
		return MobileShopDomain;
	}
	public void setMobileShopDomain(String mobileShopDomain) {
		MobileShopDomain = mobileShopDomain;
	}
	public String getEndtime() {
		return Endtime;
	}
	public void setEndtime(String endtime) {
		Endtime = endtime;
	}
	public String getSiteDomain() {
		return SiteDomain;
	}
	public void setSiteDomain(String siteDomain) {
		SiteDomain = siteDomain;
	}
	public double getIntegraltomoney() {
		return Integraltomoney;
	}
	/**
	 * Accepts any double, including negative values, NaN or infinity, since no validation is done.
	 */
	public void setIntegraltomoney(double integraltomoney) {
		Integraltomoney = integraltomoney;
	}
	public int getMoneytointegral() {
		return Moneytointegral;
	}
	public void setMoneytointegral(int moneytointegral) {
		Moneytointegral = moneytointegral;
	}
	public String getMoneyname() {
		return Moneyname;
	}
	public void setMoneyname(String moneyname) {
		Moneyname = moneyname;
	}
	public String getShareTitle() {
		return ShareTitle;
	}
	public void setShareTitle(String shareTitle) {
		ShareTitle = shareTitle;
	}
	public String getShareContent() {
		return ShareContent;
	}
	public void setShareContent(String shareContent) {
		ShareContent = shareContent;
	}
	public String getShareBackgroundImg() {
		return ShareBackgroundImg;
	}
	public void setShareBackgroundImg(String shareBackgroundImg) {
		ShareBackgroundImg = shareBackgroundImg;
	}
	public String getSiteLogoUrl() {
		return SiteLogoUrl;
	}
	public void setSiteLogoUrl(String siteLogoUrl) {
		SiteLogoUrl = siteLogoUrl;
	}
	public String getSiteShareImgUrl() {
		return SiteShareImgUrl;
	}
	public void setSiteShareImgUrl(String siteShareImgUrl) {
		SiteShareImgUrl = siteShareImgUrl;
	}
	public String getOnlineServiceTemplate() {
		return OnlineServiceTemplate;
	}
	public void setOnlineServiceTemplate(String onlineServiceTemplate) {
		OnlineServiceTemplate = onlineServiceTemplate;
	}
	public String getMobileMessageAccount() {
		return MobileMessageAccount;
	}
	public void setMobileMessageAccount(String mobileMessageAccount) {
		MobileMessageAccount = mobileMessageAccount;
	}
	public String getMobileMessagePass() {
		return MobileMessagePass;
	}
	public void setMobileMessagePass(String mobileMessagePass) {
		MobileMessagePass = mobileMessagePass;
	}
	public String getMobileChannelID() {
		return MobileChannelID;
	}
	public void setMobileChannelID(String mobileChannelID) {
		MobileChannelID = mobileChannelID;
	}
	public String getSystemModel() {
		return SystemModel;
	}
	public void setSystemModel(String systemModel) {
		SystemModel = systemModel;
	}
	public String getPlanOrderMobile() {
		return PlanOrderMobile;
	}
	public void setPlanOrderMobile(String planOrderMobile) {
		PlanOrderMobile = planOrderMobile;
	}
	public int getWeiXinIndexShowType() {
		return WeiXinIndexShowType;
	}
	public void setWeiXinIndexShowType(int weiXinIndexShowType) {
		WeiXinIndexShowType = weiXinIndexShowType;
	}
	public int getWeiXinProductClassCount() {
		return WeiXinProductClassCount;
	}
	public void setWeiXinProductClassCount(int weiXinProductClassCount) {
		WeiXinProductClassCount = weiXinProductClassCount;
	}
	public int getWeiXinProductCount() {
		return WeiXinProductCount;
	}
	public void setWeiXinProductCount(int weiXinProductCount) {
		WeiXinProductCount = weiXinProductCount;
	}
	public int getPosclient() {
		return posclient;
	}
	public void setPosclient(int posclient) {
		this.posclient = posclient;
	}
	public int getBankpos() {
		return bankpos;
	}
	public void setBankpos(int bankpos) {
		this.bankpos = bankpos;
	}
	public int getWeightclient() {
		return weightclient;
	}
	public void setWeightclient(int weightclient) {
		this.weightclient = weightclient;
	}
	public int getIsOpenComment() {
		return IsOpenComment;
	}
	/**
	 * Any int is accepted, not just two states, so a caller treating this as a flag must decide
	 * what other values mean.
	 */
	public void setIsOpenComment(int isOpenComment) {
		IsOpenComment = isOpenComment;
	}
	public int getIsCommentAudit() {
		return IsCommentAudit;
	}
	public void setIsCommentAudit(int isCommentAudit) {
		IsCommentAudit = isCommentAudit;
	}
	public int getCommentWhere() {
		return CommentWhere;
	}
	public void setCommentWhere(int commentWhere) {
		CommentWhere = commentWhere;
	}
	public int getIsConfirmed() {
		return IsConfirmed;
	}
	public void setIsConfirmed(int isConfirmed) {
		IsConfirmed = isConfirmed;
	}
	public int getIsNeedLastOrder() {
		return IsNeedLastOrder;
	}
	public void setIsNeedLastOrder(int isNeedLastOrder) {
		IsNeedLastOrder = isNeedLastOrder;
	}
	public int getIsNeedPOrder() {
		return IsNeedPOrder;
	}
	public void setIsNeedPOrder(int isNeedPOrder) {
		IsNeedPOrder = isNeedPOrder;
	}
	public int getOrderClosedTime() {
		return OrderClosedTime;
	}
	public void setOrderClosedTime(int orderClosedTime) {
		OrderClosedTime = orderClosedTime;
	}
	public int getOrderFinishTime() {
		return OrderFinishTime;
	}
	public void setOrderFinishTime(int orderFinishTime) {
		OrderFinishTime = orderFinishTime;
	}
	public int getOrderConfirmGoodsTime() {
		return OrderConfirmGoodsTime;
	}
	public void setOrderConfirmGoodsTime(int orderConfirmGoodsTime) {
		OrderConfirmGoodsTime = orderConfirmGoodsTime;
	}
	public String getManagerLoginLogo() {
		return ManagerLoginLogo;
	}
	/**
	 * To add a new setting, follow this last accessor pair: add a field plus both accessors, and
	 * either keep the field's first letter different in case from the parameter or qualify the
	 * assignment with this.
	 */
	public void setManagerLoginLogo(String managerLoginLogo) {
		ManagerLoginLogo = managerLoginLogo;
	}

}
