/*
 * Holds one brand entry as a mutable, serializable record: an int id and sort key plus text
 * fields, each reachable both as a public field and through a getter and setter with no checks.
 */
package com.calveno.BrandInFo;

import java.io.Serializable;

public class SupportBrandList implements Serializable {
    public int Brandid;
    public String Brandname;
    public String Brandimg;
    /**
     * An int that defaults to 0; nothing in this class orders instances by it.
     */
    public int Sort;
    public String MerchantCode;
    /**
     * A single String; if it holds several ids, callers split it themselves, and a null value
     * reaches them unchanged.
     */
    public String ProductClassIds;

    public int getBrandid() {
        return Brandid;
    }

    public void setBrandid(int brandid) {
        Brandid = brandid;
    }

    public String getBrandname() {
        return Brandname;
    }

    public void setBrandname(String brandname) {
        Brandname = brandname;
    }

    public String getBrandimg() {
        return Brandimg;
    }

    public void setBrandimg(String brandimg) {
        Brandimg = brandimg;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }

    public String getProductClassIds() {
        return ProductClassIds;
    }

    public void setProductClassIds(String productClassIds) {
        ProductClassIds = productClassIds;
    }
}
