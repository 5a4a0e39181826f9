/*
 * Parses a product-list JSON response with fastjson and copies its status, message, paging counts
 * and item list into static fields. Callers run GetProductListJson first and then read the results
 * from the class, and each call overwrites the previous response's values.
 */
package com.calveno.BrandJson;

import com.alibaba.fastjson.JSON;
import com.calveno.BrandInFo.SupportBrandGetProductList;
import com.calveno.BrandInFo.SupportBrandGetProductListInfo;

import java.util.List;

public class BrandGetProductListJson {
    public static int code;
    public static String message;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public static List<SupportBrandGetProductList> data;

    public static SupportBrandGetProductList list;
    public static String ProductImg;
    public static String Mkprice;
    public static String Price;
    public static String Moreinfo;
    public static int Buycount;

    public static void GetProductListJson(String jsonData) {
        // parseObject maps the JSON onto SupportBrandGetProductListInfo, and the getters below
        // read each header value and the data list from that object.
        SupportBrandGetProductListInfo productListInfo=JSON.parseObject(jsonData,SupportBrandGetProductListInfo.class);
        code=productListInfo.getCode();
        message=productListInfo.getMessage();
        pagesize=productListInfo.getPagesize();
        pageindex=productListInfo.getPageindex();
        totalcount=productListInfo.getTotalcount();
        pagecount=productListInfo.getPagecount();
        data=productListInfo.getData();
    }
}
