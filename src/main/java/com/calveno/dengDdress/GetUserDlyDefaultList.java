/*
 * Serializable bean for one entry of a user's default delivery-type list: user id, delivery type
 * id, merchant code and a whole-number price. Lists of it are produced by
 * GetUserDlyDefaultListInfoJson's parse.
 */
package com.calveno.dengDdress;

import java.io.Serializable;

public class GetUserDlyDefaultList implements Serializable{//用户运费列表
	public int UserId;
	public int DlyTypeId;
	public String MerchantCode;
	/**
	 * An int, so the price carries no fractional part.
	 */
	public int Price;
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public int getDlyTypeId() {
		return DlyTypeId;
	}
	public void setDlyTypeId(int dlyTypeId) {
		DlyTypeId = dlyTypeId;
	}
	public String getMerchantCode() {
		return MerchantCode;
	}
	public void setMerchantCode(String merchantCode) {
		MerchantCode = merchantCode;
	}
	public int getPrice() {
		return Price;
	}
	public void setPrice(int price) {
		Price = price;
	}
	
}
