// Stand-in for the Baidu location SDK's com.baidu.location.BDAbstractLocationListener (no registry serves that SDK).
package com.baidu.location;

/** Receives the fixes of a LocationClient, on the main thread. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
