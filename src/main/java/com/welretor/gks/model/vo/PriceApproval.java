/*
 * Price approval returned by getPriceApprovalDetail. The detail screen prefills its price inputs
 * from Price and AgentCommissionRate, shows the tender panel only when IsBid is set, and hides the
 * fee section when FrontServiceFees is empty.
 */
package com.welretor.gks.model.vo;

import java.util.List;

/**
 * 报价审批：the approver's adjusted price and agent commission rate, the front service fees, and IsBid for tendered projects.
 */
public class PriceApproval extends Approval {
    private boolean IsBid;
    /**
     * Null or empty means no adjusted price has been saved yet, which leaves the screen's switch
     * off.
     */
    private String Price;
    private String AgentCommissionRate;
    /**
     * The screen calls isEmpty() on this list, so it must be non-null.
     */
    private List<ApprovalItem> FrontServiceFees;

    public boolean isIsBid() {
        return IsBid;
    }

    public void setIsBid(boolean isBid) {
        IsBid = isBid;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAgentCommissionRate() {
        return AgentCommissionRate;
    }

    public void setAgentCommissionRate(String agentCommissionRate) {
        AgentCommissionRate = agentCommissionRate;
    }

    public List<ApprovalItem> getFrontServiceFees() {
        return FrontServiceFees;
    }

    public void setFrontServiceFees(List<ApprovalItem> frontServiceFees) {
        FrontServiceFees = frontServiceFees;
    }
}
