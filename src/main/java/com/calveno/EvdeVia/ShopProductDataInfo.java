/*
 * Serializable holder for one untyped product detail value, read and written through its public
 * field.
 */
package com.calveno.EvdeVia;

import java.io.Serializable;

public class ShopProductDataInfo implements Serializable {
    public Object productdetail;
    public ShopProductDataInfo() {
    }
}
