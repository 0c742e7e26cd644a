// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (no registry serves that SDK).
package com.baidu.mapapi.map;

/** A marker image, kept as a drawable resource id and resolved by the map view that draws it. */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
