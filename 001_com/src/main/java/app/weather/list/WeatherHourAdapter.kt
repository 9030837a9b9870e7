/*
 * Binds hourly forecasts into rows that show time, temperature, weather with wind, and an icon.
 * setWeatherData replaces the list, stores the realtime entity and notifies the RecyclerView,
 * which is why it is marked for the main thread. Each row then looks up its icon from its own code
 * and time together with the stored sunrise and sunset.
 */
package app.weather.list

import com.velraria.server.ctsweather.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWeatherHourBinding
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import nano.Weather.LMWeatherHourEntity
import nano.Weather.LMWeatherRealTimeEntity

class WeatherHourAdapter(cxt: Context) : RecyclerView.Adapter<WeatherHourAdapter.HourViewHolder>() {
    private val hourItems = mutableListOf<LMWeatherHourEntity>()
    private val inflater = LayoutInflater.from(cxt)
    /**
     * Null only until the first setWeatherData call, since that method takes a non-null entity.
     */
    private var realtimeWeather: LMWeatherRealTimeEntity? = null

    @MainThread
    fun setWeatherData(dataList: List<LMWeatherHourEntity>, realtimeWeather: LMWeatherRealTimeEntity) {
        hourItems.clear()
        hourItems.addAll(dataList)
        this.realtimeWeather = realtimeWeather
        // A full refresh, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return hourItems.size
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        // Positions past the list return without binding.
        if (position >= hourItems.size) {
            return
        }
        holder.bind(hourItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val binding: ItemWeatherHourBinding = DataBindingUtil.inflate(inflater, R.layout.item_forecast_weather_24_hour_view, parent, false)
        return HourViewHolder(binding)
    }

    inner class HourViewHolder(val binding: ItemWeatherHourBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        @SuppressLint("SetTextI18n")
        fun bind(entity: LMWeatherHourEntity) {
            binding.timeText.text = DateFormatter.formatHour(entity.dataTime)
            // A temperature of 21 shows as 21°; weather and wind go on two separate lines.
            binding.tempText.text = "${entity.temperature}°"
            binding.descText.text = "${entity.weather}\n${entity.wind}"

            // 第一条数据进行区分
            if (adapterPosition != 0) {
                // The first row is unselected and all others are selected. Both branches are
                // needed because a recycled holder keeps its previous state, and the layout's
                // state-list drawables and colors can react to that state.
                binding.timeText.isSelected = true
                binding.tempText.isSelected = true
                binding.descText.isSelected = true
            } else {
                binding.timeText.isSelected = false
                binding.tempText.isSelected = false
                binding.descText.isSelected = false
            }
            if (realtimeWeather == null) {
                binding.icon.setImageResource(WeatherSuggestionHelper.getWeatherIconRes(entity.code))
            } else {
                // Unlike the daily adapter, this passes the hour's own dataTime, so each row's
                // icon lookup gets its own time rather than one shared time.
                realtimeWeather?.let {
                    binding.icon.setImageResource(
                        WeatherSuggestionHelper.getWeatherRes(
                            entity.code,
                            it.sunrise,
                            it.sunset,
                            entity.dataTime,
                        ).iconResId,
                    )
                }
            }
        }
    }
}
