// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (no registry serves that SDK).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's location source. The position it reports is read, at each fix, from the system
 * properties "bdlocation.latitude" and "bdlocation.longitude"; "bdlocation.addr" gives the
 * address (reported only when the option asks for it) and "bdlocation.loctype" the result type
 * (default BDLocation.TypeGpsLocation). While latitude or longitude is not set, the device has no
 * fix and nothing is reported.
 *
 * start() reports a fix on the main thread, then again every scan span while started (a span
 * below 1000 ms means once per start).
 */
public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            String latitude = System.getProperty("bdlocation.latitude");
            String longitude = System.getProperty("bdlocation.longitude");
            if (latitude != null && longitude != null) {
                BDLocation location = new BDLocation();
                location.setLocType(Integer.parseInt(System.getProperty("bdlocation.loctype",
                        String.valueOf(BDLocation.TypeGpsLocation))));
                location.setLatitude(Double.parseDouble(latitude));
                location.setLongitude(Double.parseDouble(longitude));
                if (option.isNeedAddress) {
                    location.setAddrStr(System.getProperty("bdlocation.addr"));
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            // A listener may have stopped the client meanwhile.
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(fix);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }
}
