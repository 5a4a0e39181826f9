/*
 * Passes response data and a context to TestJson.CheckerJson, then tests the code that call stored
 * for -1.
 */
package com.calveno.Common;

import android.content.Context;

import com.calveno.Info.TestJson;

public class Checker {
    public static void Check(String data,Context context){
        TestJson.CheckerJson(data,context);
        if(TestJson.code==-1){

        }
    }
}
