/*
 * Shows one header row per Daily, with its date label, weekday, low-high temperature and icon, and
 * highlights the selected row. A new list preselects its second entry and reports it to the
 * listener with init true. A row click moves the selection, redraws only the old and new rows, and
 * reports the choice with init false.
 */
package com.velraria.server.ctsweather.function.forecast.daily

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.function.forecast.daily.DailyWeatherViewModel.Daily
import databinding.XxDailyHeaderItemBinding

internal class DailyHeaderAdapter : BaseSingleAdapter<Daily, XxDailyHeaderItemBinding>() {
    var listener: OnItemSelectListener? = null

    /**
     * Compared with == (data class equality) both when drawing a row and when handling a click.
     */
    private var selectedItem: Daily? = null
    override fun getLayoutId() = R.layout.adapter_daily_weather_title

    init {
        setOnItemClickListener { _, _, position ->
            selectItem(getItem(position))
        }
    }

    private fun notifyListener(init: Boolean) {
        selectedItem?.let { listener?.onSelected(it, init) }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Daily, binding: XxDailyHeaderItemBinding) {
        binding.run {
            item.header.run {
                tvDate.text = data
                tvWeek.text = week
                // For low 12 and height 20 this shows "12-20°".
                tvMinMaxTemperature.text = "$low-$height°"
                ivWeather.setImageResource(weatherResId)
            }
            root.apply {
                // Only the row equal to selectedItem gets the drawable; every other row is reset
                // to transparent because views are recycled.
                if (item == selectedItem) {
                    setBackgroundResource(R.drawable.xx_selected_daily_bg)
                } else {
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    private fun selectItem(dailyItem: Daily) {
        // Clicking the row that is already selected does nothing, so the listener is not called
        // again.
        if (dailyItem == selectedItem) return
        // Clicks are ignored while nothing is selected, which is the case after setNewInstance got
        // fewer than two items.
        val selectedItem = selectedItem?:return
        val old = data.indexOf(selectedItem)
        this.selectedItem = dailyItem
        val newIndex = data.indexOf(dailyItem)
        if (old >= 0)notifyItemChanged(old)
        if (newIndex >=0)notifyItemChanged(newIndex)
        notifyListener(false)
    }

    override fun setNewInstance(list: MutableList<Daily>?) {
        // Index 1 is preselected; a null, empty or one-item list gives null, and notifyListener
        // then skips the call. The listener runs before super installs the list.
        selectedItem = list?.getOrNull(1)
        notifyListener(true)
        super.setNewInstance(list)
    }

    interface OnItemSelectListener {
        fun onSelected(dailyItem: Daily,init:Boolean)
    }
}
