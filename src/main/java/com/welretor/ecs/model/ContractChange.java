/*
 * Four string fields with plain getters and setters, all null until set. The class is Serializable
 * with no serialVersionUID, so adding or renaming a field changes the computed one.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

/**
 * A contract change awaiting approval.
 */
public class ContractChange implements Serializable {
    private String Guid;
    private String ContractNo;
    private String ProjectName;
    /**
     * ApplyDate is kept as text in whatever format it was set; nothing parses, orders or checks
     * it.
     */
    private String ApplyDate;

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

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }
}
