package com.veltero.common.main;

import android.content.Context;

// TEMP placeholder so WeatherApplication compiles; the risk branch writes the real class.
public class DeviceRiskManager {

    public static DeviceRiskManager getInstance(Context context) {
        return new DeviceRiskManager();
    }

    public void start() {
    }
}
