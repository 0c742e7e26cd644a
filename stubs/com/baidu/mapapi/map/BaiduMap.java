// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (no registry serves that SDK).
package com.baidu.mapapi.map;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The map state of a MapView: its status (centre, zoom) and the overlays on it. Each change
 * redraws the map surface.
 */
public class BaiduMap {
    private final View surface;
    MapStatus mapStatus;
    final List<OverlayOptions> overlays = new ArrayList<>();
    private boolean myLocationEnabled;

    BaiduMap(View surface) {
        this.surface = surface;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        surface.invalidate();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void clear() {
        overlays.clear();
        surface.invalidate();
    }

    /**
     * Returns nothing here, unlike the SDK's BaiduMap, which returns the added Overlay.
     */
    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        surface.invalidate();
    }
}
