/*
 * Serializable record of one product in the cart: cart and user ids, product and goods ids,
 * quantity, prices and their subtotals, activity data, merchant data and a list of
 * ShopCartFullCutListInfo rules. Each field has a getter and setter that only read or write that
 * field, with no checks and no derived values. Prices and points are ints, and times are kept as
 * unparsed strings.
 */
package com.calveno.shopMessageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品详情
 * 
 * 
 */
public class ShopCartOrderProductInfo implements Serializable {

	/**
	 * 购物车Id
	 */
	public int CartId;
	/**
	 * 登录id
	 */
	public String SessionId;
	/**
	 * 用户id
	 */
	public int UserId;
	/**
	 * 用户级别折扣
	 */
	public int UserLevelRate;
	/**
	 * 商品编号  
	 */
	public int ProductId;
	/**
	 * 货号编号
	 */
	public int GoodsId;
	/**
	 * 购买数量
	 */
	public int BuyCount;
	/**
	 * 创建/修改时间
	 */
	public String CartTime;
	/**
	 * 活动类型
	 */
	public int SalesType;
	/**
	 * 活动Id
	 */
	public int SalesPromotionId;
	/**
	 * 市场价
	 */ 
	public int MarketPrice;
	/**
	 * 成本价
	 */
	public int CostPrice;
	/**
	 * 店铺价
	 */
	public int ShopPrice;
	/**
	 * 商品名
	 */
	public String Name;
	/**
	 * 商品货号
	 */
	public String PSN;
	/**
	 * 商家编码
	 */
	public int MerchantCode;
	/**
	 * 商铺名称
	 */
	public String CompanyName;
	/**
	 * 图片路径
	 */
	public String ShowImg;
	/**
	 * 活动开始时间
	 */
	public String ActivityStartTime;
	/**
	 * 活动结束时间
	 */
	public String ActivityEndTime;
	/**
	 * 活动中的优惠价格
	 */
	public int DiscountPrice;
	/**
	 * 活动中的优惠价格(小计)
	 */
	public int DiscountPriceAmount;
	/**
	 * 活动中的商品积分
	 */
	public int DiscountIntegral;
	/**
	 * 活动中的商品积分(小计)
	 */
	public int DiscountIntegralAmount;
	/**
	 * 商铺价(小计)
	 */
	public int ShopPriceAmount;
	/**
	 * 实际成交价
	 */
	public int RealPrice;
	/**
	 * 实际成交价(小计)
	 */
	public int RealPriceAmount;
	/**
	 * 商品重量
	 */
	public int Weight;
	/**
	 * 经销商编号
	 */
	public int MerchantretailId;
	/**
	 * 团长用户id
	 */
	public int MerchantUserId;
	/**
	 * pos支付
	 */
	public int PosPayMent;
	/**
	 * 商品序列号 
	 */
	public String SerialNumber;
	/**
	 * 商品优惠详情
	 */
	public List<ShopCartFullCutListInfo> CartFullCutList;
	/**
	 * An int field never set reads as 0, so a 0 from these getters does not show whether a value
	 * was ever stored.
	 */
	public int getCartId() {
		return CartId;
	}
	public void setCartId(int cartId) {
		this.CartId = cartId;
	}
	/**
	 * String fields read null until set, so code that shows or compares SessionId, Name or the
	 * time strings must allow for that.
	 */
	public String getSessionId() {
		return SessionId;
	}
	public void setSessionId(String sessionId) {
		this.SessionId = sessionId;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		this.UserId = userId;
	}
	public int getUserLevelRate() {
		return UserLevelRate;
	}
	public void setUserLevelRate(int userLevelRate) {
		this.UserLevelRate = userLevelRate;
	}
	public int getProductId() {
		return ProductId;
	}
	public void setProductId(int productId) {
		this.ProductId = productId;
	}
	public int getGoodsId() {
		return GoodsId;
	}
	public void setGoodsId(int goodsId) {
		this.GoodsId = goodsId;
	}
	/**
	 * BuyCount is stored with no lower bound; a 0 or negative count is kept as given.
	 */
	public int getBuyCount() {
		return BuyCount;
	}
	public void setBuyCount(int buyCount) {
		this.BuyCount = buyCount;
	}
	/**
	 * CartTime is a raw string; no date format is checked or parsed here.
	 */
	public String getCartTime() {
		return CartTime;
	}
	public void setCartTime(String cartTime) {
		this.CartTime = cartTime;
	}
	public int getSalesType() {
		return SalesType;
	}
	public void setSalesType(int salesType) {
		this.SalesType = salesType;
	}
	public int getSalesPromotionId() {
		return SalesPromotionId;
	}
	public void setSalesPromotionId(int salesPromotionId) {
		this.SalesPromotionId = salesPromotionId;
	}
	/**
	 * MarketPrice, CostPrice and ShopPrice are separate stored ints; none is worked out from
	 * another.
	 */
	public int getMarketPrice() {
		return MarketPrice;
	}
	public void setMarketPrice(int marketPrice) {
		this.MarketPrice = marketPrice;
	}
	public int getCostPrice() {
		return CostPrice;
	}
	public void setCostPrice(int costPrice) {
		this.CostPrice = costPrice;
	}
	public int getShopPrice() {
		return ShopPrice;
	}
	public void setShopPrice(int shopPrice) {
		this.ShopPrice = shopPrice;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public String getPSN() {
		return PSN;
	}
	public void setPSN(String pSN) {
		this.PSN = pSN;
	}
	public int getMerchantCode() {
		return MerchantCode;
	}
	public void setMerchantCode(int merchantCode) {
		this.MerchantCode = merchantCode;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		this.CompanyName = companyName;
	}
	public String getShowImg() {
		return ShowImg;
	}
	public void setShowImg(String showImg) {
		this.ShowImg = showImg;
	}
	/**
	 * Start and end times are independent strings; nothing checks that the end comes after the
	 * start.
	 */
	public String getActivityStartTime() {
		return ActivityStartTime;
	}
	public void setActivityStartTime(String activityStartTime) {
		this.ActivityStartTime = activityStartTime;
	}
	public String getActivityEndTime() {
		return ActivityEndTime;
	}
	public void setActivityEndTime(String activityEndTime) {
		this.ActivityEndTime = activityEndTime;
	}
	public int getDiscountPrice() {
		return DiscountPrice;
	}
	public void setDiscountPrice(int discountPrice) {
		this.DiscountPrice = discountPrice;
	}
	/**
	 * Each subtotal is stored beside its unit value and never recomputed, so code that changes
	 * BuyCount or a price must also set the matching subtotal.
	 */
	public int getDiscountPriceAmount() {
		return DiscountPriceAmount;
	}
	public void setDiscountPriceAmount(int discountPriceAmount) {
		this.DiscountPriceAmount = discountPriceAmount;
	}
	public int getDiscountIntegral() {
		return DiscountIntegral;
	}
	public void setDiscountIntegral(int discountIntegral) {
		this.DiscountIntegral = discountIntegral;
	}
	public int getDiscountIntegralAmount() {
		return DiscountIntegralAmount;
	}
	public void setDiscountIntegralAmount(int discountIntegralAmount) {
		this.DiscountIntegralAmount = discountIntegralAmount;
	}
	public int getShopPriceAmount() {
		return ShopPriceAmount;
	}
	public void setShopPriceAmount(int shopPriceAmount) {
		this.ShopPriceAmount = shopPriceAmount;
	}
	/**
	 * For example, setting BuyCount to 3 leaves RealPriceAmount at its old value until
	 * setRealPriceAmount is called.
	 */
	public int getRealPrice() {
		return RealPrice;
	}
	public void setRealPrice(int realPrice) {
		this.RealPrice = realPrice;
	}
	public int getRealPriceAmount() {
		return RealPriceAmount;
	}
	public void setRealPriceAmount(int realPriceAmount) {
		this.RealPriceAmount = realPriceAmount;
	}
	/**
	 * Weight is a plain int with no unit fixed in this class.
	 */
	public int getWeight() {
		return Weight;
	}
	public void setWeight(int weight) {
		this.Weight = weight;
	}
	public int getMerchantretailId() {
		return MerchantretailId;
	}
	public void setMerchantretailId(int merchantretailId) {
		this.MerchantretailId = merchantretailId;
	}
	public int getMerchantUserId() {
		return MerchantUserId;
	}
	public void setMerchantUserId(int merchantUserId) {
		this.MerchantUserId = merchantUserId;
	}
	public int getPosPayMent() {
		return PosPayMent;
	}
	public void setPosPayMent(int posPayMent) {
		this.PosPayMent = posPayMent;
	}
	public String getSerialNumber() {
		return SerialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.SerialNumber = serialNumber;
	}
	/**
	 * Returns the stored list, not a copy, so adding or removing rules through it changes this
	 * object; null if never set.
	 */
	public List<ShopCartFullCutListInfo> getCartFullCutList() {
		return CartFullCutList;
	}
	/**
	 * Keeps the caller's list reference, so later changes by the caller show here, and serializing
	 * the object needs a serializable List implementation.
	 */
	public void setCartFullCutList(List<ShopCartFullCutListInfo> cartFullCutList) {
		this.CartFullCutList = cartFullCutList;
	}
	
	
}
