/*
 * Parses one product-detail reply in three steps: the envelope, then data as a
 * FirstFragmentProduct, then its productdetail as a FirstFragmentProductBean, each nested value
 * turned back into text with toString before the next parse. Results land in static fields shared
 * by all callers, and only some of them are written here.
 */
package com.calveno.HomeJson;

import com.alibaba.fastjson.JSON;
import com.calveno.HomeInfo.FirstFragementGoodListInfo;
import com.calveno.HomeInfo.FirstFragmentProduct;
import com.calveno.HomeInfo.FirstFragmentProductBean;
import com.calveno.HomeInfo.FirstFragmentProductInfo;

import java.util.List;

public class GetProductJson {
	public static int code;
	public static String message;

	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static Object data;
	public static Object productdetail;
	public static int Productid;
	public static String Productname;
	public static String ProductShortName;
	public static String Maimimg;
	public static String Productno;
	public static String Productchildtitle;
	public static String Moreinfo;
	public static String Mkprice;
	public static String Price;
	public static String Costprice;
	public static int Buycount;
	public static String Demo;
	public static List<FirstFragementGoodListInfo> GoodList;
	public static FirstFragementGoodListInfo goodListInfo;
	public static int Qty;
	public static int Goodsid;

	/**
	 * When data is null or renders as empty text, the method returns after setting code, message
	 * and data, and every product field keeps the value from the previous call.
	 */
	public static void ProductJson(String jsonDta) {

		FirstFragmentProductInfo productInfo = JSON.parseObject(jsonDta, FirstFragmentProductInfo.class);
		code = productInfo.getCode();
		message = productInfo.getMessage();
		data = productInfo.getData();
		if (data == null || data.toString().equals("")) {
			return;
		}

		FirstFragmentProduct product = JSON.parseObject(data.toString(), FirstFragmentProduct.class);
		productdetail = product.getProductdetail();

		// productdetail and GoodList are used without null checks, so the reply must carry both
		// whenever data is present.
		FirstFragmentProductBean bean = JSON.parseObject(productdetail.toString(), FirstFragmentProductBean.class);

		Productname = bean.getProductname();
		Moreinfo = bean.getMoreinfo();
		Mkprice = bean.getMkprice();
		Price = bean.getPrice();
		Buycount = bean.getBuycount();
		GoodList = bean.getGoodList();
		// Goodsid and Qty are overwritten on each pass, so they end up holding the last good in
		// the list; with an empty list they keep earlier values.
		for (int i = 0; i < GoodList.size(); i++) {
			goodListInfo = GoodList.get(i);
			Goodsid = goodListInfo.getGoodsid();
			Qty = goodListInfo.getQty();
		}
	}
}
