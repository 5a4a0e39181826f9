/*
 * Serializable wrapper holding one product detail as an untyped Object, with a getter and setter.
 */
package com.calveno.HomeInfo;

import java.io.Serializable;

public class FirstFragmentProduct implements Serializable {

	public Object productdetail;
	public Object getProductdetail() {
		return productdetail;
	}

	public void setProductdetail(Object productdetail) {
		this.productdetail = productdetail;
	}
}
