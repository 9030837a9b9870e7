/*
 * A card that shows daily weather in one horizontal RecyclerView, swapping between two adapters
 * when one of the two tab views is clicked. The adapters and tab listeners are created in
 * onFinishInflate, which Android calls only when the view is inflated from XML. A view built in
 * code must call initLayout and then setTabListeners itself. Day clicks in either adapter open
 * ClusterActivity for that date, or open location settings when the date is empty, and drags on
 * the list are logged.
 */
package com.velraria.server.ctsweather.function.home.widget

import com.velraria.server.ctsweather.R
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WeatherDayBinding
import app.weather.adapter.DailyAdapter
import app.weather.list.DayWeatherAdapter
import com.velraria.server.ctsweather.function.details.ClusterActivity
import com.velraria.server.ctsweather.util.LocationSettingsHelper
import nano.Weather.LMWeatherDayEntity
import analytics.EventTracker

/**
 * 首页 15 日天气卡
 *
 */
class WeatherDayStateDisplay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var binding: WeatherDayBinding

    init {
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, so the
        // binding's views exist before any other method runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_weather_day_state_display, this, true)
    }

    // 记录 15日天气的数据
    var days: Array<LMWeatherDayEntity?>? = null

    // 分别记录 两个 tab 的 adapter
    var forecastAdapter: DailyAdapter? = null
    var tabAdapter: DayWeatherAdapter? = null

    /**
     * Must run before switchTab is used, because switchTab installs whichever adapter these lines
     * create, and before that they are null.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initLayout() {
        // 多日天气
        forecastAdapter = DailyAdapter(context).apply {
            // A non-empty date opens the detail page for that day and logs the view. An empty date
            // is treated as "no location yet", so the user is sent to location settings instead.
            setDayClickListener {
                val date = it.date
                if (!TextUtils.isEmpty(date)) {
                    EventTracker.logEvent("event_weather_details_page_show", "location", "15forecast")
                    ClusterActivity.start(this@WeatherDayStateDisplay.context, date)
                } else {
                    LocationSettingsHelper.openLocationSettings(this@WeatherDayStateDisplay.context)
                }
            }
        }
        // 地区天气
        tabAdapter = DayWeatherAdapter(context).apply {
            // Same rule as the forecast adapter: a non-empty date opens details, and an empty one
            // opens location settings.
            onItemClickListener = { item ->
                val date = item.date
                if (!TextUtils.isEmpty(date)) {
                    EventTracker.logEvent("event_weather_details_page_show", "location", "15forecast")
                    ClusterActivity.start(this@WeatherDayStateDisplay.context, date)
                } else {
                    LocationSettingsHelper.openLocationSettings(this@WeatherDayStateDisplay.context)
                }
            }
        }
// 默认选择
        switchTab(false)
        // The list takes no focus and sends no nested scrolls to a nested-scrolling parent.
        binding.recyclerView.setFocusable(false)
        binding.recyclerView.setNestedScrollingEnabled(false)

        // The detector is built once per listener. Returning its result means that when it reports
        // true, the RecyclerView's own touch handling is skipped for that event.
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            val gestureDetector = GestureDetector(context, GestureListener())

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })

        binding.recyclerView.addOnScrollListener(ScrollListener())
    }

    /**
     * Logs only on a change to DRAGGING, so each user drag counts once and the fling or settle
     * that follows is not counted.
     */
    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                EventTracker.logEvent("event_slide_15forecast_show", "location", "15forecast")
            }
        }
    }

    /**
     * Connects forecastTab to switchTab(true) and otherTab to switchTab(false). The matching
     * adapter is swapped in without rebuilding it.
     */
    fun setTabListeners() {
        // 多日天气被点击
        binding.forecastTab.setOnClickListener {
            switchTab(true)
        }
        // 地区天气
        binding.otherTab.setOnClickListener {
            switchTab(false)
        }
    }

    /**
     * true selects forecastTab and shows forecastAdapter, and false selects otherTab and shows
     * tabAdapter. Only the true branch logs a click event.
     */
    fun switchTab(otherTab: Boolean) {
        if (otherTab) {
            EventTracker.logEvent("event_15forecast_list_click")
            binding.forecastTab.isSelected = true
            binding.otherTab.isSelected = false
            // A new horizontal LinearLayoutManager is set on every switch, so the scroll position
            // goes back to the start.
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = forecastAdapter
        } else {
            binding.forecastTab.isSelected = false
            binding.otherTab.isSelected = true
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = tabAdapter
        }
    }

    /**
     * Gives null for a null or empty days array. Otherwise it needs days[0] to be non-null and
     * returns its date.
     */
    fun getFirstDate(): String? {
        return if (days == null || days!!.isEmpty()) null else days!![0]!!.date
    }

    /**
     * The adapters are kept: initLayout runs only from onFinishInflate, so they could not be
     * rebuilt on reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The order matters: the adapters must exist before the tab listeners can switch between
        // them.
        initLayout()
        setTabListeners()
    }
}
