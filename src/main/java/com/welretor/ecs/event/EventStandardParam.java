/*
 * Carries one string-to-string map as an event payload; the constructor keeps the reference it is
 * given and getMap returns that same reference.
 */
package com.welretor.ecs.event;

import java.util.Map;

/**
 * Posted with the standard parameter values the server returned for the current scheme.
 */
public class EventStandardParam {
    private Map<String, String> map;

    public EventStandardParam(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
