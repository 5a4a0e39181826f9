/*
 * Parses an add-to-cart JSON response with fastjson into ShopAddcartInfo. Its data, code, message
 * and paging counters are copied into public static fields that every caller shares, and each
 * completed AddCartJson call overwrites them.
 */
package com.calveno.ShopCartJson;

import com.alibaba.fastjson.JSON;
import com.calveno.shopMessageInfo.ShopAddcartInfo;

public class ShopAddCartJson {
    /**
     *加入购物车JSON解析接收
     */
public static Object data;
public static int code;
    public static String message;
    public static  int pagesize;
    public static int pageindex;
    public static  int totalcount;
    public static  int pagecount;
    public static void AddCartJson(String jsondata){
        ShopAddcartInfo shopAddcartInfo= JSON.parseObject(jsondata,ShopAddcartInfo.class);
        // data is stored as returned, with no second parse of its contents.
        data=shopAddcartInfo.getData();
        code=shopAddcartInfo.getCode();
        message=shopAddcartInfo.getMessage();
        pagesize=shopAddcartInfo.getPagesize();
        pageindex=shopAddcartInfo.getPageindex();
        totalcount=shopAddcartInfo.getTotalcount();
        pagecount= shopAddcartInfo.getPagecount();

    }


}
