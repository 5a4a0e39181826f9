/*
 * Order record of five strings that is set once in the constructor and read through getters.
 * OrderAdapter shows four of them as text and hands order_head_image to ImageLoader.
 */
package com.calveno.dengAdapater;

public class OrderInFo {
    private String order_number;
    private String order_status;
    private String order_head_image;
    private String price_sum;
    private String postage;
    /**
     * All five parameters are Strings, so callers must keep the order number, status, image, price
     * sum, postage order.
     */
    public OrderInFo(String order_number,String order_status,String  order_head_image, String price_sum, String postage) {
    	this.order_number=order_number;
    	this.order_status=order_status;
    	this.order_head_image=order_head_image;
    	this.price_sum=price_sum;
    	this.postage=postage;
	}
	public String getOrder_number() {
		return order_number;
	}
	public String getOrder_status() {
		return order_status;
	}
	public String getOrder_head_image() {
		return order_head_image;
	}
	public String getPrice_sum() {
		return price_sum;
	}
	public String getPostage() {
		return postage;
	}
    
}
