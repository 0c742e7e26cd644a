/*
 * Flat record of one customer's contact, bank, tax and address details, with every field a String
 * taken as received. It has no behaviour beyond getters and setters. Being Serializable lets a
 * whole instance travel in an Intent extra, which is how a picked customer is handed back. Like
 * the other value objects here, its fields start with a capital letter, so a serializer that maps
 * by field name needs keys spelled exactly the same way.
 */
package com.welretor.gks.model.vo;

import java.io.Serializable;

/**
 * A customer of the customer list; the picked one goes back to the opportunity detail.
 */
public class Customer implements Serializable {
    /**
     * The customer's identifier. The other fields are descriptive.
     */
    private String Guid;
    private String CustomerName;
    private String LinkName;
    /**
     * Mobile and fixed-line numbers are separate fields, and either stays null when the response
     * leaves it out.
     */
    private String CustomerPhone;
    private String FixedLineTel;
    /**
     * The bank, account and bank location fields are kept as text, so leading zeros and long digit
     * runs survive unchanged.
     */
    private String CustomerBank;
    private String BankAccount;
    private String BankLocation;
    private String DutyNo;
    /**
     * Kept as text so that a leading zero is not lost.
     */
    private String PostCode;
    private String CustomerProperty;
    private String CustomerAddress;
    /**
     * Like every field here, this is null until a setter or the response fills it.
     */
    private String CustomerRelationship;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getLinkName() {
        return LinkName;
    }

    public void setLinkName(String linkName) {
        LinkName = linkName;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        CustomerPhone = customerPhone;
    }

    public String getFixedLineTel() {
        return FixedLineTel;
    }

    public void setFixedLineTel(String fixedLineTel) {
        FixedLineTel = fixedLineTel;
    }

    public String getCustomerBank() {
        return CustomerBank;
    }

    public void setCustomerBank(String customerBank) {
        CustomerBank = customerBank;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankLocation() {
        return BankLocation;
    }

    public void setBankLocation(String bankLocation) {
        BankLocation = bankLocation;
    }

    public String getDutyNo() {
        return DutyNo;
    }

    public void setDutyNo(String dutyNo) {
        DutyNo = dutyNo;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getCustomerProperty() {
        return CustomerProperty;
    }

    public void setCustomerProperty(String customerProperty) {
        CustomerProperty = customerProperty;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        CustomerAddress = customerAddress;
    }

    public String getCustomerRelationship() {
        return CustomerRelationship;
    }

    public void setCustomerRelationship(String customerRelationship) {
        CustomerRelationship = customerRelationship;
    }
}
