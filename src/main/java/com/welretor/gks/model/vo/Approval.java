/*
 * Common base of the three approval kinds. It is read from the server's detail and list responses
 * and passed between screens as a Serializable extra. The detail screens read State to decide
 * whether the approve controls show, copy Values into TextViews by id, give Flows to the flow
 * list, and send NextNodeName as the target node when passing.
 */
package com.welretor.gks.model.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * An item awaiting approval: State 0 pending, 1 passed, 2 refused; CurrentNode is the node that approves it now,
 * NextNodeName the one after (empty at the last node); Values are its figures keyed by the ids of the views that show them.
 */
public class Approval implements Serializable {
    private String Guid;
    /**
     * The screens index the approval_states string array with this value, so it must stay within
     * that array's length.
     */
    private int State;
    private String CurrentNode;
    private String NextNodeName;
    /**
     * Read by Forms.fillById. The price screen also parses its TotalPrice entry as a number.
     */
    private HashMap<String, String> Values;
    private List<ApprovalFlow> Flows;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCurrentNode() {
        return CurrentNode;
    }

    public void setCurrentNode(String currentNode) {
        CurrentNode = currentNode;
    }

    public String getNextNodeName() {
        return NextNodeName;
    }

    public void setNextNodeName(String nextNodeName) {
        NextNodeName = nextNodeName;
    }

    public HashMap<String, String> getValues() {
        return Values;
    }

    public void setValues(HashMap<String, String> values) {
        Values = values;
    }

    public List<ApprovalFlow> getFlows() {
        return Flows;
    }

    public void setFlows(List<ApprovalFlow> flows) {
        Flows = flows;
    }
}
