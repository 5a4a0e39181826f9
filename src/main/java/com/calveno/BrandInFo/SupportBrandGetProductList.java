/*
 * Holds one product record as a mutable data object for Java serialization, with no behavior of
 * its own. Each field is public and also has a getter and setter that only read or assign it, so
 * code may reach the same state either way, and no step checks, converts or derives a value.
 * Prices, dates and countdowns are mostly held as Strings while some amounts are ints, so parsing
 * and arithmetic fall to callers. A new instance starts with Java defaults: null for references, 0
 * for ints and false for booleans.
 */
package com.calveno.BrandInFo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written with the older shape then fail to read
 * back with InvalidClassException.
 */
public class SupportBrandGetProductList implements Serializable {
    public String Maimimg;
    /**
     * Typed as Object, so writing the record succeeds only if the object stored here is itself
     * serializable; otherwise serialization throws NotSerializableException.
     */
    public Object ProductImgList;//图片数组
    /**
     * A plain int with no range check, so values outside the listed codes are stored and returned
     * unchanged, and a record that was never set reports 0.
     */
    public int toolType;//1：云淘工具 2 人气 3 一般
    public String zhekou;
    public String userprice;
    public String usermkprice;
    public String Levelrate;
    public int comnum;
    /**
     * This is an int, while Price, Mkprice, userprice and usermkprice are Strings, so comparing a
     * promotion price with a regular one means parsing the String side first. For example,
     * Integer.parseInt("99") gives 99, and a non-numeric or null String throws
     * NumberFormatException.
     */
    public int PromoPrice;
    public String PromoTitle;
    public int PromoID;
    public int PromoType;
    /**
     * The promotion start and end are unparsed text; nothing here checks that the start comes
     * before the end or enforces a date format.
     */
    public String PromoStartDate;
    public String PromoEndDate;
    /**
     * Held as text, so a countdown must parse it first: Long.parseLong("90000") yields 90000
     * milliseconds, which is 90 seconds, and null or empty input throws NumberFormatException.
     */
    public String PromoMilliSeconds; //活动产品倒数计时剩余时间
    public int CartID;
    public String SessionID;
    public String UserID;
    /**
     * The cart time, like the create, update, on and down times below, is free text with no format
     * enforced here.
     */
    public String CartTime;
    /**
     * A single String rather than a collection; if it carries several entries, their encoding is
     * decided outside this class, and callers must split or parse it.
     */
    public String CartFullCutList;
    public String Productid;
    public String Productname;
    public String ProductShortName;
    public String Productchildtitle;
    public String Productno;
    public String Barcode;
    public String Mkprice;
    public String Price;
    /**
     * Costprice and PurchasePrice are ints, so they hold whole numbers only, unlike a String price
     * field, which can carry any text.
     */
    public int Costprice;
    public String Demo;
    public String Moreinfo;
    public String Createtime;
    public String Updatetime;
    public String Ontime;
    public String Downtime;
    /**
     * Defaults to false, so a record whose flag was never set reads as not on sale; its getter is
     * isIsonsale, which JavaBeans introspection maps to the property name isonsale.
     */
    public boolean Isonsale;
    /**
     * Status, view and buy counts are plain ints with no range check, so negative values pass
     * through unchanged.
     */
    public int Status;
    public int Viewcount;
    public int Buycount;
    public String Productcolor;
    public String Productchildtitlecolor;
    public String Standard;
    public String Guige;
    public String Areal;
    public int Sort;
    /**
     * Under JavaBeans introspection, getSCount maps to the property SCount, not sCount, because
     * the first two letters after get are both uppercase and such names keep their case.
     */
    public int SCount;
    public String goodsid;
    public String GoodList;
    public int SupperID;
    public String SupperName;
    public String RealName;
    public boolean Showcase;
    /**
     * Like SCount, its accessor maps to the property QRImgUrl, with its leading capitals kept.
     */
    public String QRImgUrl;
    public String MerchantCode;
    public int PurchasePrice;
    public int PurchaseRate;
    public int PurchaseUnitId;
    public String PurchaseUnitName;
    public int UnitId;
    public String UnitName;
    public int MerchantClassId;
    public String MerchantClassName;
    public String listExtendPropValue;
    public int classid;
    public String classname;
    public int Brandid;
    public String Brandname;
    public String ProductImg;
    public int isdesigner;
    public String CustomsCommodityFilingNo;//报关单证号
    public String CustomsCommodityCode;//报关代码
    public int CountryId;
    public String CountryName;
    /**
     * Kept as text alongside the int CustomsTariffRate, so any tax calculation must parse this
     * String first and handle null.
     */
    public String Tariff;//关税税率（100进制）
    public int CustomsTariffRate;//关税征收类型：0-按固定税金征收，1-按关税税率
    public String ProductSource;//产品来源：中国大陆，基本保税，行邮商品，韩国
    /**
     * Defaults to false on a new instance; its getter isIsVirtualGoods maps to the bean property
     * isVirtualGoods.
     */
    public boolean IsVirtualGoods;//是否虚拟栏目商品
    /**
     * Nothing in this class enforces either quantity bound, so a caller comparing a requested
     * quantity against this one must handle 0 separately before using it as an upper cap.
     */
    public int MaxBuyQty;//最高购买数量：默认为0（不限制购买上限）
    /**
     * Java initializes this int to 0, and only a setter call or a direct assignment gives it
     * another value.
     */
    public int MinBuyQty;//起购数量：默认为1

    public String getMaimimg() {
        return Maimimg;
    }

    /**
     * The parameter differs from the field only in letter case, so the bare name on the left
     * resolves to the field; the same holds for the other setters written without this.
     */
    public void setMaimimg(String maimimg) {
        Maimimg = maimimg;
    }

    /**
     * Returns whatever object was stored, possibly null, so callers must check its runtime type
     * with instanceof before casting, or a wrong guess throws ClassCastException.
     */
    public Object getProductImgList() {
        return ProductImgList;
    }

    /**
     * Stores the given reference itself, so later changes made through that object are also
     * visible through the getter.
     */
    public void setProductImgList(Object productImgList) {
        ProductImgList = productImgList;
    }

    public int getToolType() {
        return toolType;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so this. is required; without it
     * the value would go to the parameter and the field would stay unchanged.
     */
    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }

    public String getUserprice() {
        return userprice;
    }

    public void setUserprice(String userprice) {
        this.userprice = userprice;
    }

    public String getUsermkprice() {
        return usermkprice;
    }

    public void setUsermkprice(String usermkprice) {
        this.usermkprice = usermkprice;
    }

    public String getLevelrate() {
        return Levelrate;
    }

    public void setLevelrate(String levelrate) {
        Levelrate = levelrate;
    }

    public int getComnum() {
        return comnum;
    }

    public void setComnum(int comnum) {
        this.comnum = comnum;
    }

    public int getPromoPrice() {
        return PromoPrice;
    }

    public void setPromoPrice(int promoPrice) {
        PromoPrice = promoPrice;
    }

    public String getPromoTitle() {
        return PromoTitle;
    }

    public void setPromoTitle(String promoTitle) {
        PromoTitle = promoTitle;
    }

    public int getPromoID() {
        return PromoID;
    }

    public void setPromoID(int promoID) {
        PromoID = promoID;
    }

    public int getPromoType() {
        return PromoType;
    }

    public void setPromoType(int promoType) {
        PromoType = promoType;
    }

    public String getPromoStartDate() {
        return PromoStartDate;
    }

    public void setPromoStartDate(String promoStartDate) {
        PromoStartDate = promoStartDate;
    }

    public String getPromoEndDate() {
        return PromoEndDate;
    }

    public void setPromoEndDate(String promoEndDate) {
        PromoEndDate = promoEndDate;
    }

    public String getPromoMilliSeconds() {
        return PromoMilliSeconds;
    }

    public void setPromoMilliSeconds(String promoMilliSeconds) {
        PromoMilliSeconds = promoMilliSeconds;
    }

    public int getCartID() {
        return CartID;
    }

    public void setCartID(int cartID) {
        CartID = cartID;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCartTime() {
        return CartTime;
    }

    public void setCartTime(String cartTime) {
        CartTime = cartTime;
    }

    public String getCartFullCutList() {
        return CartFullCutList;
    }

    public void setCartFullCutList(String cartFullCutList) {
        CartFullCutList = cartFullCutList;
    }

    public String getProductid() {
        return Productid;
    }

    public void setProductid(String productid) {
        Productid = productid;
    }

    public String getProductname() {
        return Productname;
    }

    public void setProductname(String productname) {
        Productname = productname;
    }

    public String getProductShortName() {
        return ProductShortName;
    }

    public void setProductShortName(String productShortName) {
        ProductShortName = productShortName;
    }

    public String getProductchildtitle() {
        return Productchildtitle;
    }

    public void setProductchildtitle(String productchildtitle) {
        Productchildtitle = productchildtitle;
    }

    public String getProductno() {
        return Productno;
    }

    public void setProductno(String productno) {
        Productno = productno;
    }


    public String getMkprice() {
        return Mkprice;
    }

    public void setMkprice(String mkprice) {
        Mkprice = mkprice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getCostprice() {
        return Costprice;
    }

    public void setCostprice(int costprice) {
        Costprice = costprice;
    }

    public String getDemo() {
        return Demo;
    }

    public void setDemo(String demo) {
        Demo = demo;
    }

    public String getMoreinfo() {
        return Moreinfo;
    }

    public void setMoreinfo(String moreinfo) {
        Moreinfo = moreinfo;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String updatetime) {
        Updatetime = updatetime;
    }

    public String getOntime() {
        return Ontime;
    }

    public void setOntime(String ontime) {
        Ontime = ontime;
    }

    public String getDowntime() {
        return Downtime;
    }

    public void setDowntime(String downtime) {
        Downtime = downtime;
    }

    public boolean isIsonsale() {
        return Isonsale;
    }

    public void setIsonsale(boolean isonsale) {
        Isonsale = isonsale;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getViewcount() {
        return Viewcount;
    }

    public void setViewcount(int viewcount) {
        Viewcount = viewcount;
    }

    public int getBuycount() {
        return Buycount;
    }

    public void setBuycount(int buycount) {
        Buycount = buycount;
    }

    public String getProductcolor() {
        return Productcolor;
    }

    public void setProductcolor(String productcolor) {
        Productcolor = productcolor;
    }

    public String getProductchildtitlecolor() {
        return Productchildtitlecolor;
    }

    public void setProductchildtitlecolor(String productchildtitlecolor) {
        Productchildtitlecolor = productchildtitlecolor;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public String getGuige() {
        return Guige;
    }

    public void setGuige(String guige) {
        Guige = guige;
    }

    public String getAreal() {
        return Areal;
    }

    public void setAreal(String areal) {
        Areal = areal;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getSCount() {
        return SCount;
    }

    /**
     * The parameter and the field share the name SCount, so this. selects the field.
     */
    public void setSCount(int SCount) {
        this.SCount = SCount;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodList() {
        return GoodList;
    }

    public void setGoodList(String goodList) {
        GoodList = goodList;
    }

    public int getSupperID() {
        return SupperID;
    }

    public void setSupperID(int supperID) {
        SupperID = supperID;
    }

    public String getSupperName() {
        return SupperName;
    }

    public void setSupperName(String supperName) {
        SupperName = supperName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public boolean isShowcase() {
        return Showcase;
    }

    public void setShowcase(boolean showcase) {
        Showcase = showcase;
    }

    public String getQRImgUrl() {
        return QRImgUrl;
    }

    /**
     * The parameter shadows the field, hence this.; dropping it would leave QRImgUrl unset.
     */
    public void setQRImgUrl(String QRImgUrl) {
        this.QRImgUrl = QRImgUrl;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }

    public int getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(int purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public int getPurchaseRate() {
        return PurchaseRate;
    }

    public void setPurchaseRate(int purchaseRate) {
        PurchaseRate = purchaseRate;
    }

    public int getPurchaseUnitId() {
        return PurchaseUnitId;
    }

    public void setPurchaseUnitId(int purchaseUnitId) {
        PurchaseUnitId = purchaseUnitId;
    }

    public String getPurchaseUnitName() {
        return PurchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        PurchaseUnitName = purchaseUnitName;
    }

    public int getUnitId() {
        return UnitId;
    }

    public void setUnitId(int unitId) {
        UnitId = unitId;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public int getMerchantClassId() {
        return MerchantClassId;
    }

    public void setMerchantClassId(int merchantClassId) {
        MerchantClassId = merchantClassId;
    }

    public String getMerchantClassName() {
        return MerchantClassName;
    }

    public void setMerchantClassName(String merchantClassName) {
        MerchantClassName = merchantClassName;
    }

    public String getListExtendPropValue() {
        return listExtendPropValue;
    }

    public void setListExtendPropValue(String listExtendPropValue) {
        this.listExtendPropValue = listExtendPropValue;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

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

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public int getIsdesigner() {
        return isdesigner;
    }

    public void setIsdesigner(int isdesigner) {
        this.isdesigner = isdesigner;
    }

    public String getCustomsCommodityFilingNo() {
        return CustomsCommodityFilingNo;
    }

    public void setCustomsCommodityFilingNo(String customsCommodityFilingNo) {
        CustomsCommodityFilingNo = customsCommodityFilingNo;
    }

    public String getCustomsCommodityCode() {
        return CustomsCommodityCode;
    }

    public void setCustomsCommodityCode(String customsCommodityCode) {
        CustomsCommodityCode = customsCommodityCode;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getTariff() {
        return Tariff;
    }

    public void setTariff(String tariff) {
        Tariff = tariff;
    }

    public int getCustomsTariffRate() {
        return CustomsTariffRate;
    }

    public void setCustomsTariffRate(int customsTariffRate) {
        CustomsTariffRate = customsTariffRate;
    }

    public String getProductSource() {
        return ProductSource;
    }

    public void setProductSource(String productSource) {
        ProductSource = productSource;
    }

    public boolean isIsVirtualGoods() {
        return IsVirtualGoods;
    }

    /**
     * The parameter shadows the field of the same name, so the assignment needs this. to reach the
     * field.
     */
    public void setIsVirtualGoods(boolean IsVirtualGoods) {
        this.IsVirtualGoods = IsVirtualGoods;
    }

    public int getMaxBuyQty() {
        return MaxBuyQty;
    }

    public void setMaxBuyQty(int maxBuyQty) {
        MaxBuyQty = maxBuyQty;
    }

    public int getMinBuyQty() {
        return MinBuyQty;
    }

    public void setMinBuyQty(int minBuyQty) {
        MinBuyQty = minBuyQty;
    }
}
