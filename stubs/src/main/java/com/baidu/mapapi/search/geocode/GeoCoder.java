// Plain stand-in for the Baidu search SDK (not rebuilt; no geocoding service here): reverse geocoding answered from
// the app's city database, the nearest district's city, off the main thread; the result is delivered on the main
// thread. No place found gives a result without an address.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.velraria.server.ctsweather.bean.WeatherCityAllInfoBean;
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        new Thread(() -> {
            ReverseGeoCodeResult.AddressComponent address = null;
            try {
                WeatherCityAllInfoBean place = WeatherCityDbUtil.INSTANCE.getNearestCity(option.location.latitude, option.location.longitude);
                if (place != null) {
                    address = new ReverseGeoCodeResult.AddressComponent();
                    address.city = place.getCity();
                }
            } catch (RuntimeException ignored) {
                // No database: the result has no address.
            }
            ReverseGeoCodeResult result = new ReverseGeoCodeResult(address);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
            });
        }, "geocoder").start();
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
