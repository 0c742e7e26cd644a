/*
 * One history entry of an approval, listed by ApprovalFlowAdapter on the contract review and price
 * approval screens. Result uses the same codes as the submit option: 1 to pass and 2 to refuse.
 */
package com.welretor.gks.model.vo;

import java.io.Serializable;

/**
 * One step of an approval's history: the node, its result (SubmitOption.Result) and opinion.
 */
public class ApprovalFlow implements Serializable {
    private String NodeName;
    private int Result;
    private String Opinion;
    /**
     * Kept as the server's string, with no parsing here.
     */
    private String Time;

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String opinion) {
        Opinion = opinion;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
