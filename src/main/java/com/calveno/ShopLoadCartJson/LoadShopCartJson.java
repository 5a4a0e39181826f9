/*
 * Parses the cart response loaded at login with fastjson in two steps: the envelope into
 * LoadShopCartInfo for code and data, then the text of data into LoadShopCartDtataInfo for the
 * cart totals and ShopCarList. Results go to public static fields that each call overwrites. The
 * list is stored as parsed, and its shops and items are not walked here.
 */
package com.calveno.ShopLoadCartJson;

import com.alibaba.fastjson.JSON;
import com.calveno.ShopCartInfo.LoadShopCarListInfo;
import com.calveno.ShopCartInfo.LoadShopCartDtataInfo;
import com.calveno.ShopCartInfo.LoadShopCartInfo;
import com.calveno.ShopCartInfo.LoadShopCartItemListInfo;

import java.util.List;

/**
 * 登录加载购物车数据解析
 *
 */

public class LoadShopCartJson {
    public static int code;
    public static Object data;
    //LoadShopCartDtataInfo
    public static int TotalCount;
    /**
     * A String here, unlike the int totals beside it, because that is the type the getter of
     * LoadShopCartDtataInfo returns.
     */
    public static String ProductAmount;
    public static int FullCutAmount;
    public static int OrderAmount;
    public static int ForeignGoodsTotalCount;
    public static int NoForeignGoodsTotalCount;
    public static List<LoadShopCarListInfo> ShopCarList;
    //ShopCarListInfo
    public static String ShopCode;
    public static String ShopName;
    public static Object ShipPluginList;
    public static List<LoadShopCartItemListInfo> CartItemList;
    //LoadShopCartItemListInfo
    public static boolean Selected;
    public static Object OrderProductInfo;
    public static String GiftList;
public static LoadShopCartItemListInfo info;
    public static LoadShopCarListInfo listInfo;
    public static void ShopCartJson(String jsonDta){
        LoadShopCartInfo shopCartInfo= JSON.parseObject(jsonDta,LoadShopCartInfo.class);
        data=shopCartInfo.getData();
      code= shopCartInfo.getCode();
        // A response without data makes data.toString() throw before any total is updated, while
        // code has already been set.
        LoadShopCartDtataInfo dtataInfo=JSON.parseObject(data.toString(),LoadShopCartDtataInfo.class);
        TotalCount= dtataInfo.getTotalCount();
       ProductAmount= dtataInfo.getProductAmount();
       FullCutAmount=dtataInfo.getFullCutAmount();
       OrderAmount=dtataInfo.getOrderAmount();
       ForeignGoodsTotalCount= dtataInfo.getForeignGoodsTotalCount();
       NoForeignGoodsTotalCount= dtataInfo.getNoForeignGoodsTotalCount();
ShopCarList=dtataInfo.getShopCarList();

    }





}
