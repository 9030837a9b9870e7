/*
 * Decides what to do on resume. It reloads when the current location differs by equals from the
 * last posted one, or when no rows are loaded; otherwise it only posts loading and refreshes the
 * time.
 */
package com.velraria.server.ctsweather.function.forecast.daily

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.util.WeatherUtil

internal suspend fun DailyWeatherViewModel.loadDataWhenResume() {
    val locationBean : HomeTitleLocationBean? = WeatherUtil.getCurrentLocation()
    val old = location.value
    when {
        locationBean == null -> {
            loading.postValue(true)
        }

        locationBean != old -> dispatchLocationChange(locationBean)

        locationBean == old && dailyItems.value.isNullOrEmpty() -> dispatchLocationChange(locationBean)

        else -> {
            loading.postValue(true)
            updateTime()
        }
    }
}
