/*
 * Value holder for one AQI band: its bounds, label, description and icon. The no-argument
 * constructor leaves the defaults in place.
 */
package com.velraria.server.ctsweather.function.air;

import com.velraria.server.ctsweather.R;

/**
 * 空气质量等级数据
 */
public class AqiLevel {
    public int minValue = 0;
    public int maxValue = 0;
    public String name = "";
    public String description = "";
    public int iconRes = R.drawable.ic_aqi_desc_good;

    public AqiLevel() {}

    public AqiLevel(int minValue, int maxValue, String name, String description, int iconRes) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    public String getRangeText() {
        // For min 101 and max 150 this returns "101-150", a space, then the name.
        return minValue + "-" + maxValue + " " + name;
    }
}
