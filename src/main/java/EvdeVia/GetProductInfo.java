/*
 * Groups one product detail with its class-list entries and image records. Setters keep the passed
 * references and getters return them unchanged, so edits to a returned list show up here.
 */
package EvdeVia;

import java.io.Serializable;
import java.util.List;

public class GetProductInfo implements Serializable{

    /**
     * Declared as Object, so readers must cast it to the type they expect.
     */
    public Object productdetail;
    public List<GetProductClasslistInfo> classlist;
    public List<GetProductProductimgListInfo> productimglist;

    public Object getProductdetail() {
        return productdetail;
    }

    public void setProductdetail(Object productdetail) {
        this.productdetail = productdetail;
    }

    public List<GetProductClasslistInfo> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<GetProductClasslistInfo> classlist) {
        this.classlist = classlist;
    }

    public List<GetProductProductimgListInfo> getProductimglist() {
        return productimglist;
    }

    public void setProductimglist(List<GetProductProductimgListInfo> productimglist) {
        this.productimglist = productimglist;
    }
}
