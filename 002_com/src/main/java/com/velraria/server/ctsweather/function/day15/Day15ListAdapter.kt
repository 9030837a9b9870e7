/*
 * Binds one row per daily forecast entity (weekday, text, icon, date, temperature range) and
 * records the list's second entity as tomorrowEntity whenever a new list is set.
 */
package com.velraria.server.ctsweather.function.day15

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.util.AirQualityUtil

import nano.Weather.LMWeatherDayEntity

import databinding.Day15ItemBinding

class Day15ListAdapter : BaseSingleAdapter<LMWeatherDayEntity, Day15ItemBinding>() {
    var tomorrowEntity: LMWeatherDayEntity? = null

    override fun setNewInstance(list: MutableList<LMWeatherDayEntity>?) {
        // A null list, or one with fewer than two items, gives null. The field is assigned before
        // super so it is already set when rows bind.
        tomorrowEntity = if (list != null && list.size > 1)  list[1] else null
        super.setNewInstance(list)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, beanInfo: LMWeatherDayEntity, binding: Day15ItemBinding) {
        if (!beanInfo.week.isNullOrEmpty()) {
            // Shortens the weekday label, so 星期一 becomes 周一. An empty or null week leaves whatever
            // text the view already had.
            binding.week.text = beanInfo.week.replace("星期", "周")
        }
        binding.weatherDesc.text = beanInfo.weatherText
        // The icon comes from the night code, not a day code.
        binding.weatherIcon.setImageResource(AirQualityUtil.getIconRes(beanInfo.codeNight))
        binding.date.text = beanInfo.date
        // toInt truncates toward zero, so a min of 3.7 and a max of 12.2 show as 3-12°.
        binding.tempRange.text = "${beanInfo.minTemperature.toInt()}-${beanInfo.maxTemperature.toInt()}°"
    }

    override fun getLayoutId(): Int {
        return R.layout.day_15_item
    }
}
