/*
 * Serializable holder for one entry of a product's recommended-goods list, with public fields and
 * matching getters and setters. The ids and the needed quantity are ints, but the three prices are
 * strings, so callers must parse them before doing arithmetic.
 */
package com.calveno.HomeInfo;

import java.io.Serializable;

public class FirstFragementGoodListInfo implements Serializable {

	//预售码或优惠套装id 
	public int Productid;
	public int Goodsid;
	//产品编号
	public String Productno;  
	//市场价格 
	public String Mkprice;   
	//价格
	public String Price;
	
	public String Costprice;
	//需要数量
	public int Qty;
	public int getProductid() {
		return Productid;
	}
	public void setProductid(int productid) {
		Productid = productid;
	}
	public int getGoodsid() {
		return Goodsid;
	}
	public void setGoodsid(int goodsid) {
		Goodsid = goodsid;
	}
	public String getProductno() {
		return Productno;
	}
	public void setProductno(String productno) {
		Productno = productno;
	}
	public String getMkprice() {
		return Mkprice;
	}
	public void setMkprice(String mkprice) {
		Mkprice = mkprice;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getCostprice() {
		return Costprice;
	}
	public void setCostprice(String costprice) {
		Costprice = costprice;
	}
	public int getQty() {
		return Qty;
	}
	public void setQty(int qty) {
		Qty = qty;
	}
	
	
	
}
