/*
 * Two int ids with plain accessors; an id never set reads 0, which cannot be told apart from an
 * explicit 0.
 */
package com.calveno.dengJsonUtil;

/** 模块 2（商品详情）的参数 */
public class Module2 {
	private int productid;
	private int goodsid;

	public Module2() {
	}

	public int getProductid() {
		return productid;
	}

	public void setProductid(int productid) {
		this.productid = productid;
	}

	public int getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}
}
