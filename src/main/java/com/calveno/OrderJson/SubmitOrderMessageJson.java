/*
 * Parses a JSON reply into SubmitOrderMessageInfo, stores its code, message and data in static
 * fields, then parses that data again to read the OrderId.
 */
package com.calveno.OrderJson;

import com.alibaba.fastjson.JSON;
import com.calveno.OrderInfo.SubmitOrderMessage;
import com.calveno.OrderInfo.SubmitOrderMessageInfo;

public class SubmitOrderMessageJson {
    public static String OrderId;
    public static int pagecount;
    public static int pagesize;
    public static int totalcount;
    public static Object data;
    /**
     * code starts at 1, so readers see 1 until the first reply is parsed.
     */
    public static int code = 1;
    public static String message;
    public static int c;

    public static void OrderMessageJson(String jsonData){
        SubmitOrderMessageInfo info = JSON.parseObject(jsonData,SubmitOrderMessageInfo.class);
        data = info.getData();
        code = info.getCode();
        message = info.getMessage();
        SubmitOrderMessage data2 = JSON.parseObject(data.toString(),SubmitOrderMessage.class);
        OrderId = data2.getOrderId();
    }
}
