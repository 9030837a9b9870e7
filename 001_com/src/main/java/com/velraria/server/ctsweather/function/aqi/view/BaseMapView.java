/*
 * Serves as the base for map views. It inflates a layout holding a TextureMapView, forwards map
 * and POI taps to an optional MapClickListener, and hands lifecycle pause, resume and destroy on
 * to the map. The constructor wires clicks and then calls the subclass's onMapReady, so that hook
 * runs before any subclass field initializers. showMyLocation posts a coordinate conversion and
 * sets the location data on the map.
 */
package com.velraria.server.ctsweather.function.aqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.velraria.server.ctsweather.R;

import map.callback.MapClickListener;

public abstract class BaseMapView extends FrameLayout implements DefaultLifecycleObserver {
    public TextureMapView mapView;
    public MapClickListener clickListener;


    public BaseMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_air_map, this, true);
        mapView = findViewById(R.id.baidu_map_view);
        //地图点击事件
        setupClickListener();
        // Runs from this constructor, so an override can use mapView but none of its own class's
        // fields yet.
        onMapReady();
    }

    public final void setupClickListener() {
        // The listener field is read at tap time, so setOnMapClickListener can be called after
        // construction, or with null to stop callbacks.
        mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (clickListener != null) {
                    clickListener.onMapClick(latLng);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                if (clickListener != null) {
                    clickListener.onPoiClick(mapPoi);
                }
            }
        });
    }

    public abstract void onMapReady();


    /**
     * 地图生命周期与组件生命周期保持一致
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // These callbacks arrive only once an owner registers this view with addObserver; each
        // forwards to the map view so it follows the host's lifecycle.
        DefaultLifecycleObserver.super.onDestroy(owner);
        mapView.onDestroy();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        mapView.onPause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        mapView.onResume();
    }

    /**
     * 展示用户当前位置
     */
    public void showMyLocation(final Double lng, final Double lat) {
        // Posted so the map update runs on the UI thread after work already queued on it.
        post(new Runnable() {
            @Override
            public void run() {
                // LatLng takes latitude first, while this method's parameters are longitude first.
                LatLng latLng = new LatLng(lat, lng);
                // The point is converted from the COMMON coordinate type into the map's coordinate
                // system before it is shown.
                CoordinateConverter coordinateConverter = new CoordinateConverter()
                        .from(CoordinateConverter.CoordType.COMMON)
                        .coord(latLng);
                latLng = coordinateConverter.convert();

                MyLocationData locationData = new MyLocationData.Builder()
                        .longitude(latLng.longitude)
                        .latitude(latLng.latitude)
                        .build();
                mapView.getMap().setMyLocationData(locationData);
            }
        });
    }

    public TextureMapView getMMap() {
        return mapView;
    }


    /**
     * 设置地图点击事件回调
     */

    public void setOnMapClickListener(MapClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 展示地图缩放控件
     */
    public void setZoomControlsEnabled(Boolean isEnabled) {
        // Passes the flag straight to the map view's zoom controls.
        getMMap().showZoomControls(isEnabled);
    }
}
