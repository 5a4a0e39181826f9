/*
 * Parses a brand-list JSON response with fastjson and stores its status and paging fields in
 * static members. It also builds parallel Brandid and Brandname lists from the returned entries.
 * Callers invoke BrandJson first and then read these statics, and every call replaces the lists
 * with new ones.
 */
package com.calveno.BrandJson;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calveno.BrandInFo.SupportBrandList;
import com.calveno.BrandInFo.SupportBrandListInFo;

import java.util.ArrayList;
import java.util.List;

public class BrandListJson {
    public static int code;
    public static String message;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public static List<SupportBrandList> data;

    public static SupportBrandList brandList;
    public static String Brandimg;
    public static int Sort;
    public static String MerchantCode;
    public static String ProductClassIds;

    public static List<String> Brandname;
    public static List<String> Brandid;
    public static void BrandJson(String jsonDta){
        SupportBrandListInFo brandListInFo= JSON.parseObject(jsonDta,SupportBrandListInFo.class);
        code=brandListInFo.getCode();
        message=brandListInFo.getMessage();
        pagesize=brandListInFo.getPagesize();
        pageindex=brandListInFo.getPageindex();
        totalcount=brandListInFo.getTotalcount();
        pagecount=brandListInFo.getPagecount();
        data=brandListInFo.getData();

        // New lists on each call keep names from an earlier response out, and index i in both
        // lists refers to the same entry.
        Brandname=new ArrayList<String>();
        Brandid=new ArrayList<String>();

        // The null check leaves both lists empty when the response has no data. Brandimg, Sort,
        // MerchantCode and ProductClassIds are overwritten on each pass, so after the loop they
        // hold the last entry's values.
        for (int i=0;data!=null&&i<data.size();i++){
            brandList=data.get(i);
            // String.valueOf turns the id into text so it fits the String list.
            Brandid.add(String.valueOf(brandList.getBrandid()));
            Brandname.add(brandList.getBrandname());
            Brandimg=brandList.getBrandimg();
            Sort=brandList.getSort();
            MerchantCode=brandList.getMerchantCode();
            ProductClassIds=brandList.getProductClassIds();
        }
        Log.i("liu","Brandname==================++++++++++"+Brandname);
    }
}
