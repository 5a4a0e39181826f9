/*
 * Mutable holder for one favourite product: nine String fields with plain accessors and no checks.
 */
package com.calveno.dengJsonUtil;

public class UserFavProductsInfo {
	private String id;
	private String userid;
	/**
	 * productid is a String here, while other holders in this package keep product ids as int.
	 */
	private String productid;
	/**
	 * createtime is text with no date type or format applied, so sorting by it compares
	 * characters.
	 */
	private String createtime;
	private String productno;
	private String productname;
	/**
	 * price is text too; as Strings "10" sorts before "9", so arithmetic or ordering needs a parse
	 * first.
	 */
	private String price;
	private String brandname;
	private String imgurl;

	public UserFavProductsInfo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getProductno() {
		return productno;
	}

	public void setProductno(String productno) {
		this.productno = productno;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
}
