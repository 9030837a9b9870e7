package com.velraria.server.ctsweather.util;

import com.baidu.mapapi.NetworkUtil;
import com.velraria.server.ctsweather.WeatherApplication;

/**
 * Whether the app has a connected network.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(WeatherApplication.getContext());
    }
}
