/*
 * Product record of id, image url, description and price, all kept as strings and only read back
 * through getters.
 */
package com.calveno.dengAdapater;

public class ProductsInfo {
	
	private String id;//商品Id
	
	private String imgurl;//图片的url
	
	private String description;//商品描述
	
	private String price;//商品价格
	
	//构造函数
	
	public ProductsInfo(String id,String imgurl,String description,String price){
		
		// Price is stored as given and not parsed, so any text is accepted.
		this.id=id;
		this.imgurl=imgurl;
		this.description=description;
		this.price=price;
	}
	public String getId() {
		return id;
	}
	public String getImgurl() {
		return imgurl;
	}

	public String getDescription() {
		return description;
	}
	public String getPrice() {
		return price;
	}
	
}
