/*
 * Serializable bean for one product's full detail. It holds ids, names and selling text, prices,
 * the main image, time stamps, sale and audit states, counters, display attributes and a list of
 * recommended goods as FirstFragementGoodListInfo. Every field is public and also has a getter and
 * setter, so callers can use either. Prices and times are kept as strings, while ids, states and
 * counters are ints, and the setters store values without any checks.
 */
package com.calveno.HomeInfo;

import java.io.Serializable;
import java.util.List;

public class FirstFragmentProductBean implements Serializable {

	//商品id
	public int Productid;
	//标题
	public String Productname;
	//副标题
	public String ProductShortName;
	//产品卖点
	public String Productchildtitle;
	//商品货号
	public String Productno;
	//市场价格
	public String Mkprice;
	//价格
	public String Price;
	//成本价
	public String Costprice;
	//商品图片
	public String Maimimg;
	//简介
	public String Demo;
	//More内容
	public String Moreinfo;
	//创建时间
	public String Createtime;
	//更新时间 
	public String Updatetime;
	//上架时间
	public String Ontime;
	//下架时间
	public String Downtime;
	//是否上架 
	public boolean Isonsale;
	//商品状态 
	public int Status;
	//审核状态
	public int AuditStatus;
	//浏览数
	public int Viewcount;
	//购买数量 
	public int Buycount;
	//颜色
	public String Productcolor;
	//卖点颜色
	public String Productchildtitlecolor;  
	//尺寸
	public String Standard; 
	//规格
	public String Guige;   
	//区域
	public String Area; 
	//条码
	public String Barcode;
	//排序
	public int Sort;
	/**
	 * The lower-case goodsid is a separate field from Productid; its accessors are getGoodsid and
	 * setGoodsid.
	 */
	public int goodsid;
	//推荐商品
	public List<FirstFragementGoodListInfo> GoodList;

	public int getProductid() {
		return Productid;
	}
	public void setProductid(int productid) {
		Productid = productid;
	}
	public String getProductname() {
		return Productname;
	}
	public void setProductname(String productname) {
		Productname = productname;
	}
	public String getProductShortName() {
		return ProductShortName;
	}
	public void setProductShortName(String productShortName) {
		ProductShortName = productShortName;
	}
	public String getProductchildtitle() {
		return Productchildtitle;
	}
	public void setProductchildtitle(String productchildtitle) {
		Productchildtitle = productchildtitle;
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
	/**
	 * Price, Mkprice and Costprice are strings, so any comparison or sum needs parsing first.
	 */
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
	public String getMaimimg() {
		return Maimimg;
	}
	public void setMaimimg(String maimimg) {
		Maimimg = maimimg;
	}
	public String getDemo() {
		return Demo;
	}
	public void setDemo(String demo) {
		Demo = demo;
	}
	public String getMoreinfo() {
		return Moreinfo;
	}
	public void setMoreinfo(String moreinfo) {
		Moreinfo = moreinfo;
	}
	/**
	 * Time stamps are plain strings, and this bean does no date parsing or checking.
	 */
	public String getCreatetime() {
		return Createtime;
	}
	public void setCreatetime(String createtime) {
		Createtime = createtime;
	}
	public String getUpdatetime() {
		return Updatetime;
	}
	public void setUpdatetime(String updatetime) {
		Updatetime = updatetime;
	}
	public String getOntime() {
		return Ontime;
	}
	public void setOntime(String ontime) {
		Ontime = ontime;
	}
	public String getDowntime() {
		return Downtime;
	}
	public void setDowntime(String downtime) {
		Downtime = downtime;
	}
	/**
	 * Bean-style boolean getter: the is prefix added to Isonsale gives the name isIsonsale.
	 */
	public boolean isIsonsale() {
		return Isonsale;
	}
	public void setIsonsale(boolean isonsale) {
		Isonsale = isonsale;
	}
	/**
	 * Status and AuditStatus are raw int codes that the bean stores as given.
	 */
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getAuditStatus() {
		return AuditStatus;
	}
	public void setAuditStatus(int auditStatus) {
		AuditStatus = auditStatus;
	}
	public int getViewcount() {
		return Viewcount;
	}
	public void setViewcount(int viewcount) {
		Viewcount = viewcount;
	}
	public int getBuycount() {
		return Buycount;
	}
	public void setBuycount(int buycount) {
		Buycount = buycount;
	}
	public String getProductcolor() {
		return Productcolor;
	}
	public void setProductcolor(String productcolor) {
		Productcolor = productcolor;
	}
	public String getProductchildtitlecolor() {
		return Productchildtitlecolor;
	}
	public void setProductchildtitlecolor(String productchildtitlecolor) {
		Productchildtitlecolor = productchildtitlecolor;
	}
	public String getStandard() {
		return Standard;
	}
	public void setStandard(String standard) {
		Standard = standard;
	}
	public String getGuige() {
		return Guige;
	}
	public void setGuige(String guige) {
		Guige = guige;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getBarcode() {
		return Barcode;
	}
	public void setBarcode(String barcode) {
		Barcode = barcode;
	}
	public int getSort() {
		return Sort;
	}
	public void setSort(int sort) {
		Sort = sort;
	}
	public int getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
	 */
	public List<FirstFragementGoodListInfo> getGoodList() {
		return GoodList;
	}
	/**
	 * Stores the given list reference without copying it, and null is kept as null.
	 */
	public void setGoodList(List<FirstFragementGoodListInfo> goodList) {
		GoodList = goodList;
	}

}
