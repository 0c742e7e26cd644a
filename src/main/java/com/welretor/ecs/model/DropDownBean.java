/*
 * Immutable key and value fixed at construction; toString returns the value, so anything that
 * prints the object shows it and never the key.
 */
package com.welretor.ecs.model;

/**
 * One option of a drop-down: the key is what is sent, the value what is shown.
 */
public class DropDownBean {
    private String key;
    private String value;

    public DropDownBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
