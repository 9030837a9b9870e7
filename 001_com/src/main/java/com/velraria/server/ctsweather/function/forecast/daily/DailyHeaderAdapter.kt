/*
 * Shows the daily header rows, each with date, weekday, low-high temperature and a weather icon,
 * and highlights one row as selected. A row click goes through selectItem, which repaints the old
 * and new rows and reports the choice to SelectListener with fromSet false. setNewInstance
 * preselects the list's second entry and reports it with fromSet true before the base adapter
 * receives the data. selectedItem is the shared state that convert reads to decide each row's
 * background.
 */
package com.velraria.server.ctsweather.function.forecast.daily

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import databinding.ItemHeaderAdapterDailyWeatherAdapterBinding

class DailyHeaderAdapter : BaseSingleAdapter<DailyWeatherViewModel.Daily, ItemHeaderAdapterDailyWeatherAdapterBinding>() {

    /**
     * The highlighted row. It is matched with ==, so Daily equality decides which row counts
     * as selected.
     */
    var selectedItem: DailyWeatherViewModel.Daily? = null
    /**
     * The listener is called only when both it and selectedItem are non-null.
     */
    var selectListener: SelectListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_header_adapter_daily_weather_adapter
    }

    /**
     * fromSet is true when setNewInstance made the selection and false when a row click made it.
     */
    fun interface SelectListener {
        fun onSelected(item: DailyWeatherViewModel.Daily, fromSet: Boolean)
    }

    fun notifySelected(fromSet: Boolean) {
        val listener = selectListener ?: return
        val selectValue = selectedItem ?: return
        listener.onSelected(selectValue, fromSet)
    }

    init {
        val adapter: DailyHeaderAdapter = this
        setOnItemClickListener { _, _, position ->
            adapter.selectItem(adapter.getItem(position))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DailyWeatherViewModel.Daily, binding: ItemHeaderAdapterDailyWeatherAdapterBinding) {
        val itemHeaderBean = item.header
        (binding.tvDate as TextView).text = itemHeaderBean.data
        binding.tvWeek.text = itemHeaderBean.week
        // A low of 12 and a height of 25 display as "12-25°".
        binding.tvTemperature.text = "${itemHeaderBean.low}-${itemHeaderBean.height}°"
        binding.ivWeather.setImageResource(itemHeaderBean.weatherResId)
        if (item == selectedItem) {
            binding.root.setBackgroundResource(R.drawable.ic_draw_bg_r1)
        } else {
            // A color of 0 is fully transparent, which clears a highlight left on a recycled row.
            binding.root.setBackgroundColor(0)
        }
    }

    fun selectItem(item: DailyWeatherViewModel.Daily) {
        // Choosing the row that is already selected does nothing and sends no callback.
        if (item == selectedItem) return
        // selectItem only moves an existing selection, so while selectedItem is null it returns
        // without changing anything.
        val lastSelected = selectedItem ?: return
        // The old row's index is looked up before selectedItem is reassigned, so both the old and
        // new rows can be refreshed. An index of -1 means the item is not in the data and its
        // refresh is skipped.
        val lastSelectedIndex = data.indexOf(lastSelected)
        selectedItem = item
        val currentPosition = data.indexOf(item)
        if (lastSelectedIndex >= 0) {
            notifyItemChanged(lastSelectedIndex)
        }
        if (currentPosition >= 0) {
            notifyItemChanged(currentPosition)
        }
        notifySelected(false)
    }

    override fun setNewInstance(newData: MutableList<DailyWeatherViewModel.Daily>?) {
        // The second entry is preselected, and a null list or a list with fewer than two entries
        // leaves nothing selected.
        val firstItem = if (newData == null || newData.size <= 1) {
            null
        } else {
            newData.get(1)
        };
        selectedItem = firstItem;
        // The listener hears about the selection before the base adapter holds the new list. super
        // then binds the rows against the new selectedItem.
        notifySelected(true);
        super.setNewInstance(newData);
    }
}
