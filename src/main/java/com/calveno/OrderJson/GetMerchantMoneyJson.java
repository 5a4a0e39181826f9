/*
 * Parses a JSON reply in two passes and stores the code, message, raw data object and four
 * merchant fields in static fields that each call overwrites.
 */
package com.calveno.OrderJson;

import com.alibaba.fastjson.JSON;
import com.calveno.OrderInfo.GetMerchantMoney;
import com.calveno.OrderInfo.GetMerchantMoneyInfo;

public class GetMerchantMoneyJson {
    public static String MerchantCode;
    public static String UserName;
    public static String Mobile;
    public static String TotalMoney;
    public static int code;
    public static String message;
    public static Object data;
    public static void MerchantMoneyJson(String jsonDta){
        GetMerchantMoneyInfo datas = JSON.parseObject(jsonDta,GetMerchantMoneyInfo.class);
        code = datas.getCode();
        message = datas.getMessage();
        data = datas.getData();
        // The data object is turned back into text with toString and parsed again; a reply without
        // data throws a NullPointerException here.
        GetMerchantMoney data2 = JSON.parseObject(data.toString(),GetMerchantMoney.class);
        MerchantCode = data2.getMerchantCode();
        UserName = data2.getUserName();
        Mobile = data2.getMobile();
        TotalMoney = data2.getTotalMoney();
    }

}
