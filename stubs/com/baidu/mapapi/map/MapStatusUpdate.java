// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (no registry serves that SDK).
package com.baidu.mapapi.map;

/** A change of the map status, applied by BaiduMap.setMapStatus. */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
