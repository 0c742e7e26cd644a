/*
 * Read-only record of a saved scheme: a guid, a name, a date, several type and state strings, HW,
 * HD and two prices as doubles. It has no setters and no constructor arguments, so fields are
 * filled only by code that writes them directly, such as Java deserialization.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

/**
 * A saved (collected) elevator scheme with its calculated price.
 */
public class Collection implements Serializable {
    private String Guid;
    private String CollectionName;
    private String CreateDate;
    private String EQSState;
    private String EQSType;
    private String ElevatorType;
    private String ElevatorProduct;
    /**
     * ElevatorPrice and BasePrice are doubles, so they read 0.0 when never filled, while the
     * String fields read null.
     */
    private double ElevatorPrice;
    private double BasePrice;
    private String HW;
    private String HD;

    public String getGuid() {
        return Guid;
    }

    public String getCollectionName() {
        return CollectionName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getEQSState() {
        return EQSState;
    }

    public String getEQSType() {
        return EQSType;
    }

    public String getElevatorType() {
        return ElevatorType;
    }

    public String getElevatorProduct() {
        return ElevatorProduct;
    }

    public double getElevatorPrice() {
        return ElevatorPrice;
    }

    public double getBasePrice() {
        return BasePrice;
    }

    public String getHW() {
        return HW;
    }

    public String getHD() {
        return HD;
    }
}
