/*
 * Hosts a horizontal 24-hour weather list and a sunrise/sunset line, inflated through data
 * binding. onFinishInflate creates the WeatherHourAdapter, attaches it to the list and registers a
 * scroll listener that logs an analytics event under the current log location. updateHourlyData
 * forwards the hourly rows and the real-time entry to that adapter. The adapter field is cleared
 * on detach and read back from the list on attach, so updates that arrive while detached are
 * dropped.
 */
package com.velraria.server.ctsweather.function.forecast.widget

import com.velraria.server.ctsweather.R
import analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.Forecast24HourBinding
import app.weather.list.WeatherHourAdapter
import nano.Weather.LMWeatherHourEntity
import nano.Weather.LMWeatherRealTimeEntity

class ForecastWeather24HourView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: Forecast24HourBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    // 24小时天气布局
                    R.layout.view_forecast_weather_24_hour_view,
                    this,
                    true
            )

    private var adapter: WeatherHourAdapter? = null
    /**
     * Tag sent with the slide analytics event until setLogLocation replaces it. The listener reads
     * it when the event fires, so a later change still applies.
     */
    private var logLocation = "15forecast"

    override fun onFinishInflate() {
        super.onFinishInflate()
        val mAdapter = WeatherHourAdapter(context)
        adapter = mAdapter
        binding.hourlyList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.hourlyList.adapter = mAdapter
        // With nested scrolling off, the list does not pass its scroll deltas to a
        // nested-scrolling parent.
        binding.hourlyList.isNestedScrollingEnabled = false
        binding.hourlyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so one event is logged each time
                // the user starts dragging the list. Programmatic scrolls and settling do not log.
                if (newState == 1) {
                    EventTracker.trackEvent("event_slide_24hours_weather_show", "location", logLocation)
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter = binding.hourlyList.adapter as? WeatherHourAdapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is only created in onFinishInflate; the reference cleared here is restored
        // from the list in onAttachedToWindow.
        adapter = null
    }

    fun updateHourlyData(
            dataList: List<LMWeatherHourEntity>,
            realtimeWeather: LMWeatherRealTimeEntity
    ) {
        // While the view is detached the adapter reference is null, so this data is discarded, not
        // queued.
        adapter?.setWeatherData(dataList, realtimeWeather)
    }

    fun setLogLocation(location: String) {
        logLocation = location
    }

    @SuppressLint("SetTextI18n")
    fun setWeatherBaseInfo(info: LMWeatherRealTimeEntity) {
        binding.sunTimeView.text =
                "日出 ${info.sunrise}  日落  ${info.sunset}"
    }
}
