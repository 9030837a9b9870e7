/*
 * Inflates a data-bound layout into this FrameLayout and fills it from a weather response.
 * bindWeather reads the realtime block, shows its temperature in whole degrees with a degree sign,
 * and picks large and small icons through WeatherIconMapper from the stored code. loadWeatherData
 * fetches from WeatherRepository on the IO dispatcher, then switches to the main thread to bind.
 * setContentViewVisible shows or hides the content area without touching the bound data.
 */
package com.velraria.server.ctsweather.function.weather

import com.velraria.server.ctsweather.R
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.isVisible
import databinding.FloatingWeatherPackUpBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nano.WeatherOut

class FloatingWeatherPackUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var mBinding: FloatingWeatherPackUpBinding

    init {
        // Passing this as parent with attachToRoot true adds the inflated layout as a child, and
        // mBinding is ready before any bind call.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_floating_weather_pack_up_layout, this, true)
    }
    /**
     * Holds the last realtime code; the initial empty value maps to both fallback icons.
     */
    private var weatherCode: String = ""

    @SuppressLint("SetTextI18n")
    fun bindWeather(data: WeatherOut.GetWeatherResponse) {
        data.location?.apply {

        }
        // If realtime is null no view is updated, so the previously bound values stay on screen.
        data.realtime?.apply {
            // toInt truncates toward zero, so 21.8 shows as "21°" and -3.6 as "-3°".
            val detailTextStr = "${this.temperature.toInt()}${"°"}"
            weatherCode = this.code
            mBinding.temperatureText.setText(detailTextStr)
            val iconRes = WeatherIconMapper.getIconRes(weatherCode)
            mBinding.weatherIcon.setImageResource(iconRes)
            mBinding.smallWeatherIcon.setImageResource(WeatherIconMapper.getSmallIconRes(weatherCode))
        }

    }

    /**
     * 设置内容区域的可见性
     */
    fun setContentViewVisible(visible: Boolean) {
        if (visible) {
            mBinding.packUpContentLayout.beVisible()
        } else {
            mBinding.packUpContentLayout.beGone()
        }
    }
    /**
     * 加载天气数据，并在主线程中更新视图
     */
    private suspend fun loadWeatherData() = withContext(Dispatchers.IO) {
        val weather = WeatherRepository.getWeather()
        "loadWeatherData() called $weather"
        // View updates must run on the main thread, while the fetch above stays on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            // Binding happens only when the view is visible and a response was returned; a null
            // response leaves the view as it was.
            if (!this@FloatingWeatherPackUpView.isVisible() || weather == null) {
                return@withContext
            }
            bindWeather(weather)
        }
    }
    companion object
}
