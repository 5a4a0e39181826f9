/*
 * Serializable cart entry for one shop: a selection flag, the shop code, the ordered products and
 * the gift list, each with a getter/setter pair.
 */
package com.calveno.ShopCartInfo;

import java.io.Serializable;

public class LoadShopCartItemListInfo implements Serializable {
	
	/** 是否选择 **/
	public boolean Selected;
	
	/** 商家编码 **/
	public String ShopCode;
	
	/** 商品列表 **/
	public Object OrderProductInfo;
	
	/** 赠品列表   当前订单商品需要的优惠活动赠品信息(赠品明细中的ProId按ProductId到OrderGiftInfo找商品信息)**/
	public String GiftList;

	

	public boolean isSelected() {
		return Selected;
	}

	public void setSelected(boolean selected) {
		Selected = selected;
	}

	public String getShopCode() {
		return ShopCode;
	}

	public void setShopCode(String shopCode) {
		ShopCode = shopCode;
	}

	/**
	 * Typed as Object, so the product data has no declared structure here and callers must check
	 * its runtime type before casting.
	 */
	public Object getOrderProductInfo() {
		return OrderProductInfo;
	}

	public void setOrderProductInfo(Object orderProductInfo) {
		OrderProductInfo = orderProductInfo;
	}

	public String getGiftList() {
		return GiftList;
	}

	public void setGiftList(String giftList) {
		GiftList = giftList;
	}
	
	

}
