/*
 * Describes one entry of a product detail's GoodList: identifiers, several int price fields, stock
 * and promotion data, unit and purchase figures, and a list of ListPropValueInfo values. Each
 * member is a public field with a getter and setter that store or return it as is, and nothing is
 * validated, converted or computed. Unset int fields read as 0, the boolean as false and the rest
 * as null, so a stored 0 cannot be told apart from a value never set.
 */
package EvdeVia;

import java.io.Serializable;
import java.util.List;

public class GetProductProductDetaiGoodListlInfo implements Serializable{

    public int Productid;
    public int Goodsidl;
    public String Productno;
    /**
     * Prices, cost and quantity are plain ints with no range checks, so negative values are stored
     * as given.
     */
    public int Mkprice;
    public int Price;
    public int Costprice;
    public int Qty;
    public int SupperID;
    public int classid;
    public String classname;
    public int SCount;
    public String Productname;
    public String ProductImg;
    public int PromoPrice;
    public String PromoTitle;
    public int PromoID;
    public int PromoType;
    /**
     * Promotion start and end are kept as raw strings, and nothing here parses or compares them,
     * so any format rules belong to the code that reads them.
     */
    public String PromoStartDate;
    public String PromoEndDate;
    public String pdtdesc;
    public String barcode;
    public String UnitName;
    public int UnitID;
    public int PurchaseRate;
    public int PurchasePrice;
    /**
     * The accessor isIsselect follows the JavaBeans is-prefix, so introspection names this
     * property isselect, which matches the field.
     */
    public boolean isselect;
    /**
     * Holds the caller's list reference directly; it is null when nothing has been set, which
     * differs from an empty list.
     */
    public List<ListPropValueInfo> listPropValue;
    public String MaterialsNo;
    public String DeclareNo;
    public String DeclareCode;
    public String MerchantCode;

    public int getProductid() {
        return Productid;
    }

    public void setProductid(int Productid) {
        this.Productid = Productid;
    }

    public int getGoodsidl() {
        return Goodsidl;
    }

    public void setGoodsidl(int Goodsidl) {
        this.Goodsidl = Goodsidl;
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

    public int getQty() {
        return Qty;
    }

    public void setQty(int Qty) {
        this.Qty = Qty;
    }

    public List<ListPropValueInfo> getListPropValue() {
        return listPropValue;
    }

    public void setListPropValue(List<ListPropValueInfo> listPropValue) {
        this.listPropValue = listPropValue;
    }

    public String getPdtdesc() {
        return pdtdesc;
    }

    public void setPdtdesc(String pdtdesc) {
        this.pdtdesc = pdtdesc;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * Introspection exposes this property as supperID, while the public field is SupperID, so code
     * that reads fields and code that reads bean properties see different names.
     */
    public int getSupperID() {
        return SupperID;
    }

    public void setSupperID(int SupperID) {
        this.SupperID = SupperID;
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

    /**
     * Both leading letters of SCount are capitals, so JavaBeans introspection keeps the property
     * name SCount instead of lower-casing its first letter.
     */
    public int getSCount() {
        return SCount;
    }

    public void setSCount(int SCount) {
        this.SCount = SCount;
    }

    public String getProductname() {
        return Productname;
    }

    public void setProductname(String Productname) {
        this.Productname = Productname;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String ProductImg) {
        this.ProductImg = ProductImg;
    }

    public int getPromoPrice() {
        return PromoPrice;
    }

    public void setPromoPrice(int PromoPrice) {
        this.PromoPrice = PromoPrice;
    }

    public String getPromoTitle() {
        return PromoTitle;
    }

    public void setPromoTitle(String PromoTitle) {
        this.PromoTitle = PromoTitle;
    }

    public int getPromoID() {
        return PromoID;
    }

    public void setPromoID(int PromoID) {
        this.PromoID = PromoID;
    }

    public int getPromoType() {
        return PromoType;
    }

    public void setPromoType(int PromoType) {
        this.PromoType = PromoType;
    }

    public String getPromoStartDate() {
        return PromoStartDate;
    }

    public void setPromoStartDate(String PromoStartDate) {
        this.PromoStartDate = PromoStartDate;
    }

    public String getPromoEndDate() {
        return PromoEndDate;
    }

    public void setPromoEndDate(String PromoEndDate) {
        this.PromoEndDate = PromoEndDate;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getUnitName() {
        return UnitName;
    }

    /**
     * Unlike the setters above, this one omits this. because Java names are case-sensitive, so the
     * parameter unitName does not shadow the field UnitName. Renaming the parameter to UnitName
     * would turn the line into a self-assignment, and the field would never change.
     */
    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public int getPurchaseRate() {
        return PurchaseRate;
    }

    public void setPurchaseRate(int purchaseRate) {
        PurchaseRate = purchaseRate;
    }

    public int getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(int purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public String getMaterialsNo() {
        return MaterialsNo;
    }

    public void setMaterialsNo(String materialsNo) {
        MaterialsNo = materialsNo;
    }

    public String getDeclareNo() {
        return DeclareNo;
    }

    public void setDeclareNo(String declareNo) {
        DeclareNo = declareNo;
    }

    public String getDeclareCode() {
        return DeclareCode;
    }

    public void setDeclareCode(String declareCode) {
        DeclareCode = declareCode;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    /**
     * Uses the same pattern as setUnitName: the lower-case parameter keeps the assignment aimed at
     * the field MerchantCode.
     */
    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }
}
