package com.welretor.ecs.event;

/**
 * Posted when the opportunity analysis is confirmed; the opportunity detail then saves its record.
 */
public class EventDemand {
}
