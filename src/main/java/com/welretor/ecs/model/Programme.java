/*
 * Holds one scheme as read from data: product identifiers, drawing numbers, a special non-standard
 * note and path, the collection name and guid, two prices as doubles and a list of parameter
 * groups. Only SpecialNonStandard and CollectionName have setters, so a screen can change those
 * two while everything else stays as filled. DimensionsBean is the group row of a two-level
 * expandable list and hands its Params list to the adapter as sub-items; each ParamsBean is a
 * child row whose name is chosen from a language code passed in. All three classes are
 * Serializable, so a whole scheme with its groups can travel as one object.
 */
package com.welretor.ecs.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended elevator scheme: product, drawings, price and its parameters grouped by dimension.
 */
public class Programme implements Serializable {
    private String ElevatorType;
    private String ElevatorProduct;
    private String PriceDrawingNo;
    private String SalesParameterDrawingNo;
    private String SpecialNonStandard;
    private String SpecialNonStandardPath;
    private String CollectionName;
    private String CollectionGuid;
    /**
     * Price and ElevatorPrice are separate doubles that read 0.0 when absent; nothing here derives
     * one from the other.
     */
    private double Price;
    private double ElevatorPrice;
    private List<DimensionsBean> Dimensions;

    public String getElevatorType() {
        return ElevatorType;
    }

    public String getElevatorProduct() {
        return ElevatorProduct;
    }

    public String getPriceDrawingNo() {
        return PriceDrawingNo;
    }

    public String getSalesParameterDrawingNo() {
        return SalesParameterDrawingNo;
    }

    public String getSpecialNonStandard() {
        return SpecialNonStandard;
    }

    public void setSpecialNonStandard(String specialNonStandard) {
        SpecialNonStandard = specialNonStandard;
    }

    public String getSpecialNonStandardPath() {
        return SpecialNonStandardPath;
    }

    public String getCollectionName() {
        return CollectionName;
    }

    public void setCollectionName(String collectionName) {
        CollectionName = collectionName;
    }

    public String getCollectionGuid() {
        return CollectionGuid;
    }

    public double getPrice() {
        return Price;
    }

    public double getElevatorPrice() {
        return ElevatorPrice;
    }

    public List<DimensionsBean> getDimensions() {
        return Dimensions;
    }

    /**
     * A group of parameters (a header row, type 0); its parameters are the sub-items.
     */
    public static class DimensionsBean extends AbstractExpandableItem<DimensionsBean.ParamsBean> implements MultiItemEntity, Serializable {
        private String Name;
        private List<ParamsBean> Params;

        public String getName() {
            return Name;
        }

        public List<ParamsBean> getParams() {
            return Params;
        }

        /**
         * Returns the Params list itself instead of the list kept by AbstractExpandableItem, so
         * expanding the group shows the Params rows, and addSubItem on the base class does not
         * change what is returned here.
         */
        @Override
        public List<ParamsBean> getSubItems() {
            return Params;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One parameter of the programme (a row of type 1): its code, value and names.
         */
        public static class ParamsBean implements MultiItemEntity, Serializable {
            private String ProECode;
            private String Name;
            private String NameEn;
            private String Value;
            /**
             * A primitive boolean, so it reads false when the data leaves it out.
             */
            private boolean HasDescription;

            public String getProECode() {
                return ProECode;
            }

            /**
             * Takes the language as an argument instead of reading it: only the exact code "en"
             * returns NameEn, and any other value, null included, returns Name.
             */
            public String getName(String language) {
                return "en".equals(language) ? NameEn : Name;
            }

            public String getValue() {
                return Value;
            }

            public boolean isHasDescription() {
                return HasDescription;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
