/*
 * Draws air-quality station markers on the map that BaseMapView holds. updateStations first
 * removes the markers tracked in overlays. It then adds a compact AQI marker for each station in
 * others, and finally a fuller marker for the nearest station that shows its AQI, label and the
 * city name. Each marker icon is a layout inflated off-screen and turned into a bitmap, with a
 * level-based background when getAqiLevel returns a level. Adding the nearest-station marker also
 * stores its position in center and animates the camera there.
 */
package com.velraria.server.ctsweather.function.aqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.air.StationDistanceBean;
import com.velraria.server.ctsweather.function.aqi.map.AirQualityMapViewModel;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import java.util.ArrayList;
import java.util.List;

public class AirDetailMap extends BaseMapView {
    /**
     * Each marker this class adds is appended here. updateStations removes these overlays from the
     * map and empties the list.
     */
    public final List<Overlay> overlays = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Starts at latitude 0, longitude 0 and is replaced only by addStationMarker, so calling
     * moveToCenter before any station marker targets that point.
     */
    public LatLng center = new LatLng(0, 0);

    public AirDetailMap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Kept so that each marker can inflate a fresh layout without looking up the inflater
        // again.
        inflater = LayoutInflater.from(context);
    }

    public final void addStationMarker(final StationDistanceBean currentStation, String city) {
        // Inflated with no parent because the view is never attached; it is only rendered into the
        // marker bitmap.
        View view = inflater.inflate(R.layout.air_map_detail_aqi_first, null);
        TextView tv_air_Data1 = view.findViewById(R.id.tv_air_right_data1);
        tv_air_Data1.setText(String.valueOf(currentStation.getStation().airQuality.aqi));
        final WeatherSuggestionHelper.Aqi airLevel = WeatherSuggestionHelper.getAqiLevel(currentStation.getStation().airQuality.aqi);
        // When the AQI maps to no level, the background stays as the layout defines it.
        if (airLevel != null) {
            View tv_air_Data_bg = view.findViewById(R.id.tv_air_lefe_data_bg);
            tv_air_Data_bg.setBackgroundResource(airLevel.getMapBgResId());
        }
        TextView tv_aqi = view.findViewById(R.id.tv_aqi);
        tv_aqi.setText(currentStation.getStation().label);
        TextView tv_addr = view.findViewById(R.id.tv_station_name);
        tv_addr.setText(city);
        // The icon is a snapshot taken at this point, so all text and the background must already
        // be set.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions().position(
                new LatLng(currentStation.getStation().latitude, currentStation.getStation().longitude)
        ).icon(bitmapDescriptor).draggable(false);

        Overlay marker = getMMap().getMap().addOverlay(markerOptions);
        overlays.add(marker);
        // The marker position also becomes the camera target, so the last call to this method
        // decides where the map settles.
        center = new LatLng(currentStation.getStation().latitude, currentStation.getStation().longitude);
        moveToCenter();
    }

    /**
     * Works like addStationMarker but uses the compact layout with only the AQI value, and leaves
     * center and the camera untouched.
     */
    public final void addMarker(final StationDistanceBean currentStation) {
        View view = inflater.inflate(R.layout.air_map_detail_aqi_normal, null);
        TextView tv_air_Data1 = view.findViewById(R.id.tv_air_right_data1);
        tv_air_Data1.setText(String.valueOf(currentStation.getStation().airQuality.aqi));
        final WeatherSuggestionHelper.Aqi airLevel = WeatherSuggestionHelper.getAqiLevel(currentStation.getStation().airQuality.aqi);
        if (airLevel != null) {
            View tv_air_Data_bg = view.findViewById(R.id.tv_marker_bg);
            tv_air_Data_bg.setBackgroundResource(airLevel.getMapBgResId());
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions().position(
                new LatLng(currentStation.getStation().latitude, currentStation.getStation().longitude)
        ).icon(bitmapDescriptor).draggable(false);

        Overlay marker = getMMap().getMap().addOverlay(markerOptions);
        overlays.add(marker);
    }

    /**
     * 将多个站点添加至当前地图
     *
     * @param selectedStrings 透传StationSelection对象
     */
    public void updateStations(AirQualityMapViewModel.StationSelection selectedStrings) {
        // Old markers are taken off the map before new ones go on, so repeated selections do not
        // pile up; clearing the list keeps it matching what is on the map.
        getMMap().getMap().removeOverLays(overlays);
        overlays.clear();
        // A null or empty others list just skips the secondary markers.
        if (selectedStrings.others != null && selectedStrings.others.size() > 0) {
            for (StationDistanceBean station : selectedStrings.others) {
                addMarker(station);
            }
        }
        // The nearest station is added last, so the camera ends on it; nearest must be non-null or
        // getStation throws inside addStationMarker.
        addStationMarker(selectedStrings.nearest, selectedStrings.cityName);

    }

    /**
     * 移动至当前站点
     */
    public void moveToCenter() {
        // Builds a status that fixes only the target and a zoom of 18; animateMapStatus moves the
        // camera there gradually instead of jumping.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(center).zoom(18f).build()
        );
        getMMap().getMap().animateMapStatus(mapStatusUpdate);
    }

    /**
     * Nothing to set up here; the base constructor still calls this once.
     */
    @Override
    public void onMapReady() {

    }
}
