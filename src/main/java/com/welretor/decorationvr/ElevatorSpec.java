/*
 * Plain holder for elevator car and door dimensions plus a size id.
 */
package com.welretor.decorationvr;

public final class ElevatorSpec {
	public int car_width;
	public int car_depth;
	public int car_height;
	public int door_width;
	public int door_height;
	public int size_id;
}
