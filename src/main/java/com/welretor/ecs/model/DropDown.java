/*
 * Mutable dictionary entry with a text, an English text and a value, all strings that start null.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

/**
 * One entry of a server dictionary list (getSelectList, getDropDownList). A picker row shows its
 * Text; a new instance has no Value.
 */
public class DropDown implements Serializable {
    private String Text;
    private String Text_En;
    private String Value;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getText_En() {
        return Text_En;
    }

    public void setText_En(String text_En) {
        Text_En = text_En;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        return Text;
    }
}
