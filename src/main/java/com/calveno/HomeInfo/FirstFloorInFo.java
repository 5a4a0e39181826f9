/*
 * Plain holder filled from one server item. Every field is a string except param, which is an
 * Object. Whoever reads param must check its runtime type before casting it.
 */
package com.calveno.HomeInfo;

/** 首页楼层/广告的一项：图片、标题与点击的模块及其参数 */
public class FirstFloorInFo {
	private String picurl;
	private String title;
	private String module;
	private String text;
	/**
	 * Stays null when the item has no parameters.
	 */
	private Object param;

	public FirstFloorInFo() {
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Object getParam() {
		return param;
	}

	public void setParam(Object param) {
		this.param = param;
	}
}
