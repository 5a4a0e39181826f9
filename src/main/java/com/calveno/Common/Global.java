/*
 * Fixed toast texts for print success, print failure and no printer connection.
 */
package com.calveno.Common;

/**
 * 小票打印的提示文字
 */
public class Global {
	public static final String toast_success = "打印成功";
	public static final String toast_fail = "打印失败";
	public static final String toast_notconnect = "打印机未连接，请在设置中连接打印机";
}
