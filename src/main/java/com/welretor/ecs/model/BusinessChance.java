/*
 * Carries one record that can pass through Java serialization: identity, customer link, pricing,
 * location and audit values as mutable fields, plus a list of Demand entries and five further
 * String values. Each instance field is reached only through its setter and getter. All getters
 * but one return the stored value as is. getReckonSignTime is the one read-side change: it cuts a
 * non-empty stored value to its first ten characters, while the field keeps the full text.
 * toString yields only the name, so anything that renders the object as text shows that value.
 */
package com.welretor.ecs.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BusinessChance implements Serializable {
    /**
     * Fixed so that a stored or transmitted instance still deserializes after compatible edits to
     * the class; changing it makes previously written instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5983300878632371027L;

    /**
     * 商机需求
     */

    private List<Demand> BusinessChanceQuestionnaireList;

    public List<Demand> getBusinessChanceQuestionnaireList() {
        return BusinessChanceQuestionnaireList;
    }

    public void setBusinessChanceQuestionnaireList(List<Demand> BusinessChanceQuestionnaireList) {
        this.BusinessChanceQuestionnaireList = BusinessChanceQuestionnaireList;
    }

    /**
     * Comfort, Safety, Service, Beauty and Function are kept as text with no range or format
     * check, and each is null until set.
     */
    private String Comfort;
    private String Safety;
    private String Service;
    private String Beauty;
    private String Function;

    public String getComfort() {
        return Comfort;
    }

    public void setComfort(String comfort) {
        Comfort = comfort;
    }

    public String getSafety() {
        return Safety;
    }

    public void setSafety(String safety) {
        Safety = safety;
    }

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getBeauty() {
        return Beauty;
    }

    public void setBeauty(String beauty) {
        Beauty = beauty;
    }

    public String getFunction() {
        return Function;
    }

    public void setFunction(String function) {
        Function = function;
    }

    private String Guid;
    private String BusinessChanceNo;
    private String BusinessChanceName;
    private String CustomerGuid;
    private String BuildingCharacter;
    private String BusinessState;
    private String TargetPrice;
    private String BusinessType;
    /**
     * IsEasySuccess and IsDelete are the only booleans and default to false; their getters keep
     * the Is prefix, giving isIsEasySuccess and isIsDelete.
     */
    private boolean IsEasySuccess;
    private String ElevatorCount;
    private String ReckonSignTime;
    /**
     * Coordinates are stored as strings and never parsed here, so callers must convert them before
     * any numeric use.
     */
    private String Longitude;
    private String Latitude;
    private String Address;
    private boolean IsDelete;
    private String CreateUser;
    private String CreateTime;
    private String UpdateUser;
    private String UpdateTime;
    private String CustomerName;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getBusinessChanceNo() {
        return BusinessChanceNo;
    }

    public void setBusinessChanceNo(String BusinessChanceNo) {
        this.BusinessChanceNo = BusinessChanceNo;
    }

    public String getBusinessChanceName() {
        return BusinessChanceName;
    }

    public void setBusinessChanceName(String BusinessChanceName) {
        this.BusinessChanceName = BusinessChanceName;
    }

    public String getCustomerGuid() {
        return CustomerGuid;
    }

    public void setCustomerGuid(String CustomerGuid) {
        this.CustomerGuid = CustomerGuid;
    }

    public String getBuildingCharacter() {
        return BuildingCharacter;
    }

    public void setBuildingCharacter(String BuildingCharacter) {
        this.BuildingCharacter = BuildingCharacter;
    }

    public String getBusinessState() {
        return BusinessState;
    }

    public void setBusinessState(String BusinessState) {
        this.BusinessState = BusinessState;
    }

    public String getTargetPrice() {
        return TargetPrice;
    }

    public void setTargetPrice(String TargetPrice) {
        this.TargetPrice = TargetPrice;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public boolean isIsEasySuccess() {
        return IsEasySuccess;
    }

    public void setIsEasySuccess(boolean IsEasySuccess) {
        this.IsEasySuccess = IsEasySuccess;
    }

    public String getElevatorCount() {
        return ElevatorCount;
    }

    public void setElevatorCount(String ElevatorCount) {
        this.ElevatorCount = ElevatorCount;
    }

    public String getReckonSignTime() {
        // TextUtils.isEmpty is true for both null and "", and those are returned unchanged. Any
        // other value must have at least ten characters, because substring(0, 10) is taken
        // unchecked. A 19-character value comes back as its first 10 characters and the rest is
        // dropped.
        return !TextUtils.isEmpty(ReckonSignTime) ? ReckonSignTime.substring(0, 10) : ReckonSignTime;
    }

    public void setReckonSignTime(String ReckonSignTime) {
        // Stores the full text; the trimming happens only on each read in getReckonSignTime.
        this.ReckonSignTime = ReckonSignTime;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    @Override
    public String toString() {
        // Returns the name field directly, so it is null when no name was set, and string
        // concatenation then shows "null".
        return BusinessChanceName;
    }
}
