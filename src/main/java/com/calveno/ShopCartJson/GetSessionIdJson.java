/*
 * Parses a session-id JSON response with fastjson in two passes. The envelope becomes
 * ShopCratGetSessionIdInfo, and its code, message and paging counters are copied to public static
 * fields. The text of the data payload is then parsed again as GetSessionIdInfo to pull out
 * sessionid. All state is static, so each completed call replaces the previous result, and callers
 * read the fields after calling SessionIdJson.
 */
package com.calveno.ShopCartJson;

import com.alibaba.fastjson.JSON;
import com.calveno.shopMessageInfo.GetSessionIdInfo;
import com.calveno.shopMessageInfo.ShopCratGetSessionIdInfo;

/**获取到SessionId解析**/

public class GetSessionIdJson {
   public static String sessionid;
   public static Object data;
   public static int code;
   public static String message;
   public static  int pagesize;
    public static int pageindex;
    public static  int totalcount;
   public static  int pagecount;
    public static void SessionIdJson(String jsonDta){
        ShopCratGetSessionIdInfo shopCratGetSessionIdInfo= JSON.parseObject(jsonDta,ShopCratGetSessionIdInfo.class);
        code=shopCratGetSessionIdInfo.getCode();
        message=shopCratGetSessionIdInfo.getMessage();
        pagesize=shopCratGetSessionIdInfo.getPagesize();
        pageindex=shopCratGetSessionIdInfo.getPageindex();
        totalcount=shopCratGetSessionIdInfo.getTotalcount();
        pagecount= shopCratGetSessionIdInfo.getPagecount();
        data=shopCratGetSessionIdInfo.getData();
        GetSessionIdInfo getSessionIdInfo= JSON.parseObject(data.toString(),GetSessionIdInfo.class);
        sessionid=getSessionIdInfo.getSessionid();


    }


}
