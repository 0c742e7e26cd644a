/*
 * Serializable holder of an area's code and display name. toString returns only the name, so
 * anything that turns items into text through toString shows just the name.
 */
package com.welretor.gks.model.bean;

import java.io.Serializable;

/**
 * One area of DistrictBean's AreaList: a province, city or district, shown by its name in the
 * address pickers.
 */
public class District implements Serializable {

    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        // Returns null when Name was never set.
        return Name;
    }
}
