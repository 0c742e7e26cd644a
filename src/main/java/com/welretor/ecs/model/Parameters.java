/*
 * Read-only holder of one parameter's code, names, default and option list; it has no setters, so
 * values come only from code that writes the private fields, such as a deserializer.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

/**
 * One configurable parameter of an elevator (getParams). Position holds the tags of the tabs that
 * show it (Tag1/Tag5 parameters, Tag6 decoration, Tag7 functions), ValueRange its options joined
 * by commas.
 */
public class Parameters implements Serializable {
    private String ProECode;
    private String ProName;
    private String ProNameEn;
    private String DefaultValue;
    /**
     * A caller that splits this on commas gets the options, so "A,B,C" gives three; a null or
     * empty range needs its own check first.
     */
    private String ValueRange;
    private String Position;

    public String getProECode() {
        return ProECode;
    }

    public String getProName() {
        return ProName;
    }

    public String getProNameEn() {
        return ProNameEn;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getValueRange() {
        return ValueRange;
    }

    public String getPosition() {
        return Position;
    }
}
