/*
 * Serializable stock entry with a goods id, a quantity and a purchase limit, all ints that default
 * to 0, each a public field with a getter/setter pair.
 */
package com.calveno.ShopCartInfo;

import java.io.Serializable;

/**
 * 購物車庫存對象
 */
public class LoadShopProductStockInfo implements Serializable {
	/**货品ID**/
	public int Gid = 0;

	/**数量**/
	public int Number = 0;

	/**购物车限制数量 为0时按购物车内数量购买**/
	public int Limit = 0;

	public LoadShopProductStockInfo() {

	}

	public int getGid() {
		return Gid;
	}

	public void setGid(int gid) {
		Gid = gid;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public int getLimit() {
		return Limit;
	}

	/**
	 * Zero is both the default and the no-limit case, so a Limit that was never set reads as
	 * buying by cart quantity.
	 */
	public void setLimit(int limit) {
		Limit = limit;
	}

}
