/*
 * Holds one floor of a home-page listing: its id, the name shown for it, whether its title is
 * shown, and the item or image entries it contains. Public fields and matching accessors let a
 * JSON mapper fill it, and Serializable lets it be written with Java object serialization.
 */
package com.calveno.Info;

import com.calveno.HomeInfo.FirstFloorInFo;

import java.io.Serializable;
import java.util.List;

public class FirstFragmentFloor implements Serializable {
    public int id;             //楼层Id
    public String FloorName;   //楼层显示的名称
    public boolean isShowTitle;  //楼层是否显示
    public List<FirstFloorInFo> FloorData; //楼层商品/图片信息内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public List<FirstFloorInFo> getFloorData() {
        return FloorData;
    }

    public void setFloorData(List<FirstFloorInFo> floorData) {
        FloorData = floorData;
    }
}
