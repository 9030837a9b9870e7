/*
 * Binds hourly air-quality entities into rows of time label, AQI number and level tag. Hours
 * earlier than the current hour are dimmed, and the row whose label is the current-time literal
 * can optionally be highlighted.
 */
package com.velraria.server.ctsweather.function.air.content

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import java.util.Date
import nano.Weather.LMAirQualityEntity

/**
 * highlightCurrent defaults to false, so the current-hour background appears only when a caller
 * opts in.
 */
class Aqi24HourAdapter(val highlightCurrent: Boolean = false) :
    BaseQuickAdapter<LMAirQualityEntity, BaseViewHolder>(R.layout.adapter_air_main_hour_item) {


    override fun convert(holder: BaseViewHolder, item: LMAirQualityEntity) {
        val dataTime = item.dataTime
        val formatHour = DateFormatter.formatTimeLabel(dataTime)
        holder.setText(R.id.tv_time, formatHour)
        holder.setText(R.id.tv_value, "" + item.aqi)

        // A null level clears the tag; the alpha and row background steps below still run.
        val aqiLevel = WeatherSuggestionHelper.getAqiLevel(item.aqi)
        val tvLevel = holder.getView<TextView>(R.id.tv_aqi_tag)
        tvLevel.setBackgroundResource(aqiLevel?.shapeResId ?: 0)
        tvLevel.text = aqiLevel?.category ?: ""

        applyHourAlpha(holder, item)
        // Both conditions must hold; every other row gets background 0, so a reused view drops an
        // earlier highlight.
        if (TextUtils.equals("现在", formatHour) && highlightCurrent) {
            holder.itemView.setBackgroundResource(R.drawable.shape_ffe9cf_corner16)
        } else {
            holder.itemView.setBackgroundResource(0)
        }
    }

    /**
     * Only the hour of day is compared with the device clock. At 14:00, an item for hour 9 gets
     * alpha 0.4, while hours 14 and 23 stay at 1.
     */
    private fun applyHourAlpha(holder: BaseViewHolder, item: LMAirQualityEntity) {
        val dataTime = item.dataTime
        val formatHour = DateFormatter.formatHourOfDay(dataTime)
        try {
            val itemHour = formatHour.toInt()
            val currentHour = Date().hours
            if (itemHour >= currentHour) {
                setItemAlpha(holder, 1f)  // 保持不透明（含当前时间）
            } else {
                setItemAlpha(holder, 0.4f)  // 将小于当前时间的数据透明度设为0.4
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setItemAlpha(holder, 1f)
        }
    }

    /**
     * 统一设置item各个控件的透明度
     * @param holder 视图持有者
     * @param alpha 透明度值（0.0-1.0）
     */
    private fun setItemAlpha(holder: BaseViewHolder, alpha: Float) {
        holder.getView<View>(R.id.tv_time).alpha = alpha       // 时间文本
        holder.getView<View>(R.id.tv_value).alpha = alpha      // AQI数值
        holder.getView<View>(R.id.tv_aqi_tag).alpha = alpha    // AQI等级标签
    }
}
