/*
 * Holds two int ids and two prices; the ids read 0 and the prices null until set, and the prices
 * are text with no numeric check.
 */
package com.calveno.dengJsonUtil;

public class Type5param {
	private int productid;
	private int goodsid;
	private String price;
	private String mkprice;

	public Type5param() {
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMkprice() {
		return mkprice;
	}

	public void setMkprice(String mkprice) {
		this.mkprice = mkprice;
	}
}
