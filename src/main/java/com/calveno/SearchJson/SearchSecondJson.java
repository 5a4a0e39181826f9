/*
 * Parses a class-list JSON response with fastjson and stores its paging header and data list in
 * public static fields shared across callers. SecondJson fills only these header fields and data,
 * and each call replaces the previous response.
 */
package com.calveno.SearchJson;

import com.alibaba.fastjson.JSON;
import com.calveno.SearchInFo.SupportSeacrhSecondClassListFo;
import com.calveno.SearchInFo.SupportSearchClassList;

import java.util.List;

public class  SearchSecondJson{
	
	
/**
 * Starts at 3 and keeps that value until SecondJson completes the parse and assigns the response's
 * code.
 */
public static int code = 3;
public static String message;
public static int pagesize;
public static int pageindex;
public static int totalcount;
public static int pagecount ;
public static  int Classid;
public static  int Parentid;
public static  String className;
public static  String Memo;
public static  int Sort;
public static  String ClassImg;
public static Object ChildList;
public static int classtype;
public static int  count ;

public static List<SupportSearchClassList> data;
public static SupportSearchClassList classList;

	public static void SecondJson(String	result) {
			SupportSeacrhSecondClassListFo secondClassListFo = JSON.parseObject(result, SupportSeacrhSecondClassListFo.class);
			code = secondClassListFo.getCode();
			message =secondClassListFo.getMessage();
			pagesize = secondClassListFo.getPagesize();
			pageindex = secondClassListFo.getPageindex();
			totalcount =secondClassListFo.getTotalcount();
			pagecount = secondClassListFo.getPagecount();
			 data= secondClassListFo.getData();
		}

}
