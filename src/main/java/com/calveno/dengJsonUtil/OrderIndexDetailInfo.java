/*
 * Holds one order's details as a plain JavaBean: private fields, each with a public getter and
 * setter and no logic between them. OrderIndexDetailJsonUtil passes the string form of a reply's
 * data part to fastjson's JSON.parseObject with this class, which builds an instance and fills it
 * through the setters. The util then copies each value out through the getters into its own static
 * fields. Nothing here is validated, derived or shared between instances; an instance only carries
 * values from the JSON text to those statics.
 */
package com.calveno.dengJsonUtil;

/**
 * No constructor is declared, so Java supplies the public no-argument one that JSON.parseObject
 * needs to create the instance before calling setters. Any key the JSON lacks leaves its field at
 * the Java default: null for String, 0 for int and double, false for boolean.
 */
public class OrderIndexDetailInfo {
	
	

	/**
	 * Kept as text rather than a number, so the order id reaches OrderIndexDetailJsonUtil.OrderId
	 * as the same characters, with no numeric conversion on the way.
	 */
	private String OrderId;//订单id
	private int UserId;//User Uid
	private String UserName;//用户名
	/**
	 * The time fields are plain strings and are never parsed here, so their format is whatever the
	 * JSON held. A time that has not happened yet, or is missing from the reply, stays null, and
	 * callers must check for null before formatting or comparing it.
	 */
	private String CreateTime;//订单创建时间
	private String PayedTime;//订单付款时间
	private String SendTime;//发货时间
	private String ConfirmTime;//确认时间
	private String FinishTime;//完成时间
	/**
	 * The fees from here to TotalFee are doubles, so a fractional amount such as 12.50 is kept as
	 * a fraction rather than cut to 12.
	 */
	private double ItemsFee;//货品总额
	private double DlyFee;//物流总额
	private double PayFee;//支付总额
	private double TaxFee;//发票税额
	private double PayedFee;//已付金额
	/**
	 * NotPayedFee is stored as received and is not computed from TotalFee and PayedFee; if
	 * TotalFee is 100.0 and PayedFee is 30.0, this field still holds only what the JSON sent,
	 * which may not be 70.0.
	 */
	private double NotPayedFee;//未付总额
	private double TotalFee;//总金额
	private int ItemQty;//货品数量
	private String OrderStatus;//订单状态
	private int DlyId;//物流ID
	private String DlyName;//物流名称
	private int PayId;//支付ID
	private String PayName;//支付名称
	private String AddName;//收货人姓名
	private String Address;//物流明细地址
	private String PostCode;//邮政编码
	private String ProvinceId;//省id
	private String CityId;//城市id
	private String AreaId;//区县id
	private String AddMobile;//手机号
	private String AddTel;//固定电话
	private String BuyerMemo;//买家留言
	private String SellMemo;//卖家留言
	private boolean TaxNeed;//是否需要发票
	private String TaxCompany;//发票抬头
	/**
	 * The link between MasterOrderId and OrderId is not checked here; both are independent
	 * strings.
	 */
	private String MasterOrderId;//主订单号
	private int SupperId;//供应商ID
	private String SupperName;//供应商名称
	private int MerchantretailId;//商家ID
	private int MerchantUserId;//商家用户ID
	private String MerchantCode;//商家编码
	private int DlySenderId;//发货方ID
	private String AnZhuangId;//安装商ID
	private String DlyCompany;//物流公司
	private String DlyNo;//物流单号
	private String OrderStatusName;//状态描述
	private String ConfirmGoodsTime;//确认收货时间
	private String PHStatus;//压货状态
	private String PHStatusName;//压货状态描述
	private int SalesType;//压货类型
	private int Weight;//重量
	/**
	 * The amount fields from here to DiscountPrices are ints, unlike the double fees above, so
	 * they hold whole numbers only, and the class converts nothing between the two groups.
	 */
	private int ProductAmount;//货品金额
	private int OrderAmount;//订单金额
	private int CouponMoney;//卡券优惠
	private int SurplusMoney;//余额使用金额
	private int PayMode;//支付方式
	private int PointsTotal;//抵现积分
	private int DiscountPrices;//折扣价
	/**
	 * Declared as int rather than boolean, so code that reads it compares numbers; this class
	 * attaches no meaning to any value.
	 */
	private int PosPayMent;//是否是POS机支付
	private String SerialNumber;//POS刷卡流水
	



	/**
	 * Each getter returns its field unchanged, so a String getter can return null when the JSON
	 * had no matching key.
	 */
	public String getOrderId() {
		return OrderId;
	}



	/**
	 * Each setter overwrites its field with no check, so null or an empty string is stored as
	 * given and a second call replaces the first value.
	 */
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}



	public int getUserId() {
		return UserId;
	}



	public void setUserId(int userId) {
		UserId = userId;
	}



	public String getUserName() {
		return UserName;
	}



	public void setUserName(String userName) {
		UserName = userName;
	}



	public String getCreateTime() {
		return CreateTime;
	}



	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}



	public String getPayedTime() {
		return PayedTime;
	}



	public void setPayedTime(String payedTime) {
		PayedTime = payedTime;
	}



	public String getSendTime() {
		return SendTime;
	}



	public void setSendTime(String sendTime) {
		SendTime = sendTime;
	}



	public String getConfirmTime() {
		return ConfirmTime;
	}



	public void setConfirmTime(String confirmTime) {
		ConfirmTime = confirmTime;
	}



	public String getFinishTime() {
		return FinishTime;
	}



	public void setFinishTime(String finishTime) {
		FinishTime = finishTime;
	}



	public double getItemsFee() {
		return ItemsFee;
	}



	public void setItemsFee(double itemsFee) {
		ItemsFee = itemsFee;
	}



	public double getDlyFee() {
		return DlyFee;
	}



	public void setDlyFee(double dlyFee) {
		DlyFee = dlyFee;
	}



	public double getPayFee() {
		return PayFee;
	}



	public void setPayFee(double payFee) {
		PayFee = payFee;
	}



	public double getTaxFee() {
		return TaxFee;
	}



	public void setTaxFee(double taxFee) {
		TaxFee = taxFee;
	}



	public double getPayedFee() {
		return PayedFee;
	}



	public void setPayedFee(double payedFee) {
		PayedFee = payedFee;
	}



	public double getNotPayedFee() {
		return NotPayedFee;
	}



	public void setNotPayedFee(double notPayedFee) {
		NotPayedFee = notPayedFee;
	}



	public double getTotalFee() {
		return TotalFee;
	}



	public void setTotalFee(double totalFee) {
		TotalFee = totalFee;
	}



	public int getItemQty() {
		return ItemQty;
	}



	public void setItemQty(int itemQty) {
		ItemQty = itemQty;
	}



	public String getOrderStatus() {
		return OrderStatus;
	}



	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}



	public int getDlyId() {
		return DlyId;
	}



	public void setDlyId(int dlyId) {
		DlyId = dlyId;
	}



	public String getDlyName() {
		return DlyName;
	}



	public void setDlyName(String dlyName) {
		DlyName = dlyName;
	}



	public int getPayId() {
		return PayId;
	}



	public void setPayId(int payId) {
		PayId = payId;
	}



	public String getPayName() {
		return PayName;
	}



	public void setPayName(String payName) {
		PayName = payName;
	}



	public String getAddName() {
		return AddName;
	}



	public void setAddName(String addName) {
		AddName = addName;
	}



	public String getAddress() {
		return Address;
	}



	public void setAddress(String address) {
		Address = address;
	}



	public String getPostCode() {
		return PostCode;
	}



	public void setPostCode(String postCode) {
		PostCode = postCode;
	}



	public String getProvinceId() {
		return ProvinceId;
	}



	public void setProvinceId(String provinceId) {
		ProvinceId = provinceId;
	}



	public String getCityId() {
		return CityId;
	}



	public void setCityId(String cityId) {
		CityId = cityId;
	}



	public String getAreaId() {
		return AreaId;
	}



	public void setAreaId(String areaId) {
		AreaId = areaId;
	}



	public String getAddMobile() {
		return AddMobile;
	}



	public void setAddMobile(String addMobile) {
		AddMobile = addMobile;
	}



	public String getAddTel() {
		return AddTel;
	}



	public void setAddTel(String addTel) {
		AddTel = addTel;
	}



	public String getBuyerMemo() {
		return BuyerMemo;
	}



	public void setBuyerMemo(String buyerMemo) {
		BuyerMemo = buyerMemo;
	}



	public String getSellMemo() {
		return SellMemo;
	}



	public void setSellMemo(String sellMemo) {
		SellMemo = sellMemo;
	}



	/**
	 * Boolean property read with the is prefix of the JavaBean convention instead of get;
	 * OrderIndexDetailJsonUtil calls isTaxNeed to copy the flag into its static TaxNeed.
	 */
	public boolean isTaxNeed() {
		return TaxNeed;
	}



	/**
	 * Leaving the invoice flag unset keeps it false, the same value as an explicit false in the
	 * JSON, so the two cases cannot be told apart afterwards.
	 */
	public void setTaxNeed(boolean taxNeed) {
		TaxNeed = taxNeed;
	}



	public String getTaxCompany() {
		return TaxCompany;
	}



	public void setTaxCompany(String taxCompany) {
		TaxCompany = taxCompany;
	}



	public String getMasterOrderId() {
		return MasterOrderId;
	}



	public void setMasterOrderId(String masterOrderId) {
		MasterOrderId = masterOrderId;
	}



	public int getSupperId() {
		return SupperId;
	}



	public void setSupperId(int supperId) {
		SupperId = supperId;
	}



	public String getSupperName() {
		return SupperName;
	}



	public void setSupperName(String supperName) {
		SupperName = supperName;
	}



	public int getMerchantretailId() {
		return MerchantretailId;
	}



	public void setMerchantretailId(int merchantretailId) {
		MerchantretailId = merchantretailId;
	}



	public int getMerchantUserId() {
		return MerchantUserId;
	}



	public void setMerchantUserId(int merchantUserId) {
		MerchantUserId = merchantUserId;
	}



	public String getMerchantCode() {
		return MerchantCode;
	}



	public void setMerchantCode(String merchantCode) {
		MerchantCode = merchantCode;
	}



	public int getDlySenderId() {
		return DlySenderId;
	}



	public void setDlySenderId(int dlySenderId) {
		DlySenderId = dlySenderId;
	}



	public String getAnZhuangId() {
		return AnZhuangId;
	}



	public void setAnZhuangId(String anZhuangId) {
		AnZhuangId = anZhuangId;
	}



	public String getDlyCompany() {
		return DlyCompany;
	}



	public void setDlyCompany(String dlyCompany) {
		DlyCompany = dlyCompany;
	}



	public String getDlyNo() {
		return DlyNo;
	}



	public void setDlyNo(String dlyNo) {
		DlyNo = dlyNo;
	}



	public String getOrderStatusName() {
		return OrderStatusName;
	}



	public void setOrderStatusName(String orderStatusName) {
		OrderStatusName = orderStatusName;
	}



	public String getConfirmGoodsTime() {
		return ConfirmGoodsTime;
	}



	public void setConfirmGoodsTime(String confirmGoodsTime) {
		ConfirmGoodsTime = confirmGoodsTime;
	}



	public String getPHStatus() {
		return PHStatus;
	}



	/**
	 * The parameter is named pHStatus, but the value goes into the PHStatus field, the same one
	 * getPHStatus returns.
	 */
	public void setPHStatus(String pHStatus) {
		PHStatus = pHStatus;
	}





	public String getPHStatusName() {
		return PHStatusName;
	}



	public void setPHStatusName(String pHStatusName) {
		PHStatusName = pHStatusName;
	}



	public int getSalesType() {
		return SalesType;
	}



	public void setSalesType(int salesType) {
		SalesType = salesType;
	}



	public int getWeight() {
		return Weight;
	}



	public void setWeight(int weight) {
		Weight = weight;
	}



	public int getProductAmount() {
		return ProductAmount;
	}



	public void setProductAmount(int productAmount) {
		ProductAmount = productAmount;
	}



	public int getOrderAmount() {
		return OrderAmount;
	}



	public void setOrderAmount(int orderAmount) {
		OrderAmount = orderAmount;
	}



	public int getCouponMoney() {
		return CouponMoney;
	}



	public void setCouponMoney(int couponMoney) {
		CouponMoney = couponMoney;
	}



	public int getSurplusMoney() {
		return SurplusMoney;
	}



	public void setSurplusMoney(int surplusMoney) {
		SurplusMoney = surplusMoney;
	}



	public int getPayMode() {
		return PayMode;
	}



	public void setPayMode(int payMode) {
		PayMode = payMode;
	}



	public int getPointsTotal() {
		return PointsTotal;
	}



	public void setPointsTotal(int pointsTotal) {
		PointsTotal = pointsTotal;
	}



	public int getDiscountPrices() {
		return DiscountPrices;
	}



	public void setDiscountPrices(int discountPrices) {
		DiscountPrices = discountPrices;
	}



	public int getPosPayMent() {
		return PosPayMent;
	}



	public void setPosPayMent(int posPayMent) {
		PosPayMent = posPayMent;
	}



	public String getSerialNumber() {
		return SerialNumber;
	}



	public void setSerialNumber(String serialNumber) {
		// Like every other setter here, stores the value without validation; after parsing,
		// OrderIndexDetailJsonUtil reads it back through getSerialNumber into its static
		// SerialNumber, and when the JSON has no such key that static becomes null.
		SerialNumber = serialNumber;
	}

}
