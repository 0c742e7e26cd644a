/*
 * Plain serializable pair shown by ApprovalItemAdapter. Both fields are text, so an amount is
 * displayed exactly as received and is never calculated with.
 */
package com.welretor.gks.model.vo;

import java.io.Serializable;

/**
 * A name and an amount: a product of a contract review, a front service fee of a price approval.
 */
public class ApprovalItem implements Serializable {
    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
