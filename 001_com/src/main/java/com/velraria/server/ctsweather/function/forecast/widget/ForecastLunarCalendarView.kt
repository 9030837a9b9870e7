/*
 * Inflates a lunar-calendar card into this FrameLayout through data binding and fills it from one
 * LMLiveCalendarEntity. setDisplayDataInfo writes the headline, the formatted date joined to the
 * subtitle, and the suitable and avoid texts, then puts a square tag icon at the start of each of
 * the last two rows.
 */
package com.velraria.server.ctsweather.function.forecast.widget

import com.velraria.server.ctsweather.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ForecastLunarCalendarBinding
import com.velraria.server.ctsweather.util.CalendarTextUtils
import iconfactory.TagIconFactory
import nano.Weather.LMLiveCalendarEntity

class ForecastLunarCalendarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child as soon as the
     * binding is created, before any method below runs.
     */
    private val binding: ForecastLunarCalendarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            // 日历布局
            R.layout.view_forecast_lunar_calendar_layout,
            this,
            true
        )

    private var trackLocation: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        (binding.calendarContainer as ViewGroup).setOnClickListener { onRootClick(it) }
    }

    @SuppressLint("SetTextI18n")
    fun setDisplayDataInfo(calendarEntity: LMLiveCalendarEntity) {
        binding.titleView.text = calendarEntity.headline
        binding.dateView.text = "${CalendarTextUtils.formatDate(calendarEntity.date)}  ${calendarEntity.subtitle}"
        binding.fittingView.text = calendarEntity.suitable
        // A null or empty avoid value shows a fixed placeholder text, so the row is not left
        // blank.
        binding.tabooView.text = if (TextUtils.isEmpty(calendarEntity.avoid)) "暂无" else calendarEntity.avoid
        // R.string.qy_app_calendar_fitting
        val fitPicName = context.resources.getString(R.string.qy_app_calendar_fitting)
        // R.string.qy_app_calendar_taboo
        val tabooPicName = context.resources.getString(R.string.qy_app_calendar_taboo)
        // 标签图标尺寸
        val size = context.resources.getDimension(R.dimen.mtrl_toolbar_default_height).toInt()
        // Both icons are built from their label strings, each with its own tint. They share one
        // square size, taken from the toolbar height dimension and truncated to whole pixels.
        val fitDrawable = TagIconFactory.getInstance().createIcon(fitPicName, Color.parseColor("#FF00D470"))
        val tabooDrawable = TagIconFactory.getInstance().createIcon(tabooPicName, Color.parseColor("#FFFF5959"))
        // setCompoundDrawablesRelative draws each drawable with its current bounds, so the bounds
        // are set first; without them the icons would have zero size.
        fitDrawable.setBounds(0, 0, size, size)
        tabooDrawable.setBounds(0, 0, size, size)
        binding.fittingView.setCompoundDrawablesRelative(fitDrawable, null, null, null)
        binding.tabooView.setCompoundDrawablesRelative(tabooDrawable, null, null, null)
    }

    fun setTrackLocationValue(value: String) {
        this.trackLocation = value
    }

    private fun onRootClick(view: View) {

    }

}
