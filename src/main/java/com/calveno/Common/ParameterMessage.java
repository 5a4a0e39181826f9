/*
 * Builds the signed request string for the GetProductList call from eight request parameters.
 */
package com.calveno.Common;

import java.util.TreeMap;

public class ParameterMessage {

    public static String ParameterGet(String userid,String classid,String brandid,String valueids,String sorttype,String key,String pageindex,String pagesize){

        // A TreeMap keeps its keys in alphabetical order, so the parameters reach Util.ConnectSign
        // sorted by name whatever order the puts below use.
        TreeMap<String,String> apiparamsMap=new TreeMap<String, String>();
        apiparamsMap.put("userid",userid);
        apiparamsMap.put("classid",classid);
        apiparamsMap.put("brandid",brandid);
        apiparamsMap.put("valueids",valueids);
        apiparamsMap.put("sorttype",sorttype);
        apiparamsMap.put("key", key);
        apiparamsMap.put("pageindex", pageindex);
        apiparamsMap.put("pagesize", pagesize);

        return Util.ConnectSign("GetProductList",apiparamsMap);
    }
}
