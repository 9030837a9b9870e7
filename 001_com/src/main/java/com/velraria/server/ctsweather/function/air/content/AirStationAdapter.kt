/*
 * Binds each StationDistanceBean into a station row: its name, distance, AQI number, and a level
 * tag whose text and background both come from WeatherSuggestionHelper.getAqiLevel for that AQI.
 */
package com.velraria.server.ctsweather.function.air.content

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.air.StationDistanceBean
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper

class AirStationAdapter : BaseQuickAdapter<StationDistanceBean, BaseViewHolder>(R.layout.adapter_air_main_station_item) {

    override fun convert(holder: BaseViewHolder, item: StationDistanceBean) {
        holder.setText(R.id.tv_name, item.station.name)
        // The distance value is printed as stored with only "km" appended; no rounding or unit
        // conversion happens here.
        holder.setText(R.id.tv_distance, "${item.distance}km")
        holder.setText(R.id.tv_aqi_value, "" + item.station.airQuality.aqi)

        // When getAqiLevel returns null, tv_aqi_level is cleared of its text and background
        // and binding stops here.
        val tvLevel = holder.getView<TextView>(R.id.tv_aqi_level)
        val aqiLevel = WeatherSuggestionHelper.getAqiLevel(item.station.airQuality.aqi) ?: run {
            tvLevel.text = ""
            tvLevel.setBackgroundResource(0)
            return
        }
        // Text and background are both set on each bind, so a reused row never keeps another
        // station's tag.
        tvLevel.text = aqiLevel.category
        tvLevel.setBackgroundResource(aqiLevel.shapeResId)
    }
}
