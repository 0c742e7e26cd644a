/*
 * Holds one payment record as a flat set of string fields, each read and written through a
 * matching getter and setter with no checks or conversion. Money figures such as OriginalMoney,
 * RestMoney, AllotTotalMoney and ToReceiveMoney are kept as text, so a caller that sums or
 * compares them must parse them first and decide how to treat null or blank values. The class is
 * Serializable and declares no serialVersionUID, so Java serialization computes one from the class
 * shape; adding, removing or renaming a field changes it and makes instances serialized earlier
 * unreadable.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

/**
 * A receipt from another account, to be allotted to a contract, with that contract's money figures.
 */
public class AccountPayment implements Serializable {
    /**
     * Every field starts as null and stays null until its setter runs; no getter substitutes a
     * default.
     */
    private String Guid;
    private String SerialNumber;
    private String TermNumber;
    /**
     * OriginalMoney and the other money fields below are plain strings: nothing here checks that
     * they hold numbers, so a value such as an empty string or "abc" passes through unchanged.
     */
    private String OriginalMoney;
    private String Branch;
    private String ImportPlace;
    private String PayDate;
    private String RemittanceUnit;
    private String Remark;
    private String InvoiceAttribution;
    private String RestMoney;
    private String PaymentRemark;
    /**
     * Allot is kept as text like the rest; nothing in this class ties it to AllotTotalMoney or
     * keeps the two consistent when one of them is set.
     */
    private String Allot;
    private String InfoSupporter;
    private String InvoiceUnit;
    /**
     * The contract fields from here on are set separately from the receipt fields above; nothing
     * links or validates ContractNo, ProjectName or ArchivesNo against Guid or SerialNumber.
     */
    private String ContractNo;
    private String ProjectName;
    private String ArchivesNo;
    /**
     * EquiMoney and InstMoney are two separate strings; the class never derives AllotTotalMoney or
     * ToReceiveMoney from them, so a caller that changes one figure must set any dependent figure
     * itself.
     */
    private String EquiMoney;
    private String InstMoney;
    private String AllotTotalMoney;
    private String ToReceiveMoney;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getTermNumber() {
        return TermNumber;
    }

    public void setTermNumber(String termNumber) {
        TermNumber = termNumber;
    }

    public String getOriginalMoney() {
        return OriginalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        OriginalMoney = originalMoney;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getImportPlace() {
        return ImportPlace;
    }

    public void setImportPlace(String importPlace) {
        ImportPlace = importPlace;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getRemittanceUnit() {
        return RemittanceUnit;
    }

    public void setRemittanceUnit(String remittanceUnit) {
        RemittanceUnit = remittanceUnit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getInvoiceAttribution() {
        return InvoiceAttribution;
    }

    public void setInvoiceAttribution(String invoiceAttribution) {
        InvoiceAttribution = invoiceAttribution;
    }

    public String getRestMoney() {
        return RestMoney;
    }

    public void setRestMoney(String restMoney) {
        RestMoney = restMoney;
    }

    public String getPaymentRemark() {
        return PaymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        PaymentRemark = paymentRemark;
    }

    public String getAllot() {
        return Allot;
    }

    public void setAllot(String allot) {
        Allot = allot;
    }

    public String getInfoSupporter() {
        return InfoSupporter;
    }

    public void setInfoSupporter(String infoSupporter) {
        InfoSupporter = infoSupporter;
    }

    public String getInvoiceUnit() {
        return InvoiceUnit;
    }

    public void setInvoiceUnit(String invoiceUnit) {
        InvoiceUnit = invoiceUnit;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getArchivesNo() {
        return ArchivesNo;
    }

    public void setArchivesNo(String archivesNo) {
        ArchivesNo = archivesNo;
    }

    public String getEquiMoney() {
        return EquiMoney;
    }

    public void setEquiMoney(String equiMoney) {
        EquiMoney = equiMoney;
    }

    public String getInstMoney() {
        return InstMoney;
    }

    public void setInstMoney(String instMoney) {
        InstMoney = instMoney;
    }

    public String getAllotTotalMoney() {
        return AllotTotalMoney;
    }

    public void setAllotTotalMoney(String allotTotalMoney) {
        AllotTotalMoney = allotTotalMoney;
    }

    public String getToReceiveMoney() {
        return ToReceiveMoney;
    }

    public void setToReceiveMoney(String toReceiveMoney) {
        ToReceiveMoney = toReceiveMoney;
    }
}
