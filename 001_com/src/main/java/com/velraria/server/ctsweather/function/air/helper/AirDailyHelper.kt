/*
 * Drives the daily air-quality section: a horizontal strip of days and a list of hourly readings
 * for the shown day, with an expand button that caps the hourly list at six rows. onCreate
 * attaches the adapters, click and scroll listeners, then observes dailyWeather. Each emission
 * selects the first day and runs showDay, which marks the date, loads that day's hours and
 * refreshes the button. Fold state lives on each Daily object; the button flips it and
 * HourAdapter.setLimited applies it.
 */
package com.velraria.server.ctsweather.function.air.helper

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import app.binding.AirBinding
import app.binding.DailyItemBinding2
import app.binding.HourItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.function.air.AirViewModel
import com.velraria.server.ctsweather.function.weather.gone
import com.velraria.server.ctsweather.function.weather.invisible
import com.velraria.server.ctsweather.function.weather.visible
import kotlin.math.min

class AirDailyHelper(
    binding: AirBinding?,
    viewModel: AirViewModel?
) : AirBaseHelper(binding, viewModel) {

    companion object

    // 数据模型定义
    data class Hour(
        val time: String,      // 时间
        val aqi: String,       // AQI指数
        val aqiType: String,   // 空气质量类型
        @DrawableRes val typeBackgroundRes: Int, // 类型背景资源
        val isGreying: Boolean = false  // 是否需要灰色处理
    )

    /**
     * isFold is mutable and kept per day, so when showDay runs again with the same Daily object,
     * its earlier folded or expanded state is restored.
     */
    data class Daily(
        val day: String,       // 日期
        val type: String,      // 空气质量类型
        val grade: String,     // 空气质量等级
        val timeFormat: String, // 日期格式
        val hours: MutableList<Hour>, // 小时列表
        var isFold: Boolean    // 是否折叠
    )

    // 适配器
    private val hourAdapter = HourAdapter()
    private var dateAdapter = DateAdapter()

    // 状态
    private var selectedDay: Daily? = null

    /**
     * Adapters and listeners are attached before the observer, so the first dailyWeather emission
     * finds them ready. A binding or view model already null here makes the matching steps return
     * early.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initHourList()
        initDateList()
        initToggleButton()
        observeData(owner)
    }

    private fun initHourList() {
        val binding = binding ?: return
        binding.recyclerHour.adapter = hourAdapter
    }

    private fun initDateList() {
        val binding = binding ?: return
        with(binding.recyclerDaily) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
            addOnScrollListener(ScrollListener())

            dateAdapter.setOnItemClickListener { _, _, position ->
                val item = dateAdapter.getItem(position)
                onDateSelected(item, position)
            }
        }
    }

    private fun initToggleButton() {
        val binding = binding ?: return
        // The click flips isFold on selectedDay and redraws the button for it; before any data has
        // arrived, selectedDay is null and the click only tracks the event.
        binding.tvExpand.setOnClickListener {
            EventTracker.track("event_open_24air_quality_show")
            selectedDay?.let { day ->
                day.isFold = !day.isFold
            }
            selectedDay?.let { updateExpandButton(it.isFold) }
        }
    }

    private fun observeData(owner: LifecycleOwner) {
        val vm = viewModel ?: return
        val binding = binding ?: return
        // Each emission replaces the date list and resets the selection to the first day,
        // discarding any day chosen earlier.
        vm.dailyWeather.observe(owner) { days ->
            binding.groupDaily.visible()
            // 默认选择第一天
            selectedDay = days[0]
            dateAdapter.setNewInstance(days)
            showDay(selectedDay!!)
        }
    }

    private fun onDateSelected(item: Daily, position: Int) {
        showDay(item)
    }

    /**
     * Hours are loaded before updateExpandButton runs, because the button reads
     * hourAdapter.data.size to decide whether to show.
     */
    private fun showDay(day: Daily) {
        dateAdapter.setSelectedDate(day.day)
        hourAdapter.setNewInstance(day.hours)
        updateExpandButton(day.isFold)
    }

    /**
     * With more than six hours, the button shows and the cap follows folded: 24 hours folded show
     * 6 rows and the expand text, unfolded show all 24. With six or fewer, the button is hidden
     * and the cap is left as is, which changes nothing since min(6, count) equals count.
     */
    private fun updateExpandButton(folded: Boolean) {
        binding?.tvExpand?.let { btn ->
            if (hourAdapter.data.size > 6) {
                // 展开/折叠按钮切换
                btn.visible()
                val iconRes = if (folded) {
                    R.drawable.ic_daily_expand
                } else {
                    R.drawable.ic_daily_fold
                }
                btn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(btn.context, iconRes), null
                )
                btn.text = if (folded) "展开查看更多信息" else "收起"
                hourAdapter.setLimited(folded)
            } else {
                btn.gone()
            }
        }
    }

    // 滚动监听
    class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Fires once when a drag starts (state 1 is RecyclerView.SCROLL_STATE_DRAGGING), not for
         * every scrolled pixel.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 状态1是开始滚动
            if (newState == 1) {
                EventTracker.track("event_slide_15air_qualit_show")
            }
        }
    }

    // 小时列表适配器
    class HourAdapter : BaseSingleAdapter<Hour, HourItemBinding>() {
        /**
         * Starts capped, so a fresh adapter shows at most six hours until setLimited(false).
         */
        private var limitToSix: Boolean = true

        fun setLimited(limit: Boolean) {
            limitToSix = limit
            notifyDataSetChanged()
        }

        /**
         * Only the reported count is capped; data still holds every hour. For example, 24 hours
         * with the cap give 6, and 4 hours give 4.
         */
        override fun getItemCount(): Int {
            val c = super.getItemCount()
            return if (limitToSix) min(6, c) else c
        }

        override fun convert(holder: BaseViewHolder, item: Hour, binding: HourItemBinding) {
            // 绑定数据到视图
            binding.tvAqi.text = item.aqi
            binding.tvAqiType.text = item.aqiType
            binding.tvAqiType.setBackgroundResource(item.typeBackgroundRes)
            binding.tvTime.text = item.time
        }

        override fun getLayoutId(): Int {
            return R.layout.adapter_quality_hour_item
        }
    }

    // 日期列表适配器
    class DateAdapter : BaseSingleAdapter<Daily, DailyItemBinding2>() {
        /**
         * Matched against Daily.day by plain string equality; any day whose label equals this
         * value is styled as selected.
         */
        private var selectedDate: String = "今天"

        /**
         * notifyDataSetChanged rebinds every row, so the previously selected day loses its
         * highlight.
         */
        fun setSelectedDate(date: String) {
            selectedDate = date
            notifyDataSetChanged()
        }

        override fun getLayoutId(): Int {
            return R.layout.adapter_quality_hour_header_item
        }

        override fun convert(
            holder: BaseViewHolder,
            item: Daily,
            binding: DailyItemBinding2
        ) {
            // 绑定数据到视图
            binding.tvDay.text = item.day
            binding.tvTimeFormat.text = item.timeFormat
            binding.tvGrade.text = item.grade
            binding.tvType.text = item.type

            if (item.day == selectedDate) {
                applySelectedStyle(binding)
            } else {
                applyNormalStyle(binding)
            }
        }

        /**
         * Both style methods set all four text colours and the underline each time, so reused rows
         * never keep the other style.
         */
        fun applyNormalStyle(binding: DailyItemBinding2) {
            val resources = binding.tvDay.resources
            val color = resources.getColor(R.color.descText)
            binding.tvDay.setTextColor(color)
            binding.tvTimeFormat.setTextColor(color)
            binding.tvType.setTextColor(color)
            binding.tvGrade.setTextColor(color)
            binding.line.invisible()
        }

        fun applySelectedStyle(binding: DailyItemBinding2) {
            val resources = binding.tvDay.resources
            val color = resources.getColor(R.color.primaryColor)
            binding.tvDay.setTextColor(color)
            binding.tvTimeFormat.setTextColor(color)
            binding.tvType.setTextColor(color)
            binding.tvGrade.setTextColor(color)
            binding.line.visible()
        }
    }
}
