/*
 * Binds each day entity to one row of the 15-day list, showing a shortened weekday, the date, a
 * weather icon, the weather text and a whole-degree min-max range. Each time a new list is set,
 * the adapter stores that list's second element in secondDay and then passes the list to the base
 * adapter.
 */
package com.velraria.server.ctsweather.function.day15

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import databinding.ItemDay15ListAdapterBinding
import nano.Weather

class Day15ListAdapter : BaseSingleAdapter<Weather.LMWeatherDayEntity, ItemDay15ListAdapterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.adapter_day15_item
    }

    var secondDay: Weather.LMWeatherDayEntity? = null
    override fun setNewInstance(list: MutableList<Weather.LMWeatherDayEntity>?) {
        // This is null when the list is null or has fewer than two entries, and it is assigned
        // before the base adapter receives the list.
        secondDay = if (list == null || list.size <= 1) null else list[1]
        super.setNewInstance(list)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Weather.LMWeatherDayEntity, binding: ItemDay15ListAdapterBinding) {
        val dataStr = item.week
        // When week is empty, tvWeek is not assigned for this row.
        if (!TextUtils.isEmpty(dataStr)) {
            // This shortens the weekday prefix, so "星期一" becomes "周一".
            val dataStr = dataStr.replace("星期", "周")
            binding.tvWeek.text = dataStr
        }
        binding.tvDate.text = item.date;
        binding.ivWeather.setImageResource(WeatherSuggestionHelper.getWeatherIconRes(item.codeNight))
        binding.tvWeather.text = item.weatherText;
        // toInt truncates toward zero, so a minimum of 12.7 and a maximum of 25.3 display as
        // "12-25°".
        val temperatureString = item.minTemperature.toInt().toString() + "-" + item.maxTemperature.toInt() + "°";
        binding.tvTemperature.text = temperatureString
    }
}
