package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * Parses one order-detail response into static fields. The last parse is therefore shared by every
 * instance and thread, and each call overwrites what an earlier call stored.
 */
public class OrderIndexDetailJsonUtil {
	
	/**
	 * Log tag for the raw response. It is an instance field, while everything it describes is
	 * static.
	 */
	String MAG = "this";


	/**
	 * Holds the raw data value of the envelope. The order fields below are parsed from its string
	 * form, not from JsonData directly.
	 */
	public static Object data;
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	

	

	public static String OrderId;//订单id
	public static int UserId;//User Uid
	public static String UserName;//用户名
	public static String CreateTime;//订单创建时间
	public static String PayedTime;//订单付款时间
	public static String SendTime;//发货时间
	public static String ConfirmTime;//确认时间
	public static String FinishTime;//完成时间
	public static double ItemsFee;//货品总额
	public static double DlyFee;//物流总额
	public static double PayFee;//支付总额
	public static double TaxFee;//发票税额
	public static double PayedFee;//已付金额
	public static double NotPayedFee;//未付总额
	public static double TotalFee;//总金额
	public static int ItemQty;//货品数量
	public static String OrderStatus;//订单状态
	public static int DlyId;//物流ID
	public static String DlyName;//物流名称
	public static int PayId;//支付ID
	public static String PayName;//支付名称
	public static String AddName;//收货人姓名
	public static String Address;//物流明细地址
	public static String PostCode;//邮政编码
	public static String ProvinceId;//省id
	public static String CityId;//城市id
	public static String AreaId;//区县id
	public static String AddMobile;//手机号
	public static String AddTel;//固定电话
	public static String BuyerMemo;//买家留言
	public static String SellMemo;//卖家留言
	public static boolean TaxNeed;//是否需要发票
	public static String TaxCompany;//发票抬头
	public static String MasterOrderId;//主订单号
	public static int SupperId;//供应商ID
	public static String SupperName;//供应商名称
	public static int MerchantretailId;//商家ID
	public static int MerchantUserId;//商家用户ID
	public static String MerchantCode;//商家编码
	public static int DlySenderId;//发货方ID
	public static String AnZhuangId;//安装商ID
	public static String DlyCompany;//物流公司
	public static String DlyNo;//物流单号
	public static String OrderStatusName;//状态描述
	public static String ConfirmGoodsTime;//确认收货时间
	public static String PHStatus;//压货状态
	public static String PHStatusName;//压货状态描述
	public static int SalesType;//压货类型
	public static int Weight;//重量
	public static int ProductAmount;//货品金额
	public static int OrderAmount;//订单金额
	public static int CouponMoney;//卡券优惠
	public static int SurplusMoney;//余额使用金额
	public static int PayMode;//支付方式
	public static int PointsTotal;//抵现积分
	public static int DiscountPrices;//折扣价
	public static int PosPayMent;//是否是POS机支付
	public static String SerialNumber;//POS刷卡流水

	




	/**
	 * Despite its name, this is an ordinary method, not a constructor. JsonData must be non-null,
	 * non-empty JSON: Log.i refuses a null message, and the envelope object read next must exist.
	 */
	public void OrderIndexDetailJson(String JsonData){
		Log.i(MAG, JsonData);
		
		OrderIndexDetail orderindexdetail = JSON.parseObject(JsonData, OrderIndexDetail.class);
				
				// The envelope fields are written before the order is parsed. A response without
				// data still updates code and message.
				data =orderindexdetail.getData();
				code =orderindexdetail.getCode();
				message =orderindexdetail.getMessage();
				pagesize =orderindexdetail.getPagesize();
				pageindex =orderindexdetail.getPageindex();
				totalcount =orderindexdetail.getTotalcount();
				pagecount =orderindexdetail.getPagecount();
			
				// data 字段本身是订单详情的 JSON，再解析一次（出错的应答没有 data，只留 code 与 message）
				OrderIndexDetailInfo orderindexdetailinfo = JSON.parseObject(data == null ? null : data.toString(), OrderIndexDetailInfo.class);
				// Returning here leaves every order field below with the previous call's values.
				// Callers must check code and message before reading them.
				if (orderindexdetailinfo == null) {
					return;
				}
				
				// Every field is overwritten on each successful parse. A key missing from this
				// response becomes null, 0 or false and does not keep an older value.
				OrderId= orderindexdetailinfo.getOrderId();//订单id
				UserId= orderindexdetailinfo.getUserId();//User Uid
				UserName= orderindexdetailinfo.getUserName();//用户名
				CreateTime= orderindexdetailinfo.getCreateTime();//订单创建时间
				PayedTime= orderindexdetailinfo.getPayedTime();//订单付款时间
				SendTime= orderindexdetailinfo.getSendTime();//发货时间
				ConfirmTime= orderindexdetailinfo.getConfirmTime();//确认时间
				FinishTime= orderindexdetailinfo.getFinishTime();//完成时间
				ItemsFee= orderindexdetailinfo.getItemsFee();//货品总额
				DlyFee= orderindexdetailinfo.getDlyFee();//物流总额
				PayFee= orderindexdetailinfo.getPayFee();//支付总额
				TaxFee= orderindexdetailinfo.getTaxFee();//发票税额
				PayedFee= orderindexdetailinfo.getPayedFee();//已付金额
				NotPayedFee= orderindexdetailinfo.getNotPayedFee();//未付总额
				TotalFee= orderindexdetailinfo.getTotalFee();//总金额
				ItemQty= orderindexdetailinfo.getItemQty();//货品数量
				OrderStatus= orderindexdetailinfo.getOrderStatus();//订单状态
				DlyId= orderindexdetailinfo.getDlyId();//物流ID
				DlyName= orderindexdetailinfo.getDlyName();//物流名称
				PayId= orderindexdetailinfo.getPayId();//支付ID
				PayName= orderindexdetailinfo.getPayName();//支付名称
				AddName= orderindexdetailinfo.getAddName();//收货人姓名
				Address= orderindexdetailinfo.getAddress();//物流明细地址
				PostCode= orderindexdetailinfo.getPostCode();//邮政编码
				ProvinceId= orderindexdetailinfo.getProvinceId();//省id
				CityId= orderindexdetailinfo.getCityId();//城市id
				AreaId= orderindexdetailinfo.getAreaId();//区县id
				AddMobile= orderindexdetailinfo.getAddMobile();//手机号
				AddTel= orderindexdetailinfo.getAddTel();//固定电话
				BuyerMemo= orderindexdetailinfo.getBuyerMemo();//买家留言
				SellMemo= orderindexdetailinfo.getSellMemo();//卖家留言
				// Read through isTaxNeed, because the bean's boolean getter uses the is prefix.
				TaxNeed= orderindexdetailinfo.isTaxNeed();//是否需要发票
				TaxCompany= orderindexdetailinfo.getTaxCompany();//发票抬头
				MasterOrderId= orderindexdetailinfo.getMasterOrderId();//主订单号
				SupperId= orderindexdetailinfo.getSupperId();//供应商ID
				SupperName= orderindexdetailinfo.getSupperName();//供应商名称
				MerchantretailId= orderindexdetailinfo.getMerchantretailId();//商家ID
				MerchantUserId= orderindexdetailinfo.getMerchantUserId();//商家用户ID
				MerchantCode= orderindexdetailinfo.getMerchantCode();//商家编码
				DlySenderId= orderindexdetailinfo.getDlySenderId();//发货方ID
				AnZhuangId= orderindexdetailinfo.getAnZhuangId();//安装商ID
				DlyCompany= orderindexdetailinfo.getDlyCompany();//物流公司
				DlyNo= orderindexdetailinfo.getDlyNo();//物流单号
				OrderStatusName= orderindexdetailinfo.getOrderStatusName();//状态描述
				ConfirmGoodsTime= orderindexdetailinfo.getConfirmGoodsTime();//确认收货时间
				PHStatus= orderindexdetailinfo.getPHStatus();//压货状态
				PHStatusName= orderindexdetailinfo.getPHStatusName();//压货状态描述
				SalesType= orderindexdetailinfo.getSalesType();//压货类型
				Weight= orderindexdetailinfo.getWeight();//重量
				ProductAmount= orderindexdetailinfo.getProductAmount();//货品金额
				OrderAmount= orderindexdetailinfo.getOrderAmount();//订单金额
				CouponMoney= orderindexdetailinfo.getCouponMoney();//卡券优惠
				SurplusMoney= orderindexdetailinfo.getSurplusMoney();//余额使用金额
				PayMode= orderindexdetailinfo.getPayMode();//支付方式
				PointsTotal= orderindexdetailinfo.getPointsTotal();//抵现积分
				DiscountPrices= orderindexdetailinfo.getDiscountPrices();//折扣价
				PosPayMent= orderindexdetailinfo.getPosPayMent();//POS机支付
				SerialNumber= orderindexdetailinfo.getSerialNumber();//POS刷卡流水
		
	}

}
