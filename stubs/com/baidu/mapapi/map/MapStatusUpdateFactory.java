// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory (no registry serves that SDK).
package com.baidu.mapapi.map;

/** Makes map status changes. */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
