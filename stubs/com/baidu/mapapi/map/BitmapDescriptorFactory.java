// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory (no registry serves that SDK).
package com.baidu.mapapi.map;

/** Makes marker images; needs no SDK set-up or context, so it works during field initialisation. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
