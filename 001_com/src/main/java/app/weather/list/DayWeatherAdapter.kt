/*
 * Binds a list of daily forecasts into rows, and each row draws one segment of a temperature
 * chart. setWeatherData replaces the list and computes a single max/min range from all days. Every
 * row passes that range to its chart, so all segments share one scale. Each row's curve uses the
 * day's own temperatures plus midpoints with its neighbours, read from the adapter's list at bind
 * time.
 */
package app.weather.list

import com.velraria.server.ctsweather.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWeatherDayBinding
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import nano.Weather.LMWeatherDayEntity
import nano.Weather.LMWeatherRealTimeEntity

class DayWeatherAdapter(cxt: Context) : RecyclerView.Adapter<DayWeatherAdapter.DayViewHolder>() {
    private val inflater = LayoutInflater.from(cxt)
    private val dayList = mutableListOf<LMWeatherDayEntity>()
    private var realtimeWeather: LMWeatherRealTimeEntity? = null
    /**
     * Both stay -1 until setWeatherData runs, and fall back to -1 when it receives an empty list.
     */
    private var maxTemp = -1
    private var minTemp = -1
    /**
     * Read only when a row is clicked, so it must be assigned before then or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (LMWeatherDayEntity) -> Unit

    /**
     * Replaces the days and the realtime entity; the chart's range is the highest maximum and the
     * lowest minimum of the days.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setWeatherData(dataList: List<LMWeatherDayEntity>, realtimeWeather: LMWeatherRealTimeEntity?) {
        dayList.clear()
        dayList.addAll(dataList)
        this.realtimeWeather = realtimeWeather
        // Maxima 30, 33, 28 and minima 20, 18, 22 give maxTemp 33 and minTemp 18.
        maxTemp = dataList.maxOfOrNull { it.maxTemperature.toInt() } ?: -1
        minTemp = dataList.minOfOrNull { it.minTemperature.toInt() } ?: -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // Positions past the list are left unbound, so the holder keeps its earlier contents.
        if (position >= dayList.size) {
            return
        }
        holder.bind(dayList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding: ItemWeatherDayBinding = DataBindingUtil.inflate(inflater, R.layout.item_weather_day_state_trend_normal, parent, false)
        return DayViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dayList.size
    }

    inner class DayViewHolder(val binding: ItemWeatherDayBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        var day: LMWeatherDayEntity? = null

        fun bind(bean: LMWeatherDayEntity) {
            day = bean
            binding.weekText.text = bean.week
            // Concatenating with an empty string turns a null week into "null", so the comparison
            // cannot throw and that row is not marked as today.
            if ("" + bean.week == "今天") {
                binding.root.setBackgroundResource(R.drawable.weather_today_item_bg)
            } else {
                // Resource 0 clears the background; without this branch, a recycled holder would
                // carry the today background onto another day.
                binding.root.setBackgroundResource(0)
            }
            binding.dateText.text = DateFormatter.formatDay(bean.date)
            binding.weatherText.text = bean.weatherText
            binding.windText.text = bean.windText
            binding.humidText.text = bean.humidity
            binding.root.setOnClickListener {
                onItemClickListener(bean)
            }
            // Without a realtime entity, only the weather code picks the icon. Otherwise the
            // realtime entity's sunrise, sunset and data time go along with each code, and these
            // are the same values for every day.
            if (realtimeWeather == null) {
                binding.dayIcon.setImageResource(WeatherSuggestionHelper.getWeatherIconRes(bean.codeDay))
                binding.nightIcon.setImageResource(WeatherSuggestionHelper.getWeatherIconRes(bean.codeNight))
            } else {
                realtimeWeather?.let {
                    binding.dayIcon.setImageResource(
                        WeatherSuggestionHelper.getWeatherRes(
                            bean.codeDay,
                            it.sunrise,
                            it.sunset,
                            it.dataTime,
                        ).iconResId,
                    )
                    binding.nightIcon.setImageResource(
                        WeatherSuggestionHelper.getWeatherRes(
                            bean.codeNight,
                            it.sunrise,
                            it.sunset,
                            it.dataTime,
                        ).iconResId,
                    )
                }
            }
            // Every row receives the same range, so segments drawn in separate rows sit on one
            // scale.
            binding.tempChart.setTempRange(maxTemp, minTemp)

            // 两端取与相邻一天的平均温度，首尾为 0
            val tTopTemp = IntArray(3)
            val tBottomTemp = IntArray(3)
            tTopTemp[1] = bean.maxTemperature.toInt()
            tBottomTemp[1] = bean.minTemperature.toInt()
            // An adapterPosition of -1, the no-position value, also falls into this branch.
            if (adapterPosition <= 0) {
                tTopTemp[0] = 0
                tBottomTemp[0] = 0
            } else {
                val previous = dayList[adapterPosition - 1]
                // A max of 30 today and 25 the day before gives 27.5, which toInt truncates toward
                // zero to 27; -3 and -4 give -3.
                tTopTemp[0] = ((bean.maxTemperature + previous.maxTemperature) / 2f).toInt()
                tBottomTemp[0] = ((bean.minTemperature + previous.minTemperature) / 2f).toInt()
            }

            if (adapterPosition >= dayList.size - 1) {
                tTopTemp[2] = 0
                tBottomTemp[2] = 0
            } else {
                val next = dayList[adapterPosition + 1]
                tTopTemp[2] = ((bean.maxTemperature + next.maxTemperature) / 2f).toInt()
                tBottomTemp[2] = ((bean.minTemperature + next.minTemperature) / 2f).toInt()
            }
            // Index 0 is the left edge, 1 the day itself and 2 the right edge, so adjacent rows
            // compute the same midpoint where they meet.
            binding.tempChart.setTempCurve(tTopTemp, tBottomTemp)

            val aqiLevel = WeatherSuggestionHelper.getAqiLevel(bean.aqi)
            // If no level is found, the air text and its background are cleared.
            if (aqiLevel != null) {
                binding.airText.text = aqiLevel.category
                binding.airText.setBackgroundResource(aqiLevel.shapeResId)
            } else {
                binding.airText.text = ""
                binding.airText.setBackgroundResource(0)
            }
        }
    }
}
