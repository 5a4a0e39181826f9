/*
 * Holds one entry of the list that SubmitOrderJson parses: an int payid and a payname, which that
 * parser copies into its display collections, plus type, account, key, interface, sort, status,
 * mode, enterprise, seller and image fields. It is a serializable bean whose public fields
 * fastjson fills by name.
 */
package com.calveno.OrderInfo;

import java.io.Serializable;

public class SubmitOrder implements Serializable {
    /**
     * payid is an int here; SubmitOrderJson turns it into a string with String.valueOf when
     * building its id list, so 3 becomes "3".
     */
    public int payid;
    /**
     * payname is the text SubmitOrderJson puts into its name array, at the same index as this
     * entry's id.
     */
    public String payname;
    public int Paytype;
    public String Payaccount;
    public String Parterid;
    /**
     * Key values are held as plain strings exactly as the JSON gives them; this class neither
     * encodes nor checks them.
     */
    public String Paykey;
    public String Interfacetype;
    public String Demo;
    public int Sort;
    /**
     * Status, Sort, IsDefault and PayMode are ints whose meaning comes from the reply data;
     * nothing in this class checks their range.
     */
    public int Status;
    public String PublicKey;
    public String PrivateKey;
    public String AppKey;
    public int IsDefault;
    public int PayMode;
    public String EshopEntCode;
    public String EshopEntName;
    public String sellerUserId;
    public String payimg;

    /**
     * The getters and setters only read and write the public fields, so assigning a field directly
     * has the same effect.
     */
    public int getPayid() {
        return payid;
    }

    public void setPayid(int payid) {
        this.payid = payid;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public int getPaytype() {
        return Paytype;
    }

    public void setPaytype(int paytype) {
        Paytype = paytype;
    }

    public String getPayaccount() {
        return Payaccount;
    }

    public void setPayaccount(String payaccount) {
        Payaccount = payaccount;
    }

    public String getParterid() {
        return Parterid;
    }

    public void setParterid(String parterid) {
        Parterid = parterid;
    }

    public String getPaykey() {
        return Paykey;
    }

    public void setPaykey(String paykey) {
        Paykey = paykey;
    }

    public String getInterfacetype() {
        return Interfacetype;
    }

    public void setInterfacetype(String interfacetype) {
        Interfacetype = interfacetype;
    }

    public String getDemo() {
        return Demo;
    }

    public void setDemo(String demo) {
        Demo = demo;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPublicKey() {
        return PublicKey;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }

    public String getPrivateKey() {
        return PrivateKey;
    }

    public void setPrivateKey(String privateKey) {
        PrivateKey = privateKey;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public int getPayMode() {
        return PayMode;
    }

    public void setPayMode(int payMode) {
        PayMode = payMode;
    }

    public String getEshopEntCode() {
        return EshopEntCode;
    }

    public void setEshopEntCode(String eshopEntCode) {
        EshopEntCode = eshopEntCode;
    }

    public String getEshopEntName() {
        return EshopEntName;
    }

    public void setEshopEntName(String eshopEntName) {
        EshopEntName = eshopEntName;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
    }


    public String getPayimg() {
        return payimg;
    }

    public void setPayimg(String payimg) {
        this.payimg = payimg;
    }
}
