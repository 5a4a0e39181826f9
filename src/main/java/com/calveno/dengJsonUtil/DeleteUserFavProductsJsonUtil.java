/*
 * Parses a delete-favourites reply and stores only its code in a static field, which callers read
 * after calling.
 */
package com.calveno.dengJsonUtil;

import com.alibaba.fastjson.JSON;

public class DeleteUserFavProductsJsonUtil {
	public static int code;
	public void DeleteUserFavProductsJson(String JsonData){
		DeleteUserFavProducts deleteuserfavproducts = JSON.parseObject(JsonData, DeleteUserFavProducts.class);
		code = deleteuserfavproducts.getCode();
	}
}
