/*
 * Serializable record of one full-reduction rule: the shop it belongs to, its tip text, rule id,
 * threshold and cut amounts as whole ints, a tool type and a selected flag. Nothing here compares
 * LimitMoney with a total or applies CutMoney.
 */
package com.calveno.shopMessageInfo;

import java.io.Serializable;

/**
 * 购物车优惠信息详情
 * 
 * 
 */
public class ShopCartFullCutListInfo implements Serializable {

	/**
	* 商铺编号
	*/
	public int ShopCode;
	/**
	 * 优惠信息
	 */
	public String TipInfo;
	/**
	 * 满减Id
	 */
	public int RuleId;
	/**
	 * 满减界限金额
	 */
	public int LimitMoney;
	/**
	 * 满减优惠金额
	 */
	public int CutMoney;
	/**
	 * 优惠工具类型
	 */
	public int ToolType;
	/**
	 * 是否选中
	 */
	public boolean Selected;
	

	public int getToolType() {
		return ToolType;
	}
	public void setToolType(int toolType) {
		this.ToolType = toolType;
	}
	/**
	 * The amounts are ints, so no fraction of a unit is held, and the setters store values with no
	 * range check.
	 */
	public int getLimitMoney() {
		return LimitMoney;
	}
	public void setLimitMoney(int limitMoney) {
		this.LimitMoney = limitMoney;
	}
	public int getCutMoney() {
		return CutMoney;
	}
	public void setCutMoney(int cutMoney) {
		this.CutMoney = cutMoney;
	}
	public int getRuleId() {
		return RuleId;
	}
	public void setRuleId(int ruleId) {
		this.RuleId = ruleId;
	}
	public String getTipInfo() {
		return TipInfo;
	}
	public void setTipInfo(String tipInfo) {
		this.TipInfo = tipInfo;
	}
	
	public int getShopCode() {
		return ShopCode;
	}
	public void setShopCode(int shopCode) {
		this.ShopCode = shopCode;
	}
	public boolean isSelected() {
		return Selected;
	}
	/**
	 * Selected reads false on a new object until set.
	 */
	public void setSelected(boolean selected) {
		Selected = selected;
	}
	
	
}
