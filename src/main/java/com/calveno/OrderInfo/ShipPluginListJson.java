/*
 * Parses a JSON reply into ShipPluginListInfo and publishes its code and its list of
 * ShipPluginList entries through static fields that each call overwrites.
 */
package com.calveno.OrderInfo;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ShipPluginListJson {
    public static List<ShipPluginList> data;
    public static ShipPluginList list;
    public static int code;
    public static String message;
    public static void PluginListJson(String jsonData){
        ShipPluginListInfo info = JSON.parseObject(jsonData, ShipPluginListInfo.class);
        code = info.getCode();
        data = info.getData();

    }
}
