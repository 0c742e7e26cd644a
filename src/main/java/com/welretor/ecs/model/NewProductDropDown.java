/*
 * Groups five option lists delivered together, each with a plain getter and setter and null until
 * set. The type list holds bare strings, while the load, speed, step width and angle lists hold
 * DropDown entries that carry both a shown Text and a Value. Nothing here checks which lists are
 * filled or that the elevator and escalator lists exclude each other.
 */
package com.welretor.ecs.model;

import java.util.List;

/**
 * Option lists of the engineering scheme screen: the types of a product, and the loads and speeds
 * (elevator) or step widths and angles (escalator) of a type.
 */
public class NewProductDropDown {
    /**
     * Unlike the other four lists, entries here are plain strings with no separate value or
     * English text.
     */
    private List<String> ElevatorTypeList;
    private List<DropDown> ElevatorLoadList;
    private List<DropDown> SpeedList;
    private List<DropDown> RungsWidthList;
    private List<DropDown> AngleList;

    public List<String> getElevatorTypeList() {
        return ElevatorTypeList;
    }

    public void setElevatorTypeList(List<String> elevatorTypeList) {
        ElevatorTypeList = elevatorTypeList;
    }

    public List<DropDown> getElevatorLoadList() {
        return ElevatorLoadList;
    }

    public void setElevatorLoadList(List<DropDown> elevatorLoadList) {
        ElevatorLoadList = elevatorLoadList;
    }

    public List<DropDown> getSpeedList() {
        return SpeedList;
    }

    public void setSpeedList(List<DropDown> speedList) {
        SpeedList = speedList;
    }

    public List<DropDown> getRungsWidthList() {
        return RungsWidthList;
    }

    public void setRungsWidthList(List<DropDown> rungsWidthList) {
        RungsWidthList = rungsWidthList;
    }

    public List<DropDown> getAngleList() {
        return AngleList;
    }

    public void setAngleList(List<DropDown> angleList) {
        AngleList = angleList;
    }
}
