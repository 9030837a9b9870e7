package com.velraria.server.ctsweather.function.forecast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.adapter.SuggestionAdapter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper.filterHealth
import nano.Weather.LMLiveSuggestionEntity

/**
 * The details page's life-index grid: the day's health suggestions, four a row.
 */
class ForecastLifeIndexView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val adapter = SuggestionAdapter(context)

    init {
        addView(RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@ForecastLifeIndexView.adapter
            isNestedScrollingEnabled = false
        })
    }

    /** With a click listener the whole card is one button: the grid and its rows get no touch. */
    override fun onInterceptTouchEvent(ev: MotionEvent) = hasOnClickListeners()

    fun setDisplayDataInfo(suggestions: Array<LMLiveSuggestionEntity>) {
        val list = suggestions.toMutableList()
        list.filterHealth()
        adapter.setSuggestions(list)
    }
}
