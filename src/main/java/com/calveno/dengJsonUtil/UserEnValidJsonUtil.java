/*
 * Parses a paged JSON response into static fields that callers read after calling UserEnValidJson.
 * The page metadata and the parsed list of UserEnValidInfo go into class-wide statics. Each list
 * entry's attributes are then copied into a set of parallel arrays, one array per attribute,
 * indexed by the entry's position in the list. Because every result is static, each call from any
 * instance overwrites what the previous call stored, so the parser must run before any reads.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class UserEnValidJsonUtil {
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
	public static List<UserEnValidInfo> data;

	/**
	 * Scratch holders reused for each list entry. After the loop they hold the last entry's
	 * values, and they stay unchanged when the list is empty or null.
	 */
	public static int id;
	public static String CTitle;
	public static double Cmoney;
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
	 * Parallel arrays: index i in every array describes data.get(i). For a three-entry list, ID[2]
	 * and CTITLE[2] both come from the third entry.
	 */
	public static int []ID;
	public static String []CTITLE;
	public static double []CMONEY;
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
	
	public void UserEnValidJson(String JsonData){	
		// Writes the whole response body to the Android log at info level.
		Log.i(MAG,JsonData);
		UserEnValid userenvalid=JSON.parseObject(JsonData,UserEnValid.class);
			 // The page fields are copied exactly as parsed; code and message are not checked
			 // before the list is unpacked.
			 data=userenvalid.getData();
			 code=userenvalid.getCode();
			 message=userenvalid.getMessage();
			 pagesize=userenvalid.getPagesize();
			 pageindex=userenvalid.getPageindex();
			 totalcount=userenvalid.getTotalcount();
			 pagecount=userenvalid.getPagecount();
			 // With a null list, the arrays keep whatever an earlier call stored; they are
			 // replaced only when a list is present.
			 if(data!=null){
				 int n=data.size();
				 // All arrays are allocated at the list size before filling. An empty list gives
				 // zero-length arrays and skips the loop.
				 ID=new int[n];CTITLE=new String[n];CMONEY=new double[n];SHOWMONEY=new String[n];CTYPE=new int[n];CPROOBJ=new int[n];CUSEROBJ=new int[n];DESCRIPTION=new String[n];
				 VALIDENDTIME=new String[n];USESTARTTIME=new String[n];USEENDTIME=new String[n];USEENDTIMESTRING=new String[n];LOWMONEY=new double[n];GETSTYLE=new int[n];GETNUM=new int[n];USENUM=new int[n];
				 ANDSALETOOL=new int[n];ISGET=new int[n];ISUSE=new int[n];SUPPERID=new int[n];CMERCHANTTYPE=new int[n];MERCHANTCODE=new String[n];COMPANYNAME=new String[n];
				     for(int i=0;i<data.size();i++){
				    	 // Each attribute is first stored in its scalar static, then copied into
				    	 // the array slot with the same index.
				    	 UserEnValidInfo  userenvalidinfo=data.get(i);
			                id=userenvalidinfo.getId();
			                ID[i]=id;
			                CTitle=userenvalidinfo.getCTitle();
			                CTITLE[i]=CTitle;
			                Cmoney=userenvalidinfo.getCmoney();
			                CMONEY[i]=Cmoney;
			                ShowMoney=userenvalidinfo.getShowMoney();
			                SHOWMONEY[i]=ShowMoney;
			                CType=userenvalidinfo.getCType();
			                CTYPE[i]=CType;
			                CProObj=userenvalidinfo.getCProObj();
			                CPROOBJ[i]=CProObj;
			                CUserObj=userenvalidinfo.getCUserObj();
			                CUSEROBJ[i]=CUserObj;
			                Description=userenvalidinfo.getDescription();
			                DESCRIPTION[i]=Description;
			                ValidEndTime=userenvalidinfo.getValidEndTime();
			                VALIDENDTIME[i]=ValidEndTime;
			                UseStartTime=userenvalidinfo.getUseStartTime();
			                USESTARTTIME[i]=UseStartTime;
			                UseEndTime=userenvalidinfo.getUseEndTime();
			                USEENDTIME[i]=UseEndTime;
			                UseEndTimeString=userenvalidinfo.getUseEndTimeString();
			                USEENDTIMESTRING[i]=UseEndTimeString;
			                LowMoney=userenvalidinfo.getLowMoney();
			                LOWMONEY[i]=LowMoney;
			                GetStyle=userenvalidinfo.getGetStyle();
			                GETSTYLE[i]=GetStyle;
			                GetNum=userenvalidinfo.getGetNum();
			                GETNUM[i]=GetNum;
			                UseNum=userenvalidinfo.getUseNum();
			                USENUM[i]=UseNum;
			                AndSaleTool=userenvalidinfo.getAndSaleTool();
			                ANDSALETOOL[i]=AndSaleTool;
			                IsGet=userenvalidinfo.getIsGet();
			                ISGET[i]=IsGet;
			                IsUse=userenvalidinfo.getIsUse();
			                ISUSE[i]=IsUse;
			                Supperid=userenvalidinfo.getSupperid();
			                SUPPERID[i]=Supperid;
			                CMerchantType=userenvalidinfo.getCMerchantType();
			                CMERCHANTTYPE[i]=CMerchantType;
			                MerchantCode=userenvalidinfo.getMerchantCode();
			                MERCHANTCODE[i]=MerchantCode;
			                CompanyName=userenvalidinfo.getCompanyName();
			                // Last attribute of the entry; after the final pass, CompanyName and
			                // the other scalars equal the values at index n-1 of their arrays.
			                COMPANYNAME[i]=CompanyName;
				      }
			}
	     }

}
