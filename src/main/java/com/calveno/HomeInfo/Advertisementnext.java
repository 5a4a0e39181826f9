/*
 * Plain holder for a product id and a goods id, both kept as strings, with no checks on either.
 */
package com.calveno.HomeInfo;

public class Advertisementnext {
	private String productid;
	private String goodsid;

	public Advertisementnext() {
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
}
