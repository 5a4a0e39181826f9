/*
 * Mutable holder for one line of an order bill: sixteen fields with a getter and setter each.
 * Nothing is computed or cross-checked; each value is stored exactly as set.
 */
package com.calveno.dengJsonUtil;

public class OrderBillDetailInfo {
	/**
	 * Every field name starts with a capital letter, so code that reads fields by name must use
	 * BillId, OrderId and so on, not billId.
	 */
	private int BillId;
	private String OrderId;
	private int ProductId;
	private int GoodsId;
	private String ProductNo;
	private String ProductName;
	/**
	 * Price and Total are doubles, so decimal amounts such as 0.1 are held only approximately.
	 */
	private double Price;
	private int Qty;
	/**
	 * Total is not derived from Price and Qty: with Price 2.5 and Qty 4 it holds whatever was last
	 * set, not necessarily 10.0.
	 */
	private double Total;
	/**
	 * SendQty, BackQty and ChangeQty are independent counts; no rule here ties them to Qty.
	 */
	private int SendQty;
	private int BackQty;
	private int ChangeQty;
	private String StypeId;
	private String ProductImg;
	/**
	 * The discount amount is a String while Price is a double, so combining them needs an explicit
	 * parse.
	 */
	private String DiscountPriceAmount;
	private String DiscountPriceDescription;

	public OrderBillDetailInfo() {
	}

	public int getBillId() {
		return BillId;
	}

	public void setBillId(int BillId) {
		this.BillId = BillId;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String OrderId) {
		this.OrderId = OrderId;
	}

	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int ProductId) {
		this.ProductId = ProductId;
	}

	public int getGoodsId() {
		return GoodsId;
	}

	public void setGoodsId(int GoodsId) {
		this.GoodsId = GoodsId;
	}

	public String getProductNo() {
		return ProductNo;
	}

	public void setProductNo(String ProductNo) {
		this.ProductNo = ProductNo;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double Price) {
		this.Price = Price;
	}

	public int getQty() {
		return Qty;
	}

	public void setQty(int Qty) {
		this.Qty = Qty;
	}

	public double getTotal() {
		return Total;
	}

	public void setTotal(double Total) {
		this.Total = Total;
	}

	public int getSendQty() {
		return SendQty;
	}

	public void setSendQty(int SendQty) {
		this.SendQty = SendQty;
	}

	public int getBackQty() {
		return BackQty;
	}

	public void setBackQty(int BackQty) {
		this.BackQty = BackQty;
	}

	public int getChangeQty() {
		return ChangeQty;
	}

	public void setChangeQty(int ChangeQty) {
		this.ChangeQty = ChangeQty;
	}

	public String getStypeId() {
		return StypeId;
	}

	public void setStypeId(String StypeId) {
		this.StypeId = StypeId;
	}

	public String getProductImg() {
		return ProductImg;
	}

	public void setProductImg(String ProductImg) {
		this.ProductImg = ProductImg;
	}

	public String getDiscountPriceAmount() {
		return DiscountPriceAmount;
	}

	public void setDiscountPriceAmount(String DiscountPriceAmount) {
		this.DiscountPriceAmount = DiscountPriceAmount;
	}

	public String getDiscountPriceDescription() {
		return DiscountPriceDescription;
	}

	public void setDiscountPriceDescription(String DiscountPriceDescription) {
		this.DiscountPriceDescription = DiscountPriceDescription;
	}
}
