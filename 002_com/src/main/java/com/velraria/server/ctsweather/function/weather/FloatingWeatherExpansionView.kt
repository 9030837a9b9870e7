package com.velraria.server.ctsweather.function.weather

import android.widget.FrameLayout
import com.simplemobiletools.commons.extensions.x0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nano.WeatherOut

class FloatingWeatherExpansionView private constructor() : FrameLayout(null) {

    private fun bindWeather(data: WeatherOut.GetWeatherResponse) {
    }

    /**
     * 加载天气数据，并在主线程中更新视图
     */
    private suspend fun loadWeatherData() = withContext(Dispatchers.IO) {
        // Fetched on IO, then bound on Main, because Android views may only be touched from the UI
        // thread.
        val weather = WeatherRepository.getWeather()
        "loadWeatherData() called $weather"
        withContext(Dispatchers.Main) {
            // Binding happens only when the x0.f check passes and a response was returned; a null
            // response leaves the view as it was.
            if (!x0.f(this@FloatingWeatherExpansionView) || weather == null) {
                return@withContext
            }
            bindWeather(weather)
        }
    }
}
