/*
 * Feeds a RecyclerView of hourly forecast rows, each of which can expand to show a four-column
 * grid of life suggestions. updateData replaces all inputs at once and redraws every row. Binding
 * then fills each hour row from its item, the optional realtime entity and the shared suggestion
 * list. Whether a row is expanded is kept on the item itself, so toggling survives scrolling and
 * rebinding. Rows whose type is not zero get an extra layout that this adapter never binds.
 */
package app.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.util.AirQualityUtil
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.TemperatureUtil
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import databinding.ItemHourExtraBinding
import databinding.ItemHourWeatherBinding
import model.HourWeatherItem
import model.LifeSuggestItem
import nano.Weather

class HourlyWeatherAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 小时天气item类型
    private val TYPE_HOUR = 0

    /**
     * Refilled with clear and addAll, so the adapter owns this list while lifeSuggestions keeps
     * the caller's list reference.
     */
    private val hourItems: MutableList<HourWeatherItem> = mutableListOf()
    /**
     * Null until updateData runs; while null, icons are chosen by weather code alone, without
     * sunrise and sunset.
     */
    private  var realtimeWeather : Weather.LMWeatherRealTimeEntity? = null
    private var lifeSuggestions: List<LifeSuggestItem> = mutableListOf()

    fun updateData(
        list: List<HourWeatherItem>,
        realtimeWeather: Weather.LMWeatherRealTimeEntity,
        lifeSuggestDataList: List<LifeSuggestItem>
    ) {
        hourItems.clear()
        hourItems.addAll(list)
        this.realtimeWeather = realtimeWeather
        this.lifeSuggestions = lifeSuggestDataList
        // A full refresh rebinds every row, which also rebuilds every nested suggestion grid.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The row type comes from the item; 0 selects HourHolder and any other value selects
        // ExtraHolder.
        return hourItems[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if(viewType == TYPE_HOUR) {
            HourHolder(ItemHourWeatherBinding.inflate(inflater, parent, false))
        } else {
            ExtraHolder(ItemHourExtraBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = hourItems[position]
        // Only hour rows are bound, so extra rows keep their inflated layout as is.
        when (item.type) {
            TYPE_HOUR -> bindHourItem(item, holder as HourHolder)
        }
    }


    override fun getItemCount(): Int {
        return hourItems.size
    }

    // 小时天气ViewHolder
    inner class HourHolder( val binding: ItemHourWeatherBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    // 其他类型ViewHolder
    inner class ExtraHolder( val binding: ItemHourExtraBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    private fun bindHourItem(item: HourWeatherItem, holder: HourHolder) {
        val data = item.hourEntity
        val binding = holder.binding
        with(binding){
            hourTime.text = DateFormatter.formatHour(data.dataTime)
            temperature.text =  "${data.temperature}°"
            // 风速
            windSpeed.text = "${data.windSpeed}${data.windSpeedUnit}"
            // 风向
            windDirection.text = data.windDirection
            precipitationProb.text =  "${TemperatureUtil.formatTemperature(data.apparentTemperature)}°"
            bindAirQuality((item), holder)
            setupSuggestions(holder)
            // With realtime data, the icon also uses sunrise, sunset and the hour's time.
            realtimeWeather?.let {
                weatherIcon.setImageResource(
                    WeatherSuggestionHelper.getWeatherRes(data.code,it.sunrise,it.sunset,data.dataTime).iconResId)
            } ?: run {
                weatherIcon.setImageResource(
                    WeatherSuggestionHelper.getWeatherIconRes(data.code))
            }

            // Applied on every bind because recycled holders may still show another item's
            // expanded state.
            setExpanded(holder.binding, item.expanded)
                
            holder.binding.expandBtn.setOnClickListener {

                toggleExpanded(item,this@HourlyWeatherAdapter,holder.binding,it)
            }
        }
    }

    // 根据AQI设置背景颜色
    private fun bindAirQuality(data: HourWeatherItem, holder: HourHolder) {
        val weather = data.hourEntity
        val binding = holder.binding
        // If no level matches the AQI, the air views are left untouched.
        val airQualityLevel = AirQualityUtil.getLevel(weather.aqi) ?: return
        binding.weatherAirTv.text = "${weather.aqi}"
        binding.weatherAirHint.text = airQualityLevel.description
        // The indicator colour follows the level text: "优" uses point1, "良" uses point2, and every
        // other level uses point3.
        when (airQualityLevel.description) {
            "优" -> binding.weatherAirIndicator.background = holder.itemView.context.getDrawable(R.drawable.item_excellent_data_point1)
            "良" -> binding.weatherAirIndicator.background = holder.itemView.context.getDrawable(R.drawable.item_excellent_data_point2)
            else -> binding.weatherAirIndicator.background = holder.itemView.context.getDrawable(R.drawable.item_excellent_data_point3)
        }
    }

    private fun toggleExpanded(data: HourWeatherItem, adapter: HourlyWeatherAdapter, binding: ItemHourWeatherBinding, it: View?) {
        // Flipping the item's flag, not just the views, lets onBindViewHolder restore the same
        // state later.
        data.expanded = !data.expanded
        // Logs an open or close event matching the new state.
        EventTracker.onEvent(if (data.expanded) "event_open_hours_weather_show" else "event_close_hours_weather_show")
        setExpanded(binding, data.expanded)
    }

    private fun setExpanded(binding: ItemHourWeatherBinding, expanded: Boolean) {
        if (expanded) {
            // 展开
            binding.suggestionsRecycler.visibility = View.VISIBLE
            binding.expandBtn.setImageResource(R.drawable.img_timeline_shrink_up)
        } else {
            // 收起
            binding.suggestionsRecycler.visibility = View.GONE
            binding.expandBtn.setImageResource(R.drawable.img_timeline_next_category_right)
        }

    }

    private fun setupSuggestions(holder: HourHolder) {
        val binding = holder.binding
        val context = holder.itemView.context
        // A new four-column layout manager and adapter are created on every bind, all reading the
        // same lifeSuggestions list.
        binding.suggestionsRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.suggestionsRecycler.adapter = LifeSuggestAdapter(lifeSuggestions)
    }
    
}
