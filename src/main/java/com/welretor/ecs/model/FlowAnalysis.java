/*
 * Holds one record's values as a mutable bean that can pass through Java serialization. Every
 * field except IsCopy is a String. Each field has a getter and a setter that pass the value
 * through unchanged, with no parsing, validation or cross-field checks. Nothing depends on call
 * order: unset Strings read as null and IsCopy reads false. Upper-case, underscored and CamelCase
 * spellings are mixed, and each is kept as it stands in both fields and accessors.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

public class FlowAnalysis implements Serializable{

    /**
     * Declared ahead of its field; Java resolves the field regardless of declaration order, so
     * moving either is harmless.
     */
    public String getWGT_RATED_LOAD_Q() {
        return WGT_RATED_LOAD_Q;
    }

    public void setWGT_RATED_LOAD_Q(String WGT_RATED_LOAD_Q) {
        this.WGT_RATED_LOAD_Q = WGT_RATED_LOAD_Q;
    }

    private String Id;
    private String AnalysisNo;
    private String VersionNo;
    private String ProjectName;
    private String ProjectAddress;
    private String Country;
    private String BuildingProperty;
    /**
     * Population, Floor, TravelHeight and Nstop are held as text and never parsed here. Any
     * arithmetic on them needs the caller to convert them and to handle null or non-numeric input.
     */
    private String Population;
    private String Floor;
    private String TravelHeight;
    private String Nstop;
    private String EmergencySpace;
    private String TrafficPhase;
    /**
     * IsPriced and IsDeleted are Strings, not booleans, so flag checks on them compare text, and
     * null means the value was never set.
     */
    private String IsPriced;
    private String IsDeleted;
    private String CreateUser;
    private String CreateDate;
    private String UpdateUser;
    /**
     * CreateDate and UpdateDate are raw text, with no date parsing or format check.
     */
    private String UpdateDate;
    private String OperateType;
    private String TransactUserGuid;
    /**
     * Like the fields above, this value is text, with no unit or range applied here.
     */
    private String VAL_RATED_SPEED;

    private String ELEVATORNO;

    private String WGT_RATED_LOAD_Q;

    public String getELEVATORNO() {
        return ELEVATORNO;
    }

    public void setELEVATORNO(String ELEVATORNO) {
        this.ELEVATORNO = ELEVATORNO;
    }

    public String getVAL_RATED_SPEED() {
        return VAL_RATED_SPEED;
    }

    public void setVAL_RATED_SPEED(String VAL_RATED_SPEED) {
        this.VAL_RATED_SPEED = VAL_RATED_SPEED;
    }

    /**
     * The only primitive field, so it reads false until setCopy is called.
     */
    private boolean IsCopy;

    /**
     * Unlike the other accessors, these drop the Is prefix of the field, giving isCopy and setCopy
     * rather than isIsCopy.
     */
    public boolean isCopy() {
        return IsCopy;
    }

    public void setCopy(boolean copy) {
        IsCopy = copy;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAnalysisNo() {
        return AnalysisNo;
    }

    public void setAnalysisNo(String AnalysisNo) {
        this.AnalysisNo = AnalysisNo;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String VersionNo) {
        this.VersionNo = VersionNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getProjectAddress() {
        return ProjectAddress;
    }

    public void setProjectAddress(String ProjectAddress) {
        this.ProjectAddress = ProjectAddress;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getBuildingProperty() {
        return BuildingProperty;
    }

    public void setBuildingProperty(String BuildingProperty) {
        this.BuildingProperty = BuildingProperty;
    }

    public String getPopulation() {
        return Population;
    }

    public void setPopulation(String Population) {
        this.Population = Population;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getTravelHeight() {
        return TravelHeight;
    }

    public void setTravelHeight(String TravelHeight) {
        this.TravelHeight = TravelHeight;
    }

    public String getNstop() {
        return Nstop;
    }

    public void setNstop(String Nstop) {
        this.Nstop = Nstop;
    }

    public String getEmergencySpace() {
        return EmergencySpace;
    }

    public void setEmergencySpace(String EmergencySpace) {
        this.EmergencySpace = EmergencySpace;
    }

    public String getTrafficPhase() {
        return TrafficPhase;
    }

    public void setTrafficPhase(String TrafficPhase) {
        this.TrafficPhase = TrafficPhase;
    }

    public String getIsPriced() {
        return IsPriced;
    }

    public void setIsPriced(String IsPriced) {
        this.IsPriced = IsPriced;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public String getOperateType() {
        return OperateType;
    }

    public void setOperateType(String OperateType) {
        this.OperateType = OperateType;
    }

    public String getTransactUserGuid() {
        return TransactUserGuid;
    }

    public void setTransactUserGuid(String TransactUserGuid) {
        this.TransactUserGuid = TransactUserGuid;
    }
}
