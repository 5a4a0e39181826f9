/*
 * Serializable holder for one home-page floor: its id, its name, a flag for showing the title, a
 * type code and the FirstFloorInFo entries it holds. The boolean field isShowTitle has the
 * bean-style accessors isShowTitle and setShowTitle.
 */
package com.calveno.HomeInfo;

import java.io.Serializable;
import java.util.List;

public class FirstFragmentFloor implements Serializable{

	public int id;
	public String FloorName;
	public boolean isShowTitle;
	public int type;
	public List<FirstFloorInFo> FloorData;
	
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
	public void setShowTitle(boolean isShowTitle) {
		this.isShowTitle = isShowTitle;
	}
	public List<FirstFloorInFo> getFloorData() {
		return FloorData;
	}
	public void setFloorData(List<FirstFloorInFo> floorData) {
		FloorData = floorData;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
