// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (no registry serves that SDK).
package com.baidu.location;

/** Settings of a LocationClient. */
public class LocationClientOption {
    boolean openGps;
    String coorType;
    boolean isNeedAddress;
    /** Milliseconds between fixes; below 1000 the client reports once per start. */
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /**
     * Ignored here; the SDK returns fixes in this coordinate type.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
