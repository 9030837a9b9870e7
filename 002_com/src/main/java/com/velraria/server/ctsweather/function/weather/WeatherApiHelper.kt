/*
 * Calls WeatherRepository.getWeather on the IO dispatcher and discards the returned value.
 */
package com.velraria.server.ctsweather.function.weather

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预加载天气数据
 */
class WeatherApiHelper{
    private suspend fun preloadWeatherData() = withContext<Unit>(Dispatchers.IO) {
        WeatherRepository.getWeather()
    }
}
