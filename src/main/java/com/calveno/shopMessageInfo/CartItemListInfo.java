/*
 * Serializable holder for one shop's block of a cart: its code and name, a promotion value typed
 * only as Object, and its list of ShopCartListInfo lines, with getters and setters that pass the
 * references straight through.
 */
package com.calveno.shopMessageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商铺信息
 * 
 * 
 */
public class CartItemListInfo implements Serializable {

	 /**
	 * 商铺编号
	 */
	public int ShopCode;
	 /**
	 * 商铺名称
	 */
	public String ShopName;
	 /**
	 * 商铺优惠信息
	 */
	public Object ShipPluginList;
	 /**
	 * 商铺商品信息
	 */
	public List<ShopCartListInfo> CartItemList;
	

	public int getShopCode() {
		return ShopCode;
	}
	public void setShopCode(int shopCode) {
		this.ShopCode = shopCode;
	}
	public String getShopName() {
		return ShopName;
	}
	public void setShopName(String shopName) {
		this.ShopName = shopName;
	}
	public List<ShopCartListInfo> getCartItemList() {
		return CartItemList;
	}
	public void setCartItemList(List<ShopCartListInfo> cartItemList) {
		this.CartItemList = cartItemList;
	}
	/**
	 * Serializing this object fails at run time unless the value stored in ShipPluginList is
	 * itself serializable.
	 */
	public Object getShipPluginList() {
		return ShipPluginList;
	}
	public void setShipPluginList(Object shipPluginList) {
		this.ShipPluginList = shipPluginList;
	}
	
	
}
