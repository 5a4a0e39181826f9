/*
 * Serializable top level of a cart: the total count, the product, reduction and order amounts as
 * ints, and a list of CartItemListInfo, one per shop, each holding its ShopCartListInfo lines.
 * Nothing here derives OrderAmount from the other amounts; each setter stores what it is given.
 */
package com.calveno.shopMessageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商铺列
 * 
 * 
 */
public class ShopCartLoadInfo implements Serializable {

	/**
	 * 商品总数
	 */
	public int TotalCount;
	/**
	 * 商品总金额
	 */
	public int ProductAmount;
	/**
	 * 优惠信息
	 */
	public int FullCutAmount;
	/**
	 * 总计结算
	 */
	public int OrderAmount;
	/**
	 * 商铺购物车信息
	 */
	public List<CartItemListInfo> ShopCarList;
	
	
	public int getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(int totalCount) {
		this.TotalCount = totalCount;
	}
	public int getProductAmount() {
		return ProductAmount;
	}
	public void setProductAmount(int productAmount) {
		this.ProductAmount = productAmount;
	}
	public int getFullCutAmount() {
		return FullCutAmount;
	}
	public void setFullCutAmount(int fullCutAmount) {
		this.FullCutAmount = fullCutAmount;
	}
	public int getOrderAmount() {
		return OrderAmount;
	}
	public void setOrderAmount(int orderAmount) {
		this.OrderAmount = orderAmount;
	}
	/**
	 * Returns the stored list itself, so changes made through it show in this object; null until
	 * set.
	 */
	public List<CartItemListInfo> getShopCarList() {
		return ShopCarList;
	}
	public void setShopCarList(List<CartItemListInfo> shopCarList) {
		this.ShopCarList = shopCarList;
	}
	
	
}
