/*
 * A plain holder for the site-wide settings: contact details, outgoing mail, page title and
 * keywords, share images, mobile message values, feature switches, comment rules and order timers.
 * GetSiteInfoConfigJson builds one with fastjson from the data part of a server reply and then
 * copies five of its values into its own static fields. Each field is public and also has a get or
 * set pair that only reads or writes it, so code may use either route and both see the same value.
 * Nothing is validated or converted; each value stays as the reply supplied it.
 */
package com.calveno.HomeInfo;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class's members; adding, removing or retyping a field changes it, and copies serialized
 * before the change can no longer be read back.
 */
public class GetSiteInfoConfig implements Serializable {

	/**
	 * Primitive int, so a reply that lacks the key leaves it at 0 rather than null; the same holds
	 * for every int and boolean field below, while absent String fields stay null.
	 */
	public int id;
	public String Sitename;
	public String Contactuser;
	public String Contacttel;
	public String Contactaddress;
	public String Contactpostcode;
	public String Contactemail;
	public String Webtel;
	public String Webcopyright;
	/**
	 * The five SendEmail values go together: address, host, login name, login password and port.
	 * The port is kept as a String, so whoever opens a mail connection must parse it and handle a
	 * null or non-numeric value.
	 */
	public String SendEmailAddress;
	public String SendEmailSmtp;
	public String SendEmailSmtpLoginName;
	/**
	 * The password is held as a plain String like every other field, so it is part of any
	 * serialized copy of this object.
	 */
	public String SendEmailSmtpLoginPwd;
	public String SendEmailSmtpPort;
	/**
	 * Defaults to false when the reply omits the flag; it is read through isSendEmailOpen, not a
	 * get method.
	 */
	public boolean SendEmailOpen;
	public String Sitetitle;// site title
	public String Sitekeywords;// keyword
	public String Sitedescription;// site description
	public String showclasstype;// display type
	public String MobileShopDomain;
	/**
	 * Endtime is a String, not a date type; whatever format the server sends is kept as is, and
	 * any comparison against the current time must parse it first.
	 */
	public String Endtime;
	public String SiteDomain;
	/**
	 * Integraltomoney and Moneytointegral are Strings too, so arithmetic with them needs a parse
	 * step that copes with null or text that is not a number.
	 */
	public String Moneyname;
	public String Integraltomoney;
	public String Moneytointegral;
	public String ShareTitle;
	public String ShareContent;// share content
	public String ShareBackgroundImg;// share background image
	public String SiteLogoUrl;// site logo
	public String SiteShareImgUrl;// site share image
	public String ManagerLoginLogo;
	public String OnlineServiceTemplate;
	/**
	 * These three mobile message values are separate Strings with no check tying them together, so
	 * any of them may be null while the others are set.
	 */
	public String MobileMessageAccount;
	public String MobileMessagePass;
	public String MobileChannelID;

	public String SystemModel;// system model
	public String PlanOrderMobile;// planned order mobile

	/**
	 * The WeiXin display type and counts are ints whose range is not checked here; a zero or
	 * negative value is stored as given.
	 */
	public int WeiXinIndexShowType;// WeChat home page display type
	public int WeiXinProductClassCount;// WeChat product category count
	public int WeiXinProductCount;// WeChat product count

	/**
	 * These switches are ints, not booleans, so the on and off values are whatever numbers the
	 * server uses; this class neither maps nor limits them.
	 */
	public int posclient;// pda application on or off
	public int bankpos;// bank pos application on or off
	public int weighclient;// weighing application on or off

	/**
	 * Same int-flag style for the comment settings; IsConfirmed, IsNeedLastOrder and IsNeedPOrder
	 * below follow it too.
	 */
	public int IsOpenComment;// whether comments are open
	public int IsCommentAudit;// whether comment audit is open

	/**
	 * An int code rather than a yes/no flag; the class keeps whatever number arrives, with no
	 * fixed set of allowed values.
	 */
	public int CommentWhere;// which orders may be commented on

	public int IsConfirmed;

	public int IsNeedLastOrder;// pay the tail money when
	public int IsNeedPOrder;// payment deposit when

	/**
	 * These three timers are plain ints with no unit conversion or lower bound, and a 0 left by a
	 * missing key cannot be told apart from a configured 0.
	 */
	public int OrderClosedTime;// minutes after which an order is closed automatically
	public int OrderFinishTime;// days after which a received order is completed automatically
	public int OrderConfirmGoodsTime;

	/**
	 * Each accessor below only reads or writes the matching public field, with no copy, check or
	 * side effect; the pairs do not follow the field order, and getManagerLoginLogo comes last.
	 */
	public int getId() {
		return id;
	}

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

	public void setSendEmailSmtpPort(String sendEmailSmtpPort) {
		SendEmailSmtpPort = sendEmailSmtpPort;
	}

	/**
	 * Uses the is-prefix form for a boolean getter, which property-mapping tools that go by getter
	 * names recognise as a boolean property.
	 */
	public boolean isSendEmailOpen() {
		return SendEmailOpen;
	}

	public void setSendEmailOpen(boolean sendEmailOpen) {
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

	public String getShowclasstype() {
		return showclasstype;
	}

	/**
	 * showclasstype starts lower-case like its parameter, so the setter needs this. to tell them
	 * apart; the setters for posclient, bankpos and weighclient do the same.
	 */
	public void setShowclasstype(String showclasstype) {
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

	public String getIntegraltomoney() {
		return Integraltomoney;
	}

	public void setIntegraltomoney(String integraltomoney) {
		Integraltomoney = integraltomoney;
	}

	public String getMoneytointegral() {
		return Moneytointegral;
	}

	public void setMoneytointegral(String moneytointegral) {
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

	public int getWeighclient() {
		return weighclient;
	}

	public void setWeighclient(int weighclient) {
		this.weighclient = weighclient;
	}

	public int getIsOpenComment() {
		return IsOpenComment;
	}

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

	public void setManagerLoginLogo(String managerLoginLogo) {
		ManagerLoginLogo = managerLoginLogo;
	}
}
