/*
 * Holds one feedback record as a flat set of string fields, a float score, a list of photo strings
 * and a list of material lines, each with its own getter and setter and no checks. Nothing is
 * derived or validated: times such as OpenBoxTime, MaterielArrivalTime and RectifyFinishTime are
 * kept as text in whatever form they were set, and the phone numbers are plain strings. Every
 * object field starts null, and both lists are returned and replaced by reference, so a caller
 * that adds to getPhotos() changes this record's own list. The class and Materiel are Serializable
 * with no serialVersionUID, so changing the fields changes the computed one.
 */
package com.welretor.ecs.model;

import java.io.Serializable;
import java.util.List;

/**
 * A quality (QMS) feedback of the user: contract, failure, missing material, repair and material
 * sections, photos and the evaluation.
 */
public class QmsFeedBack implements Serializable {
    /**
     * Guid starts null and changes only through setGuid; no other field here is derived from it.
     */
    private String Guid;
    private String ContractNo;
    private String ElevatorSource;
    private String ServiceStatus;
    private String OpenBoxTime;
    private String ProductNo;
    /**
     * SupportType down to InvalidMode are independent strings; no setter clears or checks a
     * narrower field when a wider one such as SubSystem changes, so a caller that changes
     * SubSystem must reset Assembly and Parts itself if they depend on it.
     */
    private String SupportType;
    private String SubSystem;
    private String Assembly;
    private String Parts;
    private String SpareParts;
    private String InvalidMode;
    private String CauseFeedback;
    private String HappenRate;
    /**
     * This class accepts any text for HappenRate and Severity; no allowed set of values is
     * enforced here.
     */
    private String Severity;
    /**
     * SiteContact and PatchContact each pair with their own mobile string; neither number is
     * checked for format or length.
     */
    private String SiteContact;
    private String SiteContactMobile;
    private String PatchAddress;
    private String PatchContact;
    private String PatchContactMobile;
    /**
     * Both times are strings, so checking that arrival comes before the finish needs parsing by
     * the caller, and a value that cannot be parsed is kept as set.
     */
    private String MaterielArrivalTime;
    private String RectifyFinishTime;
    private String Solve;
    private String QuestionDesc;
    private String Evaluate;
    /**
     * A primitive float, so it reads 0.0 when never set and cannot tell an unscored record from a
     * zero score.
     */
    private float Score;
    /**
     * One string per photo in the order given; setPhotos replaces the whole list instead of
     * merging into it.
     */
    private List<String> Photos;
    /**
     * Replaced whole by setMateriels; each entry's Count is a string, so any total needs parsing.
     */
    private List<Materiel> Materiels;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public String getElevatorSource() {
        return ElevatorSource;
    }

    public void setElevatorSource(String elevatorSource) {
        ElevatorSource = elevatorSource;
    }

    public String getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        ServiceStatus = serviceStatus;
    }

    public String getOpenBoxTime() {
        return OpenBoxTime;
    }

    public void setOpenBoxTime(String openBoxTime) {
        OpenBoxTime = openBoxTime;
    }

    public String getProductNo() {
        return ProductNo;
    }

    public void setProductNo(String productNo) {
        ProductNo = productNo;
    }

    public String getSupportType() {
        return SupportType;
    }

    public void setSupportType(String supportType) {
        SupportType = supportType;
    }

    public String getSubSystem() {
        return SubSystem;
    }

    public void setSubSystem(String subSystem) {
        SubSystem = subSystem;
    }

    public String getAssembly() {
        return Assembly;
    }

    public void setAssembly(String assembly) {
        Assembly = assembly;
    }

    public String getParts() {
        return Parts;
    }

    public void setParts(String parts) {
        Parts = parts;
    }

    public String getSpareParts() {
        return SpareParts;
    }

    public void setSpareParts(String spareParts) {
        SpareParts = spareParts;
    }

    public String getInvalidMode() {
        return InvalidMode;
    }

    public void setInvalidMode(String invalidMode) {
        InvalidMode = invalidMode;
    }

    public String getCauseFeedback() {
        return CauseFeedback;
    }

    public void setCauseFeedback(String causeFeedback) {
        CauseFeedback = causeFeedback;
    }

    public String getHappenRate() {
        return HappenRate;
    }

    public void setHappenRate(String happenRate) {
        HappenRate = happenRate;
    }

    public String getSeverity() {
        return Severity;
    }

    public void setSeverity(String severity) {
        Severity = severity;
    }

    public String getSiteContact() {
        return SiteContact;
    }

    public void setSiteContact(String siteContact) {
        SiteContact = siteContact;
    }

    public String getSiteContactMobile() {
        return SiteContactMobile;
    }

    public void setSiteContactMobile(String siteContactMobile) {
        SiteContactMobile = siteContactMobile;
    }

    public String getPatchAddress() {
        return PatchAddress;
    }

    public void setPatchAddress(String patchAddress) {
        PatchAddress = patchAddress;
    }

    public String getPatchContact() {
        return PatchContact;
    }

    public void setPatchContact(String patchContact) {
        PatchContact = patchContact;
    }

    public String getPatchContactMobile() {
        return PatchContactMobile;
    }

    public void setPatchContactMobile(String patchContactMobile) {
        PatchContactMobile = patchContactMobile;
    }

    public String getMaterielArrivalTime() {
        return MaterielArrivalTime;
    }

    public void setMaterielArrivalTime(String materielArrivalTime) {
        MaterielArrivalTime = materielArrivalTime;
    }

    public String getRectifyFinishTime() {
        return RectifyFinishTime;
    }

    public void setRectifyFinishTime(String rectifyFinishTime) {
        RectifyFinishTime = rectifyFinishTime;
    }

    public String getSolve() {
        return Solve;
    }

    public void setSolve(String solve) {
        Solve = solve;
    }

    public String getQuestionDesc() {
        return QuestionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        QuestionDesc = questionDesc;
    }

    public String getEvaluate() {
        return Evaluate;
    }

    public void setEvaluate(String evaluate) {
        Evaluate = evaluate;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public List<String> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<String> photos) {
        Photos = photos;
    }

    public List<Materiel> getMateriels() {
        return Materiels;
    }

    public void setMateriels(List<Materiel> materiels) {
        Materiels = materiels;
    }

    /**
     * One material line of a name and a count, both text; nothing checks that the count is a
     * number, so "2" and "two" are kept alike.
     */
    public static class Materiel implements Serializable {
        private String Name;
        private String Count;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }
    }
}
