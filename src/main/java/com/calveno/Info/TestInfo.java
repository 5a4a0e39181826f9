/*
 * Base holder for the fields that every reply carries. An unset code stays 0, the success value,
 * so a reply missing code reads as successful.
 */
package com.calveno.Info;

/** 服务器应答的公共部分：code（0 成功，-1 失败）与 message */
public class TestInfo {
	private int code;
	private String message;

	public TestInfo() {
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
