/*
 * Shows a multi-day forecast whose header strip of days decides which day's weather and detail
 * grid are shown. Two ViewModels come from this activity's scope: ClusterViewModel gives the place
 * name, and DailyWeatherViewModel gives the day list and the update time. The day list reloads on
 * every onResume and from the error view's reload button. The date passed to start picks the first
 * selection by matching each day's realtime date.
 */
package com.velraria.server.ctsweather.function.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityClusterBinding
import app.weather.list2.InfoListAdapter
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.velraria.server.ctsweather.function.forecast.daily.DailyHeaderAdapter
import com.velraria.server.ctsweather.function.forecast.daily.DailyWeatherViewModel
import kotlinx.coroutines.launch

/**
 * The 15-day page of the current place: a strip of days with one selected (the given date, else
 * tomorrow), the selected day's weather and its details, and when the page was updated.
 */
class ClusterActivity : BaseActivity<ClusterViewModel, ActivityClusterBinding>() {

    /**
     * Lazy, so it is first created in initView, through the same activity-scoped provider as
     * viewModel.
     */
    private val daily: DailyWeatherViewModel by lazy { ViewModelProvider(this).get(DailyWeatherViewModel::class.java) }
    private val headerAdapter = DailyHeaderAdapter()
    /**
     * InfoListAdapter takes this activity, so it is built on first use in initView.
     */
    private val infoAdapter by lazy { InfoListAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_cluster

    override fun getViewModelClass(): Class<ClusterViewModel> = ClusterViewModel::class.java

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.headerList.adapter = headerAdapter
        binding.detailGrid.layoutManager = GridLayoutManager(this, 2)
        binding.detailGrid.adapter = infoAdapter
        headerAdapter.listener = object : DailyHeaderAdapter.OnItemSelectListener {
            override fun onSelected(dailyItem: DailyWeatherViewModel.Daily, init: Boolean) {
                showDay(dailyItem)
            }
        }
        viewModel.locationLiveData.observe(this) { binding.locationText.text = it.provider.name() }
        daily.updateTime.observe(this) { binding.updateTimeText.text = it }
        daily.dailyList.observe(this) { list ->
            if (list.isEmpty()) {
                binding.networkStateView.showError()
                return@observe
            }
            binding.networkStateView.hide()
            headerAdapter.setNewInstance(list.toMutableList())
            // The day the page was opened for, when it is in the list, replaces the default one.
            val position = list.indexOfFirst { it.response.realtimeWeather?.date == intent.getStringExtra(EXTRA_DATE) }
            if (position >= 0) {
                // Selects that day the same way a tap on its header item would. Nothing happens if
                // the adapter has no click listener.
                headerAdapter.getOnItemClickListener()?.onItemClick(headerAdapter, binding.headerList, position)
            }
        }
        binding.networkStateView.setReloadButListener { load() }
        // Loading shows until the first day list arrives; the load itself starts in onResume,
        // which runs after onCreate.
        binding.networkStateView.showLoading()
        viewModel.loadBaseData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so returning to the page refreshes the days.
        load()
    }

    private fun load() {
        // Tied to lifecycleScope, so a load still running when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch { daily.loadDataWhenResume() }
    }

    @SuppressLint("SetTextI18n")
    private fun showDay(day: DailyWeatherViewModel.Daily) {
        binding.weatherIcon.setImageResource(day.header.weatherResId)
        // Example: low 12 and height 20 show as "12-20°".
        binding.temperatureText.text = "${day.header.low}-${day.header.height}°"
        binding.weatherText.text = day.response.realtimeWeather?.text
        // Copied, because replaceItems takes a mutable list.
        infoAdapter.replaceItems(day.base.toMutableList())
    }

    companion object {
        private const val EXTRA_DATE = "date"

        @JvmStatic
        fun start(context: Context, date: String) {
            context.startActivity(Intent(context, ClusterActivity::class.java).putExtra(EXTRA_DATE, date))
        }
    }
}
