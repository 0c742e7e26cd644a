/*
 * Holds one project case in which each name, address and end time is paired with an English
 * version, plus an order price. All of these are strings with getters and setters.
 */
package com.welretor.ecs.model;

public class ProjectCase {
    private String projectName;
    private String projectNameEn;
    private String projectAddress;
    private String projectAddressEn;
    /**
     * A string rather than a number, so no currency, rounding or range is enforced here.
     */
    private String orderPrice;
    private String endTime;
    private String endTimeEn;

    /**
     * This is the only constructor, so Java adds no no-arg one and every instance needs all seven
     * values. All parameters are strings, so passing them in the wrong order still compiles; keep
     * the listed order, with each value before its En twin.
     */
    public ProjectCase(String projectName, String projectNameEn, String projectAddress, String projectAddressEn, String orderPrice, String endTime, String endTimeEn) {
        this.projectName = projectName;
        this.projectNameEn = projectNameEn;
        this.projectAddress = projectAddress;
        this.projectAddressEn = projectAddressEn;
        this.orderPrice = orderPrice;
        this.endTime = endTime;
        this.endTimeEn = endTimeEn;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNameEn() {
        return projectNameEn;
    }

    public void setProjectNameEn(String projectNameEn) {
        this.projectNameEn = projectNameEn;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectAddressEn() {
        return projectAddressEn;
    }

    public void setProjectAddressEn(String projectAddressEn) {
        this.projectAddressEn = projectAddressEn;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeEn() {
        return endTimeEn;
    }

    public void setEndTimeEn(String endTimeEn) {
        this.endTimeEn = endTimeEn;
    }
}
