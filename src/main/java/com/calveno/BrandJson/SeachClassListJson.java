/*
 * Logs a class-list JSON response and parses it with fastjson into SupportSeacrhSecondClassListFo.
 * It then copies the status code, message, paging counts and data list into static fields for
 * callers to read after SearchClassJson returns.
 */
package com.calveno.BrandJson;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calveno.SearchInFo.SupportSeacrhSecondClassListFo;
import com.calveno.SearchInFo.SupportSearchClassList;

import java.util.List;

public class SeachClassListJson {
    /**
     * code starts at 3 and keeps that value until the first parse replaces it with the response's
     * code.
     */
    public static int code=3;
    public static String message;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public static List<SupportSearchClassList> data;
    public static int Classid;
    public static int Parentid;
    public static String Classname;
    public static String Memo;
    public static String ClassImg;
    public static int Sort;
    public static int classtype;
    public static int count;
    public static Object ChildList;


    public static List<String> classId;
    public static List<String> listName;

    /**
     * Each call overwrites the statics from the previous response, and data holds the parsed list
     * as returned, which is null if the response has no data field.
     */
    public static void SearchClassJson(String jsonData){
        Log.i("liu","jsonData=========-----------++++++++++"+jsonData);
        SupportSeacrhSecondClassListFo secondClassListFo= JSON.parseObject(jsonData,SupportSeacrhSecondClassListFo.class);
        code=secondClassListFo.getCode();
        message=secondClassListFo.getMessage();
        pagesize=secondClassListFo.getPagesize();
        pageindex=secondClassListFo.getPageindex();
        totalcount=secondClassListFo.getTotalcount();
        pagecount=secondClassListFo.getPagecount();
        data=secondClassListFo.getData();
    }
}
