/*
 * Holds a fixed array of four product image URLs as a shared constant. The reference is final, but
 * the array's elements can still be reassigned.
 */
package com.calveno.Common;

public class ImagesUrl {
    public static final String[] Urls = {
            "http://images.shop.example/uploads/products/20140110/长城酒业.jpg",
            "http://images.shop.example/uploads/products/20140110/卡斯特.jpg",
            "http://images.shop.example/uploads/products/20140106/白酒(1).jpg",
            "http://images.shop.example/uploads/products/20140106/葡萄酒.jpg"};

}
