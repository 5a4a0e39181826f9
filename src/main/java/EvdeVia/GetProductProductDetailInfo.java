/*
 * Carries the full detail of one product: names and titles, int price and purchase figures, status
 * and counters, brand, class and merchant-class data, customs, country, currency and tariff
 * fields, buy-quantity limits, dimensions, and a GoodList of GetProductProductDetaiGoodListlInfo
 * entries. Each member is a public field with a getter and setter that store or return the value
 * unchanged, with no validation, conversion or cross-field checks. Because the fields are public,
 * code can also skip the accessors entirely. Unset ints read as 0, booleans as false and
 * references as null.
 */
package EvdeVia;

import java.io.Serializable;
import java.util.List;

public class GetProductProductDetailInfo implements Serializable{

    /**
     * Productid has the same int type as the Productid fields of the goods entries and image
     * records, so their values can be compared directly.
     */
    public int Productid;
    public String Productname;
    public String ProductShortName;
    public String Productchildtitle;
    public String Productno;
    /**
     * Mkprice, Price and Costprice are independent ints, and no method here computes one from
     * another or checks their order.
     */
    public int Mkprice;
    public int Price;
    public int Costprice;
    public String Maimimg;
    public String Demo;
    public String Moreinfo;
    /**
     * The create, update, on and down times are stored as raw strings, and nothing here parses
     * them or relates one to another.
     */
    public String Createtime;
    public String Updatetime;
    public String Ontime;
    public String Downtime;
    /**
     * Isonsale and Status are independent fields, and setting one never changes the other.
     */
    public boolean Isonsale;
    /**
     * Status and AuditStatus are raw ints whose values this class does not interpret.
     */
    public int Status;
    public int AuditStatus;
    /**
     * Viewcount and Buycount are set from outside, and no method here increments them.
     */
    public int Viewcount;
    public int Buycount;
    public String Productcolor;
    public String Productchildtitlecolor;
    public String Standard;
    public String Guige;
    public String Area;
    /**
     * This Barcode is stored apart from the goods entries' barcode fields and is not kept in step
     * with them.
     */
    public String Barcode;
    public int Sort;
    /**
     * SCount keeps its name under JavaBeans introspection because its first two letters are
     * capitals, whereas Productid, for example, appears as the property productid.
     */
    public int SCount;
    /**
     * goodsid is a String here, whereas the Goodsid of GetProductProductimgListInfo and the
     * Goodsidl of the goods entries are ints, so comparing them needs a conversion.
     */
    public String goodsid;
    /**
     * Holds the caller's list reference, and the getter returns that same list, so additions made
     * through it change this product's GoodList. Null and empty are distinct states.
     */
    public List<GetProductProductDetaiGoodListlInfo> GoodList;
    public int SupperID;
    public String SupperName;
    public String RealName;
    public boolean Showcase;
    /**
     * QRImgUrl starts with two capitals, so introspection keeps the property name QRImgUrl exactly
     * as written.
     */
    public String QRImgUrl;
    public String MerchantCode;
    /**
     * Purchase price, rate and unit are separate fields, and nothing here derives one from the
     * others or from Price.
     */
    public int PurchasePrice;
    public int PurchaseRate;
    public int PurchaseUnitId;
    public String PurchaseUnitName;
    /**
     * UnitId, UnitName and UnitCode are independent fields, so setting the id does not look up or
     * change the name or code.
     */
    public int UnitId;
    public String UnitName;
    public String UnitCode;
    public int MerchantClassId;
    public String MerchantClassName;
    /**
     * Typed as Object, so any value may be stored and readers must cast it. Java serialization of
     * this product throws NotSerializableException if the stored object is not Serializable.
     */
    public Object listExtendPropValue;
    /**
     * classid and classname start lower-case while neighbouring fields start upper-case.
     * Introspection yields classid either way, so only readers that work on fields see the
     * difference.
     */
    public int classid;
    public String classname;
    public int Brandid;
    public String Brandname;
    public String OriginBrandName;
    public String ProductImg;
    /**
     * This is an int, not a boolean, so values other than 0 and 1 are accepted unchanged.
     */
    public int isdesigner;
    public String CustomsCommodityFilingNo;
    public String CustomsCommodityCode;
    /**
     * OriginCountryId and CountryId are separate ints, and nothing here requires them to match.
     */
    public int OriginCountryId;
    public int CountryId;
    public String CountryName;
    public String CountryCode;
    public String CurrencyCode;
    public String CurrencyName;
    public int BondedTypeId;
    public String BondedTypeName;
    /**
     * Tariff is a String while CustomsTariffRate is an int; the two are stored separately and
     * never reconciled here.
     */
    public String Tariff;
    public int CustomsTariffRate;
    public String ProductSource;
    /**
     * The getter isIsVirtualGoods maps under introspection to the property isVirtualGoods, which
     * differs from the field name IsVirtualGoods only in the case of its first letter.
     */
    public boolean IsVirtualGoods;
    /**
     * MaxBuyQty and MinBuyQty are set independently, nothing checks that the minimum stays at or
     * below the maximum, and both default to 0.
     */
    public int MaxBuyQty;
    public int MinBuyQty;
    /**
     * DeclaredValue is an int with no currency attached; CurrencyCode is a separate field.
     */
    public int DeclaredValue;
    public String SkuCategory;
    public int OriginCategoryId;
    public String OriginCategoryName;
    /**
     * Dimensions and weight are plain ints with no units or range checks, so an unset product
     * reports 0 for each.
     */
    public int ProductLength;
    public int ProductWidth;
    public int ProductHeight;
    public int ProductWeight;
    public String OrderId;
    /**
     * IsSync is an int, so any value is stored as given, and it reads 0 when unset.
     */
    public int IsSync;

    public int getProductid() {
        return Productid;
    }

    /**
     * Setters here prefix the field with this. because each parameter has the same name as its
     * field. Without it, the assignment would write the parameter to itself and leave the field
     * unchanged.
     */
    public void setProductid(int Productid) {
        this.Productid = Productid;
    }

    public String getProductname() {
        return Productname;
    }

    public void setProductname(String Productname) {
        this.Productname = Productname;
    }

    public String getProductShortName() {
        return ProductShortName;
    }

    public void setProductShortName(String ProductShortName) {
        this.ProductShortName = ProductShortName;
    }

    public String getProductchildtitle() {
        return Productchildtitle;
    }

    public void setProductchildtitle(String Productchildtitle) {
        this.Productchildtitle = Productchildtitle;
    }

    public String getProductno() {
        return Productno;
    }

    public void setProductno(String Productno) {
        this.Productno = Productno;
    }

    public int getMkprice() {
        return Mkprice;
    }

    public void setMkprice(int Mkprice) {
        this.Mkprice = Mkprice;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getCostprice() {
        return Costprice;
    }

    public void setCostprice(int Costprice) {
        this.Costprice = Costprice;
    }

    public String getMaimimg() {
        return Maimimg;
    }

    public void setMaimimg(String Maimimg) {
        this.Maimimg = Maimimg;
    }

    public String getDemo() {
        return Demo;
    }

    public void setDemo(String Demo) {
        this.Demo = Demo;
    }

    public String getMoreinfo() {
        return Moreinfo;
    }

    public void setMoreinfo(String Moreinfo) {
        this.Moreinfo = Moreinfo;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public String getOntime() {
        return Ontime;
    }

    public void setOntime(String Ontime) {
        this.Ontime = Ontime;
    }

    public String getDowntime() {
        return Downtime;
    }

    public void setDowntime(String Downtime) {
        this.Downtime = Downtime;
    }

    /**
     * isIsonsale follows the JavaBeans is-prefix, which gives the property name isonsale.
     */
    public boolean isIsonsale() {
        return Isonsale;
    }

    public void setIsonsale(boolean Isonsale) {
        this.Isonsale = Isonsale;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public int getViewcount() {
        return Viewcount;
    }

    public void setViewcount(int Viewcount) {
        this.Viewcount = Viewcount;
    }

    public int getBuycount() {
        return Buycount;
    }

    public void setBuycount(int Buycount) {
        this.Buycount = Buycount;
    }

    public String getProductcolor() {
        return Productcolor;
    }

    public void setProductcolor(String Productcolor) {
        this.Productcolor = Productcolor;
    }

    public String getProductchildtitlecolor() {
        return Productchildtitlecolor;
    }

    public void setProductchildtitlecolor(String Productchildtitlecolor) {
        this.Productchildtitlecolor = Productchildtitlecolor;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String Standard) {
        this.Standard = Standard;
    }

    public String getGuige() {
        return Guige;
    }

    public void setGuige(String Guige) {
        this.Guige = Guige;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getSCount() {
        return SCount;
    }

    public void setSCount(int SCount) {
        this.SCount = SCount;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was set.
     */
    public List<GetProductProductDetaiGoodListlInfo> getGoodList() {
        return GoodList;
    }

    /**
     * Stores the passed list by reference, so later changes the caller makes to that list are seen
     * through getGoodList.
     */
    public void setGoodList(List<GetProductProductDetaiGoodListlInfo> GoodList) {
        this.GoodList = GoodList;
    }

    /**
     * Bean introspection exposes this getter as supperID, while the field is SupperID.
     */
    public int getSupperID() {
        return SupperID;
    }

    public void setSupperID(int SupperID) {
        this.SupperID = SupperID;
    }

    public String getSupperName() {
        return SupperName;
    }

    public void setSupperName(String SupperName) {
        this.SupperName = SupperName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    /**
     * isShowcase gives the property showcase, lower-casing the field's first letter.
     */
    public boolean isShowcase() {
        return Showcase;
    }

    public void setShowcase(boolean Showcase) {
        this.Showcase = Showcase;
    }

    public String getQRImgUrl() {
        return QRImgUrl;
    }

    public void setQRImgUrl(String QRImgUrl) {
        this.QRImgUrl = QRImgUrl;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String MerchantCode) {
        this.MerchantCode = MerchantCode;
    }

    public int getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(int PurchasePrice) {
        this.PurchasePrice = PurchasePrice;
    }

    public int getPurchaseRate() {
        return PurchaseRate;
    }

    public void setPurchaseRate(int PurchaseRate) {
        this.PurchaseRate = PurchaseRate;
    }

    public int getPurchaseUnitId() {
        return PurchaseUnitId;
    }

    public void setPurchaseUnitId(int PurchaseUnitId) {
        this.PurchaseUnitId = PurchaseUnitId;
    }

    public String getPurchaseUnitName() {
        return PurchaseUnitName;
    }

    public void setPurchaseUnitName(String PurchaseUnitName) {
        this.PurchaseUnitName = PurchaseUnitName;
    }

    public int getUnitId() {
        return UnitId;
    }

    public void setUnitId(int UnitId) {
        this.UnitId = UnitId;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public String getUnitCode() {
        return UnitCode;
    }

    public void setUnitCode(String UnitCode) {
        this.UnitCode = UnitCode;
    }

    public int getMerchantClassId() {
        return MerchantClassId;
    }

    public void setMerchantClassId(int MerchantClassId) {
        this.MerchantClassId = MerchantClassId;
    }

    public String getMerchantClassName() {
        return MerchantClassName;
    }

    public void setMerchantClassName(String MerchantClassName) {
        this.MerchantClassName = MerchantClassName;
    }

    /**
     * Returns the raw Object, so a caller that expects a particular type must cast it and may get
     * a ClassCastException.
     */
    public Object getListExtendPropValue() {
        return listExtendPropValue;
    }

    public void setListExtendPropValue(Object listExtendPropValue) {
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

    public void setBrandid(int Brandid) {
        this.Brandid = Brandid;
    }

    public String getBrandname() {
        return Brandname;
    }

    public void setBrandname(String Brandname) {
        this.Brandname = Brandname;
    }

    public String getOriginBrandName() {
        return OriginBrandName;
    }

    public void setOriginBrandName(String OriginBrandName) {
        this.OriginBrandName = OriginBrandName;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String ProductImg) {
        this.ProductImg = ProductImg;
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

    public void setCustomsCommodityFilingNo(String CustomsCommodityFilingNo) {
        this.CustomsCommodityFilingNo = CustomsCommodityFilingNo;
    }

    public String getCustomsCommodityCode() {
        return CustomsCommodityCode;
    }

    public void setCustomsCommodityCode(String CustomsCommodityCode) {
        this.CustomsCommodityCode = CustomsCommodityCode;
    }

    public int getOriginCountryId() {
        return OriginCountryId;
    }

    public void setOriginCountryId(int OriginCountryId) {
        this.OriginCountryId = OriginCountryId;
    }

    public int getCountryId() {
        return CountryId;
    }

    /**
     * Setting CountryId leaves CountryName and CountryCode as they were, so each must be set on
     * its own.
     */
    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String CurrencyCode) {
        this.CurrencyCode = CurrencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String CurrencyName) {
        this.CurrencyName = CurrencyName;
    }

    public int getBondedTypeId() {
        return BondedTypeId;
    }

    /**
     * BondedTypeId and BondedTypeName are stored independently, and this setter does not update
     * the name.
     */
    public void setBondedTypeId(int BondedTypeId) {
        this.BondedTypeId = BondedTypeId;
    }

    public String getBondedTypeName() {
        return BondedTypeName;
    }

    public void setBondedTypeName(String BondedTypeName) {
        this.BondedTypeName = BondedTypeName;
    }

    public String getTariff() {
        return Tariff;
    }

    public void setTariff(String Tariff) {
        this.Tariff = Tariff;
    }

    public int getCustomsTariffRate() {
        return CustomsTariffRate;
    }

    public void setCustomsTariffRate(int CustomsTariffRate) {
        this.CustomsTariffRate = CustomsTariffRate;
    }

    public String getProductSource() {
        return ProductSource;
    }

    public void setProductSource(String ProductSource) {
        this.ProductSource = ProductSource;
    }

    public boolean isIsVirtualGoods() {
        return IsVirtualGoods;
    }

    public void setIsVirtualGoods(boolean IsVirtualGoods) {
        this.IsVirtualGoods = IsVirtualGoods;
    }

    public int getMaxBuyQty() {
        return MaxBuyQty;
    }

    public void setMaxBuyQty(int MaxBuyQty) {
        this.MaxBuyQty = MaxBuyQty;
    }

    public int getMinBuyQty() {
        return MinBuyQty;
    }

    /**
     * The order of calls to setMinBuyQty and setMaxBuyQty does not matter, since neither reads the
     * other.
     */
    public void setMinBuyQty(int MinBuyQty) {
        this.MinBuyQty = MinBuyQty;
    }

    public int getDeclaredValue() {
        return DeclaredValue;
    }

    public void setDeclaredValue(int DeclaredValue) {
        this.DeclaredValue = DeclaredValue;
    }

    public String getSkuCategory() {
        return SkuCategory;
    }

    public void setSkuCategory(String SkuCategory) {
        this.SkuCategory = SkuCategory;
    }

    public int getOriginCategoryId() {
        return OriginCategoryId;
    }

    public void setOriginCategoryId(int OriginCategoryId) {
        this.OriginCategoryId = OriginCategoryId;
    }

    public String getOriginCategoryName() {
        return OriginCategoryName;
    }

    public void setOriginCategoryName(String OriginCategoryName) {
        this.OriginCategoryName = OriginCategoryName;
    }

    public int getProductLength() {
        return ProductLength;
    }

    public void setProductLength(int ProductLength) {
        this.ProductLength = ProductLength;
    }

    public int getProductWidth() {
        return ProductWidth;
    }

    public void setProductWidth(int ProductWidth) {
        this.ProductWidth = ProductWidth;
    }

    public int getProductHeight() {
        return ProductHeight;
    }

    public void setProductHeight(int ProductHeight) {
        this.ProductHeight = ProductHeight;
    }

    public int getProductWeight() {
        return ProductWeight;
    }

    /**
     * Stores the weight as given, with no unit conversion or rounding.
     */
    public void setProductWeight(int ProductWeight) {
        this.ProductWeight = ProductWeight;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * OrderId is a String, unlike the int identifiers elsewhere in the record.
     */
    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public int getIsSync() {
        return IsSync;
    }

    /**
     * Any int is stored, because the setter does not limit IsSync to particular values.
     */
    public void setIsSync(int IsSync) {
        this.IsSync = IsSync;
    }
}
