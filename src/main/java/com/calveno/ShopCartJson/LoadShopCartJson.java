/*
 * Parses a cart-load JSON response with fastjson across three levels: the envelope into
 * LoadShopCartInfo, the text of its data into ShopCartLoadInfo, then the OrderProductInfo text of
 * each item into ShopCartOrderProductInfo. Every value lands in a public static field. The nested
 * loops over shops and their items rewrite the same fields on each pass, so when the lists are
 * non-empty the fields end up holding only the last shop and its last item. All callers share
 * these fields and every call replaces them, so read them after one call and before the next
 * parse.
 */
package com.calveno.ShopCartJson;

import com.alibaba.fastjson.JSON;
import com.calveno.shopMessageInfo.CartItemListInfo;
import com.calveno.shopMessageInfo.LoadShopCartInfo;
import com.calveno.shopMessageInfo.ShopCartListInfo;
import com.calveno.shopMessageInfo.ShopCartLoadInfo;
import com.calveno.shopMessageInfo.ShopCartOrderProductInfo;

import java.util.List;

public class LoadShopCartJson {
    //LoadShopCartInfo解析
    public static int code;
    /**
     * The envelope fields from code through pagecount are copied straight from LoadShopCartInfo
     * before the payload is touched.
     */
    public static String message;
    /**
     * Set only inside the inner loop from the order data of an item, so it changes only when the
     * cart holds at least one item.
     */
    public static String SessionId;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    //data数据
    public static Object data;
    //ShopCartLoadInfo解析
    public static int TotalCount;
    /**
     * Summary figures from ShopCartLoadInfo, written once per call, before and apart from the
     * loops.
     */
    public static int ProductAmount;
    public static int FullCutAmount;
    public static int OrderAmount;
    //购物数据
    public static List<CartItemListInfo> ShopCarList;
    //购物车信息列表
    public static int ShopCode;
    /**
     * Shop-level value from the outer loop; after the call only the last entry of ShopCarList is
     * reflected.
     */
    public static String ShopName;
    //配送方式
    public static Object ShipPluginList;
    //商品信息数据
    public static List<ShopCartListInfo> CartItemList;
    //订单数据
    public static Object OrderProductInfo;

    //商品信息数据
    public static boolean Selected;
    /**
     * The shop code carried by the item itself, kept apart from ShopCode, which comes from the
     * enclosing shop entry.
     */
    public static int cartListInfo_ShopCode;
    public static Object GiftList;
    //订单详细数据
    public static int CartId ;
    /**
     * Detail fields copied from the parsed ShopCartOrderProductInfo of the last item; with an
     * empty cart they keep whatever an earlier call left.
     */
    public static int UserId ;
    public static int UserLevelRate ;
    public static int ProductId ;
    public static int GoodsId ;
    public static int BuyCount ;
    public static String CartTime ;
    public static int SalesType ;
    public static int SalesPromotionId ;
    public static int MarketPrice ;
    public static int CostPrice ;
    public static int ShopPrice ;
    public static String Name ;
    public static String PSN ;
    public static int MerchantCode;
    public static String CompanyName ;
    public static String ShowImg ;
    public static String ActivityStartTime;////商品有活动的相关数据
    public static String ActivityEndTime;////商品有活动的相关数据
    public static int DiscountPrice ;////商品有活动的相关数据
    public static int DiscountPriceAmount ;
    public static int DiscountIntegral ;////商品有活动的相关数据
    public static int DiscountIntegralAmount ;////商品有活动的相关数据
    public static int ShopPriceAmount ;////商品有活动的相关数据
    public static int RealPrice ;
    public static int RealPriceAmount ;////商品有活动的相关数据
    public static int  Weight;
    public static int  MerchantretailId;
    public static int  MerchantUserId;
    public static int  PosPayMent;
    public static String SerialNumber;
    //实体类
    public static ShopCartListInfo cartListInfo;
    /**
     * After the loops these point at the last shop entry and the last item visited.
     */
    public static  CartItemListInfo cartItemListInfo;
    /**
     * Needs data, ShopCarList, every CartItemList and every OrderProductInfo to be present; a
     * missing one reaches toString() or size() on null and throws, leaving the fields partly
     * updated.
     */
    public static void ShopCartJson(String jsonData){
        LoadShopCartInfo loadShopCartInfo =JSON.parseObject(jsonData, LoadShopCartInfo.class);
        code= loadShopCartInfo.getCode();
        message= loadShopCartInfo.getMessage();
        pagesize= loadShopCartInfo.getPagesize();
        pageindex= loadShopCartInfo.getPageindex();
        totalcount= loadShopCartInfo.getTotalcount();
        pagecount= loadShopCartInfo.getPagecount();
        data= loadShopCartInfo.getData();
        // data is typed as a plain Object, so its toString() text is parsed a second time; this
        // yields JSON when fastjson keeps the nested object as a JSONObject.
        ShopCartLoadInfo shopCartLoadInfo=JSON.parseObject(data.toString(),ShopCartLoadInfo.class);
        TotalCount=shopCartLoadInfo.getTotalCount();
        ProductAmount=shopCartLoadInfo.getProductAmount();
        FullCutAmount=shopCartLoadInfo.getFullCutAmount();
        OrderAmount= shopCartLoadInfo.getOrderAmount();
        ShopCarList= shopCartLoadInfo.getShopCarList();
        // Example: two shops holding three and two items run the inner body five times, and the
        // fields finish with the values of the second item of the second shop.
        for(int i=0;i<ShopCarList.size();i++){
            cartItemListInfo=ShopCarList.get(i);
            ShopCode=cartItemListInfo.getShopCode();
            ShopName=cartItemListInfo.getShopName();
            ShipPluginList=cartItemListInfo.getShipPluginList();
            CartItemList=cartItemListInfo.getCartItemList();
           for(int j=0;j<CartItemList.size();j++){
               cartListInfo=CartItemList.get(j);
               // Selected is read as a public field of ShopCartListInfo rather than through a
               // getter.
               Selected =cartListInfo.Selected;
               cartListInfo_ShopCode=cartListInfo.getShopCode();
GiftList=cartListInfo.getGiftList();
OrderProductInfo=cartListInfo.getOrderProductInfo();
               // The order data of each item is parsed separately into a local object, so only the
               // values copied out of it survive the iteration.
               ShopCartOrderProductInfo  shopCartOrderProductInfo=JSON.parseObject(OrderProductInfo.toString(),ShopCartOrderProductInfo.class);
               CartId=shopCartOrderProductInfo.getCartId();
               SessionId=shopCartOrderProductInfo.getSessionId();
               UserId=shopCartOrderProductInfo.getUserId();
               UserLevelRate=shopCartOrderProductInfo.getUserLevelRate();
               ProductId=shopCartOrderProductInfo.getProductId();
               GoodsId=shopCartOrderProductInfo.getGoodsId();
               BuyCount=shopCartOrderProductInfo.getBuyCount();
               CartTime=shopCartOrderProductInfo.getCartTime();
               SalesType=shopCartOrderProductInfo.getSalesType();
               SalesPromotionId=shopCartOrderProductInfo.getSalesPromotionId();
               MarketPrice=shopCartOrderProductInfo.getMarketPrice();
               CostPrice=shopCartOrderProductInfo.getCostPrice();
               ShopPrice=shopCartOrderProductInfo.getShopPrice();
               Name=shopCartOrderProductInfo.getName();
               PSN=shopCartOrderProductInfo.getPSN();
               MerchantCode=shopCartOrderProductInfo.getMerchantCode();
               CompanyName=shopCartOrderProductInfo.getCompanyName();

               ShowImg=shopCartOrderProductInfo.getShowImg();
               ActivityStartTime=shopCartOrderProductInfo.getActivityStartTime();
               ActivityEndTime=shopCartOrderProductInfo.getActivityEndTime();
               DiscountPrice=shopCartOrderProductInfo.getDiscountPrice();
               DiscountPriceAmount=shopCartOrderProductInfo.getDiscountPriceAmount();
               DiscountIntegral=shopCartOrderProductInfo.getDiscountIntegral();
               DiscountIntegralAmount=shopCartOrderProductInfo.getDiscountIntegralAmount();
               ShopPriceAmount=shopCartOrderProductInfo.getShopPriceAmount();
               RealPrice=shopCartOrderProductInfo.getRealPrice();
               RealPriceAmount=shopCartOrderProductInfo.getRealPriceAmount();
               Weight=shopCartOrderProductInfo.getWeight();
               MerchantretailId=shopCartOrderProductInfo.getMerchantretailId();
               MerchantUserId=shopCartOrderProductInfo.getMerchantUserId();
               PosPayMent=shopCartOrderProductInfo.getPosPayMent();
              SerialNumber=shopCartOrderProductInfo.getSerialNumber();

            }
        }
    }
    /**
     * Instances carry no state; everything this class fills is static.
     */
    public LoadShopCartJson(){

    }
}
