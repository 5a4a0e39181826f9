/*
 * Serializable record of one product line in a cart, carrying identity, pricing, promotion,
 * merchant, coupon, stock and tax data, each field public and mirrored by a getter/setter pair.
 * Prices come in mixed types: ShopPrice, ShopPriceAmount and RealPrice are strings, while
 * RealPriceAmount, CostPrice, MarketPrice and the discount figures are ints, so combining them
 * needs conversion first. Three fields are typed only as Object. Several int fields have ranges
 * stated in their comments that the setters store without checking.
 */
package com.calveno.ShopCartInfo;

import java.io.Serializable;

public class LoadShopOrderProductInfo implements Serializable {
	
	/** 购物车ID **/
	public int CartId;
	
	/** 用户HasCode **/
	public String SessionId;
	
	/** 用户ID **/
	public int UserId;
	
	/** 货品ID **/
	public int ProductId;

	/** 商品ID **/
	public int GoodsId;
	
	/** 购买数量 **/
	public int BuyCount;
	
	/** 产品名称 **/
	public String ProName;
	
	/** 商家条码 **/
	public String PSN;
	
	/** 商品名称 **/
	public String Name;
	
	/** 商家编码 **/
	public String MerchartCode;
	
	/** 会员价 **/
	public String ShopPrice;

	/** 会员价金额 **/
	public String ShopPriceAmount;

	/** 实际价格 **/
	public String RealPrice;
	
	/** 实际价格金额 **/
	public int RealPriceAmount;
	
	/** 成本价 **/
	public int CostPrice;
	
	/** 市场价 **/
	public int MarketPrice;
	
	/** 商品图片 **/
	public String ShowImg;
	
	/** 重量 **/
	public int Weight;
	
	/** 商品类型  0：自营商品 1：商家商品 2：热销套餐 3：大类商品营销活动**/ 
	public int SalesType;

	/** 优惠活动 ID**/ 
	public int SalesPromotionId;
	
	/** 活动开始时间 **/
	public String ActivityStartTime;
	
	/** 活动结束时间 **/
	public String ActivityEndTime;
	
	/** 优惠价格 **/
	public int DiscountPrice;
	
	/** 优惠价格金额 **/
	public int DiscountPriceAmount;
	
	/** 优惠积分 **/
	public int DiscountIntegral;
	
	/** 优惠积分金额 **/
	public int DiscountIntegralAmount;
	
	/** 加入购物车时间 **/
	public String CartTime;

	/** 商家编码 **/
	public String MerchantCode;
	
	/** 门店名称 **/
	public String CompanyName;
	
	/** 门店id **/
	public int MerchantretailId;
	
	/** 商家userid **/
	public int MerchantUserId;
	
	/** 统计套餐和大类促销活动：优惠券活动信息 merhcantOrderInfo表中**/
	public int PosPayMent;

	/**  本地购物车返回逻辑取列表中符合条件的第一条 PosPayMent==1 **/	
	public String SerialNumber;
	
	/** 满减卡券活动可用优惠券列表 **/
	public Object CartFullCutList;
	
	/**  本地购物车返回逻辑取列表中符合条件的第一条SelectedStatus==1 时的CartFullCutInfo**/
	public Object SelectedCartFullCutInfo;
	
	/**  本地购物车返回逻辑CartFullCutTip不为空时拼接一条提示语 **/
	public String CartFullCutTipInfo;

	
	/** 外商品提示语**/
	public String ToolTypeTip;

	
	/** 本地购物车和云端单品订单排除当前商品购买数量以外的库存 **/
	public Object ProductStockInfo;

	/** 用户等级对应的积分倍率 0~100 **/
	public int UserLevelRate;

	/** 折扣 10~100 **/
	public int Discount;

	/** 税费百分比 **/
	public int TaxFee;

	/** 海关税率 **/
	public int CustomsTariffRate;
	
	/** 商品类型 2：热销套餐 3: 商家营销活动 4:外商品 **/
	public String ProductSource;
	
	/** 商品来源 json参数，1：热销套餐2：商家营销活动3:外商品 4:APP **/
	public String OrderSource;
	

	/**
	 * Keeps a no-argument constructor available even if another constructor is added, since adding
	 * one would otherwise remove Java's implicit default.
	 */
	public LoadShopOrderProductInfo() {

	}

	public int getCartId() {
		return CartId;
	}

	public void setCartId(int cartId) {
		CartId = cartId;
	}

	public String getSessionId() {
		return SessionId;
	}

	public void setSessionId(String sessionId) {
		SessionId = sessionId;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	/**
	 * ProductId and GoodsId are separate ints, and nothing here derives one from the other, so
	 * each must be set on its own.
	 */
	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int productId) {
		ProductId = productId;
	}

	public int getGoodsId() {
		return GoodsId;
	}

	public void setGoodsId(int goodsId) {
		GoodsId = goodsId;
	}

	/**
	 * Any int is stored, including zero or negative counts; no lower bound is enforced.
	 */
	public int getBuyCount() {
		return BuyCount;
	}

	public void setBuyCount(int buyCount) {
		BuyCount = buyCount;
	}

	/**
	 * Held as plain text; no date format is parsed or checked here.
	 */
	public String getCartTime() {
		return CartTime;
	}

	public void setCartTime(String cartTime) {
		CartTime = cartTime;
	}

	public int getSalesPromotionId() {
		return SalesPromotionId;
	}

	public void setSalesPromotionId(int salesPromotionId) {
		SalesPromotionId = salesPromotionId;
	}

	/**
	 * Reads MerchartCode, a field separate from MerchantCode; the two have their own setters and
	 * can hold different values.
	 */
	public String getMerchartCode() {
		return MerchartCode;
	}

	public void setMerchartCode(String merchartCode) {
		MerchartCode = merchartCode;
	}

	public String getPSN() {
		return PSN;
	}

	public void setPSN(String pSN) {
		PSN = pSN;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getProName() {
		return ProName;
	}

	public void setProName(String proName) {
		ProName = proName;
	}

	public String getShowImg() {
		return ShowImg;
	}

	public void setShowImg(String showImg) {
		ShowImg = showImg;
	}

	/**
	 * Activity start and end times are plain strings, so ordering them or checking whether a time
	 * falls between them requires parsing first.
	 */
	public String getActivityStartTime() {
		return ActivityStartTime;
	}

	public void setActivityStartTime(String activityStartTime) {
		ActivityStartTime = activityStartTime;
	}

	public String getActivityEndTime() {
		return ActivityEndTime;
	}

	public void setActivityEndTime(String activityEndTime) {
		ActivityEndTime = activityEndTime;
	}

	/**
	 * An int, while ShopPrice is text, so comparing a discount with the member price needs
	 * ShopPrice parsed first.
	 */
	public int getDiscountPrice() {
		return DiscountPrice;
	}

	public void setDiscountPrice(int discountPrice) {
		DiscountPrice = discountPrice;
	}

	public int getDiscountPriceAmount() {
		return DiscountPriceAmount;
	}

	public void setDiscountPriceAmount(int discountPriceAmount) {
		DiscountPriceAmount = discountPriceAmount;
	}

	public int getDiscountIntegral() {
		return DiscountIntegral;
	}

	public void setDiscountIntegral(int discountIntegral) {
		DiscountIntegral = discountIntegral;
	}

	public int getDiscountIntegralAmount() {
		return DiscountIntegralAmount;
	}

	public void setDiscountIntegralAmount(int discountIntegralAmount) {
		DiscountIntegralAmount = discountIntegralAmount;
	}

	/**
	 * Price held as text; parse it before comparing with the int RealPriceAmount or CostPrice.
	 */
	public String getShopPrice() {
		return ShopPrice;
	}

	public void setShopPrice(String shopPrice) {
		ShopPrice = shopPrice;
	}

	public String getShopPriceAmount() {
		return ShopPriceAmount;
	}

	public void setShopPriceAmount(String shopPriceAmount) {
		ShopPriceAmount = shopPriceAmount;
	}

	public String getRealPrice() {
		return RealPrice;
	}

	public void setRealPrice(String realPrice) {
		RealPrice = realPrice;
	}


	public int getRealPriceAmount() {
		return RealPriceAmount;
	}

	public void setRealPriceAmount(int realPriceAmount) {
		RealPriceAmount = realPriceAmount;
	}

	public int getCostPrice() {
		return CostPrice;
	}

	public void setCostPrice(int costPrice) {
		CostPrice = costPrice;
	}

	public int getMarketPrice() {
		return MarketPrice;
	}

	public void setMarketPrice(int marketPrice) {
		MarketPrice = marketPrice;
	}

	public int getWeight() {
		return Weight;
	}

	public void setWeight(int weight) {
		Weight = weight;
	}

	/**
	 * The setter stores any int; the 0 to 3 codes listed in the field comment are not checked
	 * here.
	 */
	public int getSalesType() {
		return SalesType;
	}

	public void setSalesType(int salesType) {
		SalesType = salesType;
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

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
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
		SerialNumber = serialNumber;
	}

	/**
	 * Typed as Object, so the coupon list arrives without a declared element type; check its
	 * runtime type before casting or iterating.
	 */
	public Object getCartFullCutList() {
		return CartFullCutList;
	}

	public void setCartFullCutList(Object cartFullCutList) {
		CartFullCutList = cartFullCutList;
	}

	

	/**
	 * Also typed as Object, and nothing here ties it to an entry of CartFullCutList, so keeping
	 * the two consistent is up to whoever sets them.
	 */
	public Object getSelectedCartFullCutInfo() {
		return SelectedCartFullCutInfo;
	}

	public void setSelectedCartFullCutInfo(Object selectedCartFullCutInfo) {
		SelectedCartFullCutInfo = selectedCartFullCutInfo;
	}

	public String getCartFullCutTipInfo() {
		return CartFullCutTipInfo;
	}

	public void setCartFullCutTipInfo(String cartFullCutTipInfo) {
		CartFullCutTipInfo = cartFullCutTipInfo;
	}

	public String getToolTypeTip() {
		return ToolTypeTip;
	}

	public void setToolTypeTip(String toolTypeTip) {
		ToolTypeTip = toolTypeTip;
	}

	/**
	 * Object-typed like the coupon fields, so callers must inspect the runtime type before use.
	 */
	public Object getProductStockInfo() {
		return ProductStockInfo;
	}

	public void setProductStockInfo(Object productStockInfo) {
		ProductStockInfo = productStockInfo;
	}

	/**
	 * Accepts any int; the 0 to 100 range in the field comment is not enforced.
	 */
	public int getUserLevelRate() {
		return UserLevelRate;
	}

	public void setUserLevelRate(int userLevelRate) {
		UserLevelRate = userLevelRate;
	}

	public int getDiscount() {
		return Discount;
	}

	/**
	 * Stored without checking the 10 to 100 range, so a value such as 5 or 150 passes through
	 * unchanged.
	 */
	public void setDiscount(int discount) {
		Discount = discount;
	}

	/**
	 * An int percentage, so a fractional rate cannot be held.
	 */
	public int getTaxFee() {
		return TaxFee;
	}

	public void setTaxFee(int taxFee) {
		TaxFee = taxFee;
	}

	public int getCustomsTariffRate() {
		return CustomsTariffRate;
	}

	public void setCustomsTariffRate(int customsTariffRate) {
		CustomsTariffRate = customsTariffRate;
	}

	/**
	 * ProductSource and OrderSource are strings although their codes are numeric, so compare them
	 * as text, such as "4" rather than 4. Their field comments give the same digit different
	 * meanings.
	 */
	public String getProductSource() {
		return ProductSource;
	}

	public void setProductSource(String productSource) {
		ProductSource = productSource;
	}

	public String getOrderSource() {
		return OrderSource;
	}

	public void setOrderSource(String orderSource) {
		OrderSource = orderSource;
	}



}
