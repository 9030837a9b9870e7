// Plain stand-in for the Baidu map SDK (not rebuilt): how the location layer shows; FOLLOWING keeps the camera on it.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        FOLLOWING
    }

    public final LocationMode locationMode;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        locationMode = mode;
    }
}
