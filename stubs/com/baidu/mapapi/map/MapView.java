// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (no registry serves that SDK).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A map view holding two children: 0 is the map surface, which draws the markers around the
 * status centre (no map tiles), 1 is the logo area at the bottom left.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map;
    private boolean scaleControlShown;
    private boolean zoomControlsShown;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MapSurface surface = new MapSurface(context);
        map = new BaiduMap(surface);
        surface.map = map;
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        View logo = new View(context);
        addView(logo, new LayoutParams((int) (40 * density), (int) (16 * density), Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag, here and in showZoomControls; this stub draws no scale or zoom
     * controls, unlike the SDK's MapView, which shows or hides them.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /** Lifecycle calls forwarded by the activity; the stand-in holds nothing to pause or free. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    /** Draws each marker's icon, the status centre being the middle of the view. */
    static class MapSurface extends View {
        BaiduMap map;

        MapSurface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            MapStatus status = map.mapStatus;
            if (status == null) {
                return;
            }
            // Pixels per degree at this zoom level, as on a 256-pixel world tile.
            double scale = 256 * Math.pow(2, status.zoom) / 360;
            for (OverlayOptions options : map.overlays) {
                MarkerOptions marker = (MarkerOptions) options;
                Drawable icon = ContextCompat.getDrawable(getContext(), marker.icon.resourceId);
                int x = (int) (getWidth() / 2 + (marker.position.longitude - status.target.longitude) * scale);
                int y = (int) (getHeight() / 2 - (marker.position.latitude - status.target.latitude) * scale);
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 24;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 24;
                // The icon's bottom centre marks the position.
                icon.setBounds(x - w / 2, y - h, x + w / 2, y);
                icon.draw(canvas);
            }
        }
    }
}
