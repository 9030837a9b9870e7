// Plain stand-in for the Baidu map SDK (not rebuilt): the map's state (markers, camera, location layer) behind a
// TextureMapView, which draws it plainly.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final TextureMapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();
    MyLocationData locationData;
    boolean myLocationEnabled;
    MyLocationConfiguration configuration;
    OnMapClickListener clickListener;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The FOLLOWING location mode moves the camera to the new position. */
    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (myLocationEnabled && configuration != null && configuration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            status = new MapStatus.Builder().target(new LatLng(data.latitude, data.longitude)).zoom(status.zoom).build();
        }
        view.invalidate();
    }

    public Overlay addOverlay(MarkerOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void removeOverLays(List<Overlay> list) {
        overlays.removeAll(list);
        view.invalidate();
    }

    /** The stand-in moves the camera at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
