/*
 * Shows a full-screen 15-day forecast list. start copies the day array into an ArrayList and sends
 * it as a parcelable extra, and initView reads it back under the same key. A null or empty list
 * closes the activity at once. Otherwise the activity sets up the back button, creates the list
 * adapter, attaches it to the RecyclerView and hands it the days.
 */
package com.velraria.server.ctsweather.function.day15

import android.content.Context
import android.content.Intent
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.zenralix.matrix.SystemInfo
import databinding.ActivityDay15WeatherBinding
import nano.Weather.LMWeatherDayEntity

open class Day15WeatherActivity : BaseActivity<BaseViewModel, ActivityDay15WeatherBinding>() {

    companion object {
        fun start(context: Context, list: Array<LMWeatherDayEntity>) {
            val intent: Intent = Intent()
            val day15List: ArrayList<LMWeatherDayEntity> = ArrayList()
            // putParcelableArrayListExtra accepts only an ArrayList, so the array is copied into
            // one first.
            day15List.addAll(list.asList())
            intent.setClass(context, Day15WeatherActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_DAY_15_DATA, day15List)
            context.startActivity(intent)
        }

        /**
         * Both start and initView use this key, so the two must match.
         */
        private const val EXTRA_DAY_15_DATA: String = "day_15_data"
    }

    override fun getLayoutId(): Int = R.layout.activity_15day


    /**
     * This is set only after the empty-list check passes, so reading it before initView, or after
     * an early finish, throws UninitializedPropertyAccessException.
     */
    lateinit var day15Adapter: Day15ListAdapter

    override fun initView() {
        window.statusBarColor = getColor(R.color.transparent)
        SystemInfo.fitStatusBar(binding.titleBar, true)
        val list: java.util.ArrayList<LMWeatherDayEntity>? =
            intent.getParcelableArrayListExtra(EXTRA_DAY_15_DATA)
        if (list == null || list.isNullOrEmpty()) {
            finish()
            // finish() does not stop this method, so the return keeps the adapter from being built
            // for a closing screen.
            return
        }



        binding.back.setOnClickListener {
            finish()
        }
        day15Adapter = Day15ListAdapter()
        binding.recyclerView.adapter = day15Adapter;
        day15Adapter.setNewInstance(list);
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

}
