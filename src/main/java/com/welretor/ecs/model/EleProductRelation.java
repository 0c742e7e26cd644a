/*
 * Describes one building attribute in two languages, its elevator type and a list of car sizes,
 * all as strings filled through setters. Both classes override toString, so a list that prints its
 * items shows readable labels: the attribute asks AppUtil for the language each time it is
 * printed, and a size prints as width and depth joined. Both are Serializable, so a list of them
 * can travel whole through Java serialization.
 */
package com.welretor.ecs.model;

import com.welretor.ecs.util.AppUtil;

import java.io.Serializable;
import java.util.List;

/**
 * A building attribute with its elevator type and the car sizes offered for it.
 */
public class EleProductRelation implements Serializable {
    private String BuildAttr;
    private String BuildAttrEn;
    private String EleType;
    private List<Size> Sizes;

    public String getBuildAttr() {
        return BuildAttr;
    }

    public void setBuildAttr(String buildAttr) {
        BuildAttr = buildAttr;
    }

    public String getBuildAttrEn() {
        return BuildAttrEn;
    }

    public void setBuildAttrEn(String buildAttrEn) {
        BuildAttrEn = buildAttrEn;
    }

    public String getEleType() {
        return EleType;
    }

    public void setEleType(String eleType) {
        EleType = eleType;
    }

    public List<Size> getSizes() {
        return Sizes;
    }

    public void setSizes(List<Size> sizes) {
        Sizes = sizes;
    }

    /**
     * The picker row: the building attribute in the app's language.
     */
    @Override
    public String toString() {
        // Uses "en".equals, so a null language from AppUtil falls back to BuildAttr, as does any
        // other code such as "fr"; if the chosen field is null the row prints null.
        return "en".equals(AppUtil.getAppLanguage()) ? BuildAttrEn : BuildAttr;
    }

    /**
     * A car size, width by depth in mm.
     */
    public static class Size implements Serializable {
        private String CarWidth;
        private String CarDepth;

        public String getCarWidth() {
            return CarWidth;
        }

        public void setCarWidth(String carWidth) {
            CarWidth = carWidth;
        }

        public String getCarDepth() {
            return CarDepth;
        }

        public void setCarDepth(String carDepth) {
            CarDepth = carDepth;
        }

        @Override
        public String toString() {
            // Joins the two strings with '*', so CarWidth "1100" and CarDepth "1400" give
            // "1100*1400"; a missing side prints as null, for example "1100*null".
            return CarWidth + "*" + CarDepth;
        }
    }
}
