/*
 * Serializable coupon entry holding its type, threshold, cut amount, id, tip text, owning shop
 * code and a selection flag, with getter/setter pairs. A new instance starts with zero amounts and
 * Selected false.
 */
package com.calveno.ShopCartInfo;

import java.io.Serializable;

/**
 * 本地購物車返回邏輯CartFullCutList中取ShopCode符合條件Seleted為true的那一條
 * 标准优惠券对象
 */
public class LoadShopSelectedCartFullCutInfo  implements Serializable{
	/**满减券类型**/
	public int ToolType = 0;

	/**满减券使用下限 iCent**/
	public int LimitMoney = 0;

	/**优惠券金额 iCent**/
	public int CutMoney = 0;

	/**满减券id 优惠券ID**/
	public int RuleId = 0;
	
	/**满减券提示消息 优惠券名称显示**/
	public String TipInfo;
	
	/**商家编码 用于和ShopCarList中的ShopCode匹配**/
	public String ShopCode;
	 
	/**满减券是否选择 默认false 选择为true**/
	public boolean Selected = false ;

	public LoadShopSelectedCartFullCutInfo() {
		
	}

	public int getToolType() {
		return ToolType;
	}

	public void setToolType(int toolType) {
		ToolType = toolType;
	}

	/**
	 * Both money fields are ints in the one unit named in their comments, so a threshold of 10000
	 * and a cut of 1000 can be compared and combined without conversion.
	 */
	public int getLimitMoney() {
		return LimitMoney;
	}

	public void setLimitMoney(int limitMoney) {
		LimitMoney = limitMoney;
	}

	public int getCutMoney() {
		return CutMoney;
	}

	public void setCutMoney(int cutMoney) {
		CutMoney = cutMoney;
	}

	public int getRuleId() {
		return RuleId;
	}

	public void setRuleId(int ruleId) {
		RuleId = ruleId;
	}

	public String getTipInfo() {
		return TipInfo;
	}

	public void setTipInfo(String tipInfo) {
		TipInfo = tipInfo;
	}

	public String getShopCode() {
		return ShopCode;
	}

	public void setShopCode(String shopCode) {
		ShopCode = shopCode;
	}

	/**
	 * Named isSelected rather than getSelected, following the bean convention for boolean
	 * properties.
	 */
	public boolean isSelected() {
		return Selected;
	}

	public void setSelected(boolean selected) {
		Selected = selected;
	}
	
	
}
