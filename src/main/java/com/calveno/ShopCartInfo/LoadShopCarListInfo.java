/*
 * Plain holder for one shop in the cart: its code, its name, its shipping options as an untyped
 * Object, and its items. OrderPopWindow walks CartItemList for each shop, so a null list there
 * throws, while an empty list just adds no rows.
 */
package com.calveno.ShopCartInfo;

import java.util.List;

/** 购物车中的一个商家及其商品 */
public class LoadShopCarListInfo {
	private String ShopCode;
	private String ShopName;
	private Object ShipPluginList;
	private List<LoadShopCartItemListInfo> CartItemList;

	public LoadShopCarListInfo() {
	}

	public String getShopCode() {
		return ShopCode;
	}

	public void setShopCode(String ShopCode) {
		this.ShopCode = ShopCode;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setShopName(String ShopName) {
		this.ShopName = ShopName;
	}

	public Object getShipPluginList() {
		return ShipPluginList;
	}

	public void setShipPluginList(Object ShipPluginList) {
		this.ShipPluginList = ShipPluginList;
	}

	public List<LoadShopCartItemListInfo> getCartItemList() {
		return CartItemList;
	}

	public void setCartItemList(List<LoadShopCartItemListInfo> CartItemList) {
		this.CartItemList = CartItemList;
	}
}
