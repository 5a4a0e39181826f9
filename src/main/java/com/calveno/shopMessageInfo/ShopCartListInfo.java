/*
 * Serializable cart line holding a selected flag, the shop code, and product and gift data typed
 * only as Object, each with a getter and setter.
 */
package com.calveno.shopMessageInfo;

import java.io.Serializable;

/**
 * 购物车购物信息
 * 
 * 
 */
public class ShopCartListInfo implements Serializable {
	
	/**
	 * 是否选中
	 */
	public boolean Selected;
	/**
	 * 商铺编号
	 */
	public int ShopCode;
	/**
	 * 商铺商品信息
	 */
	public Object OrderProductInfo;
	/**
	 * 赠品信息
	 */
	public Object GiftList;
	public boolean isSelected() {
		return Selected;
	}
	public void setSelected(boolean selected) {
		Selected = selected;
	}
	public int getShopCode() {
		return ShopCode;
	}
	public void setShopCode(int shopCode) {
		this.ShopCode = shopCode;
	}
	/**
	 * Callers must cast what this getter and getGiftList return, and serializing the object needs
	 * both values to be serializable.
	 */
	public Object getOrderProductInfo() {
		return OrderProductInfo;
	}
	public void setOrderProductInfo(Object orderProductInfo) {
		this.OrderProductInfo = orderProductInfo;
	}
	public Object getGiftList() {
		return GiftList;
	}
	public void setGiftList(Object giftList) {
		this.GiftList = giftList;
	}
	
	
}
