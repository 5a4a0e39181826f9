/*
 * Serializable bean for one entry of the list that ShipPluginListJson parses, holding an id, name,
 * type, price, sort order, area id, merchant code, default flag and the SupportCod and CodPayFee
 * values. Public fields with getters and setters let fastjson fill it from a JSON list entry.
 */
package com.calveno.OrderInfo;

import java.io.Serializable;

public class ShipPluginList implements Serializable {

    public int Dlyid;
    public String Dlyname;
    public int Dlytype;
    /**
     * Price is kept as text, so whatever form the JSON gives is stored unchanged and any
     * arithmetic on it must parse it first.
     */
    public String Price;
    public int Sort;
    public String Demo;
    public int Supperid;
    public int DlyAreaId;
    public String MerchantCode;
    /**
     * IsDefault is an int rather than a boolean, so it holds whatever number the JSON carries,
     * while SupportCod beside it is a true boolean.
     */
    public int IsDefault;
    public boolean SupportCod;
    public int CodPayFee;

    public int getDlyid() {
        return Dlyid;
    }

    public void setDlyid(int dlyid) {
        Dlyid = dlyid;
    }

    public String getDlyname() {
        return Dlyname;
    }

    public void setDlyname(String dlyname) {
        Dlyname = dlyname;
    }

    public int getDlytype() {
        return Dlytype;
    }

    public void setDlytype(int dlytype) {
        Dlytype = dlytype;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getDemo() {
        return Demo;
    }

    public void setDemo(String demo) {
        Demo = demo;
    }

    public int getSupperid() {
        return Supperid;
    }

    public void setSupperid(int supperid) {
        Supperid = supperid;
    }

    public int getDlyAreaId() {
        return DlyAreaId;
    }

    public void setDlyAreaId(int dlyAreaId) {
        DlyAreaId = dlyAreaId;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public boolean isSupportCod() {
        return SupportCod;
    }

    public void setSupportCod(boolean supportCod) {
        SupportCod = supportCod;
    }

    public int getCodPayFee() {
        return CodPayFee;
    }

    public void setCodPayFee(int codPayFee) {
        CodPayFee = codPayFee;
    }
}
