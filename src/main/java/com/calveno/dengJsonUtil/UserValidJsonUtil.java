/*
 * Parses a paged JSON response into static page fields and a list of UserValidInfo. It then
 * spreads each entry's attributes across parallel static arrays, so the same index in every array
 * refers to the same entry. All results are class-wide, so a call from any instance replaces the
 * output of the previous call. Callers must invoke UserValidJson before reading the fields.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserValidJsonUtil {
	/**
	 * Log tag for the raw response; unlike the results, this is an instance field.
	 */
	String MAG="this";
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static int totalcount;
	public static int pagecount;
	public static List<UserValidInfo> data;

	/**
	 * Per-entry scratch values. After the loop they equal the last entry's attributes; they are
	 * left as they were when the list is empty or null.
	 */
	public static int id;
	public static String CTitle;
	/**
	 * Cmoney and CMONEY are int here, matching the int returned by UserValidInfo.getCmoney.
	 */
	public static int Cmoney;
	public static String ShowMoney;
	public static int CType;
	public static int CProObj;
	public static int CUserObj;
	public static String Description;
	public static String ValidEndTime;
	public static String UseStartTime;
	public static String UseEndTime;
	public static String UseEndTimeString;
	public static double LowMoney;
	public static int GetStyle;
	public static int GetNum;
	public static int UseNum;
	public static int AndSaleTool;
	public static int IsGet;
	public static int IsUse;
	public static int Supperid;
	public static int CMerchantType;
	public static String MerchantCode;
	public static String CompanyName;
	
	/**
	 * Parallel arrays filled from data: with a two-entry list, ID[0] and CTITLE[0] describe
	 * data.get(0), and index 1 describes data.get(1).
	 */
	public static int []ID;
	public static String []CTITLE;
	public static int []CMONEY;
	public static String []SHOWMONEY;
	public static int []CTYPE;
	public static int []CPROOBJ;
	public static int []CUSEROBJ;
	public static String []DESCRIPTION;
	public static String []VALIDENDTIME;
	public static String []USESTARTTIME;
	public static String []USEENDTIME;
	public static String []USEENDTIMESTRING;
	public static double []LOWMONEY;
	public static int []GETSTYLE;
	public static int []GETNUM;
	public static int []USENUM;
	public static int []ANDSALETOOL;
	public static int []ISGET;
	public static int []ISUSE;
	public static int []SUPPERID;
	public static int []CMERCHANTTYPE;
	public static String []MERCHANTCODE;
	public static String []COMPANYNAME;
	
	public void UserValidJson(String JsonData){	
		// Writes the whole response body to the Android log at info level.
		Log.i(MAG,JsonData);
		UserValid uservalid=JSON.parseObject(JsonData,UserValid.class);
			 // The page fields are copied exactly as parsed; code and message are not consulted
			 // before the list is unpacked.
			 data=uservalid.getData();
			 code=uservalid.getCode();
			 message=uservalid.getMessage();
			 pagesize=uservalid.getPagesize();
			 pageindex=uservalid.getPageindex();
			 totalcount=uservalid.getTotalcount();
			 pagecount=uservalid.getPagecount();
			 // With a null list, the arrays are not reallocated and keep the contents of any
			 // earlier call.
			 if(data!=null){
				 int n=data.size();
				 // Every array is sized to the list before filling. An empty list leaves
				 // zero-length arrays and skips the loop body.
				 ID=new int[n];CTITLE=new String[n];CMONEY=new int[n];SHOWMONEY=new String[n];CTYPE=new int[n];CPROOBJ=new int[n];CUSEROBJ=new int[n];DESCRIPTION=new String[n];
				 VALIDENDTIME=new String[n];USESTARTTIME=new String[n];USEENDTIME=new String[n];USEENDTIMESTRING=new String[n];LOWMONEY=new double[n];GETSTYLE=new int[n];GETNUM=new int[n];USENUM=new int[n];
				 ANDSALETOOL=new int[n];ISGET=new int[n];ISUSE=new int[n];SUPPERID=new int[n];CMERCHANTTYPE=new int[n];MERCHANTCODE=new String[n];COMPANYNAME=new String[n];
				     for(int i=0;i<data.size();i++){
				    	 // For each entry, the value is first put in the scalar static, then
				    	 // copied into that static's array at index i.
				    	 UserValidInfo  uservalidinfo=data.get(i);
			                id=uservalidinfo.getId();
			                ID[i]=id;
			                CTitle=uservalidinfo.getCTitle();
			                CTITLE[i]=CTitle;
			                Cmoney=uservalidinfo.getCmoney();
			                CMONEY[i]=Cmoney;
			                ShowMoney=uservalidinfo.getShowMoney();
			                SHOWMONEY[i]=ShowMoney;
			                CType=uservalidinfo.getCType();
			                CTYPE[i]=CType;
			                CProObj=uservalidinfo.getCProObj();
			                CPROOBJ[i]=CProObj;
			                CUserObj=uservalidinfo.getCUserObj();
			                CUSEROBJ[i]=CUserObj;
			                Description=uservalidinfo.getDescription();
			                DESCRIPTION[i]=Description;
			                ValidEndTime=uservalidinfo.getValidEndTime();
			                VALIDENDTIME[i]=ValidEndTime;
			                UseStartTime=uservalidinfo.getUseStartTime();
			                USESTARTTIME[i]=UseStartTime;
			                UseEndTime=uservalidinfo.getUseEndTime();
			                USEENDTIME[i]=UseEndTime;
			                UseEndTimeString=uservalidinfo.getUseEndTimeString();
			                USEENDTIMESTRING[i]=UseEndTimeString;
			                LowMoney=uservalidinfo.getLowMoney();
			                LOWMONEY[i]=LowMoney;
			                GetStyle=uservalidinfo.getGetStyle();
			                GETSTYLE[i]=GetStyle;
			                GetNum=uservalidinfo.getGetNum();
			                GETNUM[i]=GetNum;
			                UseNum=uservalidinfo.getUseNum();
			                USENUM[i]=UseNum;
			                AndSaleTool=uservalidinfo.getAndSaleTool();
			                ANDSALETOOL[i]=AndSaleTool;
			                IsGet=uservalidinfo.getIsGet();
			                ISGET[i]=IsGet;
			                IsUse=uservalidinfo.getIsUse();
			                ISUSE[i]=IsUse;
			                Supperid=uservalidinfo.getSupperid();
			                SUPPERID[i]=Supperid;
			                CMerchantType=uservalidinfo.getCMerchantType();
			                CMERCHANTTYPE[i]=CMerchantType;
			                MerchantCode=uservalidinfo.getMerchantCode();
			                MERCHANTCODE[i]=MerchantCode;
			                CompanyName=uservalidinfo.getCompanyName();
			                // After the final pass, COMPANYNAME[n-1] and CompanyName hold the same
			                // value, as do the other scalar and array pairs.
			                COMPANYNAME[i]=CompanyName;
				      }
			}

	     }
}
