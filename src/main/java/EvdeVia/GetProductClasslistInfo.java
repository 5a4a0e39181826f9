/*
 * Holds one class-list entry as public fields with matching getters and setters. No method checks
 * or changes a value, so each getter returns what was last set, or the Java default: 0 for the int
 * fields and null for the others. Instances fill GetProductInfo.classlist.
 */
package EvdeVia;

import java.io.Serializable;

public class GetProductClasslistInfo implements Serializable{

    /**
     * Typed as Object, so any value can be stored and readers must cast it. Java serialization of
     * the enclosing instance throws NotSerializableException if the stored object is not
     * Serializable.
     */
    public Object ChildList;
    public int Classid;
    public String Classname;
    public int Parentid;
    public int Sort;
    public String ClassImg;
    public int count;
    public String Memo;
    public int classtype;

    public Object getChildList() {
        return ChildList;
    }

    public void setChildList(Object ChildList) {
        this.ChildList = ChildList;
    }

    public int getClassid() {
        return Classid;
    }

    public void setClassid(int Classid) {
        this.Classid = Classid;
    }

    public String getClassname() {
        return Classname;
    }

    public void setClassname(String Classname) {
        this.Classname = Classname;
    }

    public int getParentid() {
        return Parentid;
    }

    public void setParentid(int Parentid) {
        this.Parentid = Parentid;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getClassImg() {
        return ClassImg;
    }

    public void setClassImg(String ClassImg) {
        this.ClassImg = ClassImg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }
}
