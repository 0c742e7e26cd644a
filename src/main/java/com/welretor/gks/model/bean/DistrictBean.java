/*
 * Data holder wrapping a list of District entries under the AreaList property, with a plain getter
 * and setter.
 */
package com.welretor.gks.model.bean;

import java.util.List;

public class DistrictBean {

    private List<District> AreaList;

    public List<District> getAreaList() {
        return AreaList;
    }

    public void setAreaList(List<District> areaList) {
        AreaList = areaList;
    }
}
