/*
 * Serializable holder for a loaded shopping cart: its totals, the deduction and payable amounts,
 * the per-shop cart list and the counts of foreign and non-foreign sellers, each exposed as a
 * public field and a matching getter/setter pair.
 */
package com.calveno.ShopCartInfo;

import java.io.Serializable;
import java.util.List;

public class LoadShopCartDtataInfo implements Serializable{ 
	/** 商品总计 **/
	public int TotalCount;
	
	/** 商品金额 **/
	public String ProductAmount;
	
	/** 满减金额抵扣 **/
	public int FullCutAmount;
	
	/** 应付总额 **/
	public int OrderAmount;
	
	/** 购物车列表 **/
	public List<LoadShopCarListInfo> ShopCarList;
	
	/** 外商品卖家列表数量 **/
	public int ForeignGoodsTotalCount;
	
	/** 非外商品卖家列表数量 **/
	public int NoForeignGoodsTotalCount;
	
	
	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

	

	/**
	 * Returns the product amount as text, unlike the int FullCutAmount and OrderAmount, so it must
	 * be parsed before any arithmetic with them.
	 */
	public String getProductAmount() {
		return ProductAmount;
	}

	public void setProductAmount(String productAmount) {
		ProductAmount = productAmount;
	}

	public int getFullCutAmount() {
		return FullCutAmount;
	}

	public void setFullCutAmount(int fullCutAmount) {
		FullCutAmount = fullCutAmount;
	}

	public int getOrderAmount() {
		return OrderAmount;
	}

	public void setOrderAmount(int orderAmount) {
		OrderAmount = orderAmount;
	}

	/**
	 * Hands back the stored list reference itself, so changes made through it show up in this
	 * object.
	 */
	public List<LoadShopCarListInfo> getShopCarList() {
		return ShopCarList;
	}

	public void setShopCarList(List<LoadShopCarListInfo> shopCarList) {
		ShopCarList = shopCarList;
	}

	public int getForeignGoodsTotalCount() {
		return ForeignGoodsTotalCount;
	}

	public void setForeignGoodsTotalCount(int foreignGoodsTotalCount) {
		ForeignGoodsTotalCount = foreignGoodsTotalCount;
	}

	public int getNoForeignGoodsTotalCount() {
		return NoForeignGoodsTotalCount;
	}

	public void setNoForeignGoodsTotalCount(int noForeignGoodsTotalCount) {
		NoForeignGoodsTotalCount = noForeignGoodsTotalCount;
	}

	


	
}
