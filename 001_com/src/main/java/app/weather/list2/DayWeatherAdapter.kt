/*
 * Lists DayWeather entries, filling each row's weekday, date and weather icon from its real-time
 * data and marking the row at selectedPosition as selected. setItems and setSelectedPosition
 * redraw the whole list. A row click that passes ClickGuard goes to the DayClickListener with the
 * holder's adapter position and bound entry.
 */
package app.weather.list2

import com.velraria.server.ctsweather.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDayWeatherBinding
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import com.velraria.server.ctsweather.util.ClickGuard
import nano.Weather.DayWeather
import nano.Weather.LMWeatherRealTimeEntity

class DayWeatherAdapter(cxt: Context) :
    RecyclerView.Adapter<DayWeatherAdapter.DayViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(cxt)
    private val items: MutableList<DayWeather> = ArrayList<DayWeather>()
    private var listener: DayClickListener? = null

    /**
     * Highlighted row index, starting at 0 and compared against each holder's adapter position
     * while binding.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // With 5 items, position 5 fails this check and the holder is left unbound instead of
        // throwing.
        if (position >= items.size) {
            return
        }

        holder.bind(items[position])
    }

    /**
     * Clearing the listener means row clicks do nothing until setListener is called again.
     */
    fun reset() {
        items.clear()
        listener = null
        notifyDataSetChanged()
    }

    fun setListener(adapterListener: DayClickListener) {
        listener = adapterListener
        notifyDataSetChanged()
    }

    @MainThread
    fun setItems(dataList: MutableList<DayWeather>) {
        // Entries are copied into this adapter's own list, so later changes to dataList are not
        // shown until setItems runs again.
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding: ItemDayWeatherBinding = DataBindingUtil.inflate<ItemDayWeatherBinding>(
            inflater, R.layout.item_detail_date_layout, parent, false
        )
        return DayViewHolder(binding)
    }

    inner class DayViewHolder(private val binding: ItemDayWeatherBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        private var boundItem: DayWeather? = null

        init {
            binding.getRoot().setOnClickListener { onItemClick() }
        }

        private fun onItemClick() {
            if (!ClickGuard.isClickAllowed()) {
                return
            }
            // The bound entry is reported, so the listener gets the same object that filled the
            // row.
            val item: DayWeather? = boundItem
            if (item != null && listener != null) {
                listener?.onDayClick(adapterPosition, item)
            }
        }

        fun bind(info: DayWeather) {
            boundItem = info
            val realTime: LMWeatherRealTimeEntity? = info.realtimeWeather
            // Without real-time data the texts and icon keep whatever a recycled row showed
            // before.
            if (realTime != null) {
                binding.tvDay.setText(realTime.weekName)
                binding.tvDate.setText(DateFormatter.formatDate(realTime.date))
                binding.ivWeather.setImageResource(
                    WeatherSuggestionHelper.getWeatherIconRes(
                        realTime.code
                    )
                )
            }

            // Selection is recomputed on every bind, which is why setSelectedPosition redraws
            // every row.
            binding.getRoot().setSelected(selectedPosition == getAdapterPosition())
        }
    }
}
