/*
 * Project record awaiting approval. The search screen loads these in lists and hands one whole to
 * the detail screen as the "data" extra. Closed and State together decide what a row shows and
 * whether pass and reject appear. IsBid shows the tender rows, and ProjectName is reused to search
 * for same-name records.
 */
package com.welretor.gks.model.vo;

/**
 * 项目报备审批：RepeatCount is the number of other records of the same project name.
 */
public class RecordApproval extends Approval {
    private String ProjectNo;
    private String ProjectName;
    private String CustomerName;
    private boolean IsOverdue;
    /**
     * Set to true locally after the close call succeeds, so the list row updates without a reload.
     */
    private boolean Closed;
    private boolean IsBid;
    /**
     * Formatted into the repeat_project string on the detail screen.
     */
    private int RepeatCount;

    public String getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(String projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public boolean isIsOverdue() {
        return IsOverdue;
    }

    public void setIsOverdue(boolean isOverdue) {
        IsOverdue = isOverdue;
    }

    public boolean isClosed() {
        return Closed;
    }

    public void setClosed(boolean closed) {
        Closed = closed;
    }

    public boolean isIsBid() {
        return IsBid;
    }

    public void setIsBid(boolean isBid) {
        IsBid = isBid;
    }

    public int getRepeatCount() {
        return RepeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        RepeatCount = repeatCount;
    }
}
