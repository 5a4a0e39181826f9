/*
 * Parses a JSON reply into TestInfo, stores its code and message in static fields, and shows the
 * message as a toast when the code is -1.
 */
package com.calveno.Info;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.calveno.Activity.CommonActivity;

public class TestJson {
    public static int code;
    public static String message;
    public static void CheckerJson(String jsonData, Context context) {
        TestInfo datas = JSON.parseObject(jsonData, TestInfo.class);
        code = datas.getCode();
        message = datas.getMessage();
        if (code == -1){
            CommonActivity.MakeToast(context,message);

        }
    }
}
