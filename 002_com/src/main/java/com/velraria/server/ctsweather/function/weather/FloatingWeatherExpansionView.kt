package com.velraria.server.ctsweather.function.weather

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.simplemobiletools.commons.extensions.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nano.WeatherOut

class FloatingWeatherExpansionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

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
            // Binding happens only when the view is visible and a response was returned; a null
            // response leaves the view as it was.
            if (!this@FloatingWeatherExpansionView.isVisible() || weather == null) {
                return@withContext
            }
            bindWeather(weather)
        }
    }
}
