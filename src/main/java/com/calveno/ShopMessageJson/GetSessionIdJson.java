/*
 * Parses a session-id JSON response with fastjson. The envelope goes into
 * ShopCratGetSessionIdInfo, and its code, message and paging counters are copied to public static
 * fields. When data is present, its text is parsed into GetSessionIdInfo for sessionid. On a
 * response without data the method returns after the envelope, so sessionid keeps the value from
 * the last successful call.
 */
package com.calveno.ShopMessageJson;

import com.alibaba.fastjson.JSON;
import com.calveno.shopMessageInfo.GetSessionIdInfo;
import com.calveno.shopMessageInfo.ShopCratGetSessionIdInfo;

/**获取到SessionId解析**/

public class GetSessionIdJson {
   public static String sessionid;
   public static Object data;
   /**
    * Holds 3 until the first SessionIdJson call replaces it with the parsed code.
    */
   public static int code=3;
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
        if(data==null){// 出错的应答没有 data，只有 code 与 message
            return;
        }
        GetSessionIdInfo getSessionIdInfo= JSON.parseObject(data.toString(),GetSessionIdInfo.class);
        sessionid=getSessionIdInfo.getSessionid();


    }

    /**
     * Instances hold nothing; all results live in the static fields.
     */
    public GetSessionIdJson(){

    }

}
