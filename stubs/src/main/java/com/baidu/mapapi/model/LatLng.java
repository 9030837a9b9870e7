// Plain stand-in for the Baidu map SDK (not rebuilt; its native engine can't run here): a coordinate pair.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
