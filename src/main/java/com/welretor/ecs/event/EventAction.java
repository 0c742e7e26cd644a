/*
 * Wraps one int code as an event payload; it is fixed by the constructor and read only through
 * getCode.
 */
package com.welretor.ecs.event;

/**
 * A plain action code; 17: the layout drawing drafts changed, so their list reloads.
 */
public class EventAction {
    private int code;

    public EventAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
