/*
 * Parses a JSON string with fastjson into a collectInfo object and stores only its data and code
 * in static fields. The message, paging and count fields are left as they were.
 */
package ElroLio;

import EvdeVia.collectInfo;

import com.alibaba.fastjson.JSON;

public class FavProductsJson {
	public static int code;
	public static String message;
	public static String pagesize;
	public static int pageindex;
	public static Object data;

	public static int totalcount;
	public static int pagecount;
	
	public static void ProductsJson(String jsonDta) {

		collectInfo info = JSON.parseObject(jsonDta, collectInfo.class);
		
		data = info.getData();
		code = info.getCode();

	}
}
