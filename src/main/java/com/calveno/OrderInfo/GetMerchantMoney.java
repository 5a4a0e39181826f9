/*
 * Plain holder for a merchant's code, user name, mobile number and total money, all kept as
 * strings. Because the total is text, any arithmetic on it needs parsing first, for example with
 * BigDecimal.
 */
package com.calveno.OrderInfo;

public class GetMerchantMoney {
	private String MerchantCode;
	private String UserName;
	private String Mobile;
	private String TotalMoney;

	public GetMerchantMoney() {
	}

	public String getMerchantCode() {
		return MerchantCode;
	}

	public void setMerchantCode(String MerchantCode) {
		this.MerchantCode = MerchantCode;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String TotalMoney) {
		this.TotalMoney = TotalMoney;
	}
}
