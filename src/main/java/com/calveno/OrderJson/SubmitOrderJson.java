/*
 * Parses a JSON reply into a list of SubmitOrder entries and derives a name array and an id-string
 * list from it, where index i of each comes from entry i. All results are static fields
 * overwritten by each call.
 */
package com.calveno.OrderJson;

import com.alibaba.fastjson.JSON;
import com.calveno.OrderInfo.SubmitOrder;
import com.calveno.OrderInfo.SubmitOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderJson {

    public  static List<SubmitOrder> data;
    public  static SubmitOrder order;
    public  static int code;
    public  static String message;
    public  static String[] payname;
    public  static List<String> payid;

    public static void OrderJson(String jsonDta){
        SubmitOrderInfo info = JSON.parseObject(jsonDta,SubmitOrderInfo.class);
        data = info.getData();
        code = info.getCode();
        message = info.getMessage();
        payname = new String[data.size()];
        payid = new ArrayList<String>();

        for (int i = 0;i < data.size();i++){
            // After the loop, order holds the last entry, or keeps its old value when the list is
            // empty.
            order = data.get(i);
            payname[i] = order.getPayname();
            payid.add(String.valueOf(order.getPayid()));
        }

    }
}
