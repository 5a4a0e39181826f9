/*
 * Holds one image record of a product as public fields with getters and setters that store and
 * return values unchanged. Instances fill GetProductInfo.productimglist.
 */
package EvdeVia;

import java.io.Serializable;

public class GetProductProductimgListInfo implements Serializable{

    public int Imgid;
    public int Productid;
    public int Goodsid;
    public String Imgurl;
    /**
     * orderindex is only stored, and nothing here sorts records by it, so list order is whatever
     * the caller provides.
     */
    public int orderindex;

    public int getImgid() {
        return Imgid;
    }

    public void setImgid(int Imgid) {
        this.Imgid = Imgid;
    }

    public int getProductid() {
        return Productid;
    }

    public void setProductid(int Productid) {
        this.Productid = Productid;
    }

    public int getGoodsid() {
        return Goodsid;
    }

    public void setGoodsid(int Goodsid) {
        this.Goodsid = Goodsid;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String Imgurl) {
        this.Imgurl = Imgurl;
    }

    public int getOrderindex() {
        return orderindex;
    }

    public void setOrderindex(int orderindex) {
        this.orderindex = orderindex;
    }
}
