/*
 * Shows a list of daily forecasts passed in by Intent. Launcher.start copies the array into an
 * ArrayList under the key day_15_data. initView reads the list back under that same key. If the
 * list is missing or empty, the screen finishes at once. Otherwise it is handed to a
 * Day15ListAdapter.
 */
package com.velraria.server.ctsweather.function.day15

import android.content.Context
import android.content.Intent

import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.zenralix.matrix.SystemInfo

import nano.Weather.LMWeatherDayEntity

import databinding.Day15ActivityBinding

open class Day15WeatherActivity : BaseActivity<BaseViewModel, Day15ActivityBinding>() {
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId() = R.layout.day_15_activity
    /**
     * The adapter is assigned only after the data check, so it stays uninitialised when the
     * activity finishes early.
     */
    lateinit var listDay15ListAdapter: Day15ListAdapter

    override fun initView() {
        window.setStatusBarColor(getColor(R.color.app_main_or_far))
        SystemInfo.d(binding.titleBar, true)
        val entities =
            intent.getParcelableArrayListExtra<LMWeatherDayEntity>("day_15_data")
        // This key must match the one written in Launcher.start.
        if (entities.isNullOrEmpty()) {
            finish()
            return
        }
        binding.backView.setOnClickListener {
            finish()
        }
        listDay15ListAdapter = Day15ListAdapter()
        binding.recyclerView.adapter = listDay15ListAdapter
        // setNewInstance also records the second entity as tomorrowEntity.
        listDay15ListAdapter.setNewInstance(entities)
    }
    companion object Launcher {
        fun start(context: Context, data: Array<LMWeatherDayEntity>) {
            val intent = Intent()
            val dayList = ArrayList<LMWeatherDayEntity>()
            // The array is copied because the extra requires an ArrayList.
            dayList.addAll(data.toList())
            intent.setClass(context, Day15WeatherActivity::class.java)
            intent.putParcelableArrayListExtra("day_15_data", dayList)
            context.startActivity(intent)
        }
    }
}
