package com.velraria.server.ctsweather.util;

/**
 * Air quality levels of the AQI scale.
 */
public class AirQualityUtil {

    public enum AirQualityLevel {
        EXCELLENT(50, "优"), GOOD(100, "良"), LIGHT(150, "轻度污染"), MODERATE(200, "中度污染"),
        HEAVY(300, "重度污染"), SEVERE(Integer.MAX_VALUE, "严重污染");

        private final int max;
        private final String description;

        AirQualityLevel(int max, String description) {
            this.max = max;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /** The level an AQI value falls in; null for a negative value. */
    public static AirQualityLevel getLevel(int aqi) {
        if (aqi < 0) {
            return null;
        }
        for (AirQualityLevel level : AirQualityLevel.values()) {
            if (aqi <= level.max) {
                return level;
            }
        }
        return null;
    }
}
