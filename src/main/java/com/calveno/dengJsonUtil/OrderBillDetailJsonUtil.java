/*
 * Logs the raw order-line reply, parses it into OrderBillDetail, and copies the list and paging
 * counters into static fields. It then walks the list, copying each line's fields into single
 * static fields.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class OrderBillDetailJsonUtil {
	public static List<OrderBillDetailInfo> data;
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;

	/**
	 * These statics hold one bill line at a time; after a parse they describe the last line in the
	 * list.
	 */
	public static int BillId;
	public static String OrderId;
	public static int ProductId;
	public static int GoodsId;
	public static String ProductNo;
	public static String ProductName;
	/**
	 * Price and Total are doubles, while the quantities are ints.
	 */
	public static double Price;
	public static int Qty;
	public static double Total;
	public static int SendQty;
	public static int BackQty;
	public static int ChangeQty;
	public static String StypeId;
	public static String ProductImg;
	/**
	 * The discount amount is kept as a String, not a number.
	 */
	public static String DiscountPriceAmount;
	public static String DiscountPriceDescription;
	/**
	 * Log tag used for the raw reply in OrderBillDetailJson.
	 */
	String MAG="this";
	public void OrderBillDetailJson(String JsonData){
		Log.i(MAG, JsonData);
		OrderBillDetail orderbilldetail = JSON.parseObject(JsonData, OrderBillDetail.class);
		data = orderbilldetail.getData();
		code = orderbilldetail.getCode();
		message = orderbilldetail.getMessage();
		pagesize = orderbilldetail.getPagesize();
		pageindex = orderbilldetail.getPageindex();
		totalcount = orderbilldetail.getTotalcount();
		pagecount = orderbilldetail.getPagecount();
		
		// With null data the loop is skipped, and the single-line fields keep values from an
		// earlier call.
		if(data!=null){
			
			// For a list of three lines, BillId and the rest end up describing the third; an empty
			// list leaves them unchanged.
			for (int i = 0; i < data.size(); i++) {
				
				OrderBillDetailInfo orderbilldetailinfo = data.get(i);
				BillId =orderbilldetailinfo.getBillId();
				OrderId=orderbilldetailinfo.getOrderId();
				ProductId=orderbilldetailinfo.getProductId();
				GoodsId=orderbilldetailinfo.getGoodsId();
				ProductNo=orderbilldetailinfo.getProductNo();
				ProductName=orderbilldetailinfo.getProductName();
				Price=orderbilldetailinfo.getPrice();
				Qty=orderbilldetailinfo.getQty();
				Total=orderbilldetailinfo.getTotal();
				SendQty=orderbilldetailinfo.getSendQty();
				BackQty=orderbilldetailinfo.getBackQty();
				ChangeQty=orderbilldetailinfo.getChangeQty();
				StypeId=orderbilldetailinfo.getStypeId();
				ProductImg=orderbilldetailinfo.getProductImg();
				DiscountPriceAmount=orderbilldetailinfo.getDiscountPriceAmount();
				DiscountPriceDescription=orderbilldetailinfo.getDiscountPriceDescription();
				
				
			}
		}
	}
}
