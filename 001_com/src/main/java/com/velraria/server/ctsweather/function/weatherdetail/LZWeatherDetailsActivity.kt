/*
 * Shows a day-by-day weather detail page driven by WeatherDetailsViewModel. initView builds the
 * adapters, registers LiveData observers, attaches listeners and then requests data.
 * requestWeatherData checks the network before calling viewModel.loadBaseData. The detail observer
 * then stops the refresh and either shows an error for a null response or binds it, stamps the
 * update time and loads the second-slot ad. bindWeatherResponse fills the horizontal day list and
 * binds the first day, and tapping a day rebinds every day-dependent section through
 * bindDayWeather; pull-to-refresh recycles ads before reloading, and onDetachedFromWindow resets
 * the day adapter and drops the adapter, format and day references.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WeatherDetailsBinding
import com.baidu.mapapi.NetworkUtil
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.velraria.server.ctsweather.function.ads.native_.AdNativeLifecycleLoader
import com.velraria.server.ctsweather.function.air.AirActivity
import com.velraria.server.ctsweather.function.air.content.Aqi24HourAdapter
import com.velraria.server.ctsweather.util.VisibilityFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import com.velraria.server.ctsweather.widget.EventTrackingListener
import com.zenralix.matrix.SystemInfo
import decoration.GridItemDecoration
import ext.LottieUtils
import app.model.DetailItem
import nano.Weather
import app.weather.list2.DayClickListener
import app.weather.list2.DayWeatherAdapter
import app.weather.list2.InfoListAdapter
import analytics.EventTracker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

open class LZWeatherDetailsActivity : BaseActivity<WeatherDetailsViewModel, WeatherDetailsBinding>() {

    /**
     * Adapters are created in initViews and nulled in onDetachedFromWindow; every call on them
     * goes through ?., so calls made after detach do nothing.
     */
    private var dayAdapter: DayWeatherAdapter? = null
    private var gridAdapter: InfoListAdapter? = null
    private var aqiAdapter: Aqi24HourAdapter? = null
    /**
     * Created on the first updateUpdateTime call and reused afterwards.
     */
    private var timeFormat: DateFormat? = null
    /**
     * Holds the day last passed to bindDayWeather while the page is alive, including null.
     */
    private var dayWeather: Weather.DayWeather? = null

    override fun getLayoutId(): Int = R.layout.activity_weather_details

    override fun getViewModelClass(): Class<WeatherDetailsViewModel> = WeatherDetailsViewModel::class.java
    /**
     * Order matters: setListeners must follow initViews because it attaches the day click listener
     * through dayAdapter?., which is still null before initViews runs.
     */
    override fun initView() {
        initViews()
        observeViewModel()
        setListeners()
        onPrepareData()
        onPrepareLayout()
        binding.calendarInfo.setTrackLocationValue("weather_details")
    }

    /**
     * Empty hook called from initView after the data request has been issued.
     */
    fun onPrepareLayout() {
    }

    fun onPrepareData() {
    }

    private fun initViews() {
        // Logged on each initView with location value home, unlike the click and scroll events
        // below that use weather_details.
        EventTracker.track("event_wrather_details_page_show", "location", "home")

        SystemInfo.fitStatusBar(binding.statusBar, true)
        // Each findViewById result is null-checked, so a title bar layout without one of these
        // views just skips that tint.
        binding.titleBar.findViewById<android.widget.ImageView>(R.id.iv_back)?.setColorFilter(android.graphics.Color.WHITE)
        binding.titleBar.findViewById<android.widget.ImageView>(R.id.iv_right)?.setColorFilter(android.graphics.Color.WHITE)
        binding.titleBar.findViewById<android.widget.TextView>(R.id.tv_air_quality)?.setTextColor(android.graphics.Color.WHITE)
        binding.titleBar.findViewById<android.widget.TextView>(R.id.tv_title)?.setTextColor(android.graphics.Color.WHITE)

        dayAdapter = DayWeatherAdapter(this)
        binding.forecastList.adapter = dayAdapter
        binding.forecastList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        // With nested scrolling off, the horizontal list does not take part in the nested scroll
        // of the page's scrollView.
        binding.forecastList.isNestedScrollingEnabled = false

        gridAdapter = InfoListAdapter(this)
        // Three columns, so the six cells built in bindRealTimeExtras lay out as two rows of
        // three.
        binding.detailGrid.layoutManager = GridLayoutManager(this, 3)
        binding.detailGrid.adapter = gridAdapter
        binding.detailGrid.addItemDecoration(GridItemDecoration(this))
        binding.detailGrid.isNestedScrollingEnabled = false

        aqiAdapter = Aqi24HourAdapter(true)
        binding.aqiList.adapter = aqiAdapter

        binding.weather24Hours.setLogLocation("weather_details")
    }

    private fun observeViewModel() {
        // A null location is ignored, so the title keeps its last value.
        viewModel.getLocationLiveData().observe(this) { location ->
            location?.let { updateLocation(it) }
        }
        viewModel.getWeatherDetailLiveData().observe(this) { response ->
            binding.refreshLayout.finishRefresh()
            if (response == null) {
                binding.networkStateView.showNetworkError()
                return@observe
            }
            // Success path: bind the days, stamp the local update time, load the ad, then hide the
            // state view that requestWeatherData switched to loading.
            bindWeatherResponse(response)
            updateUpdateTime()
            loadAds()

            LottieUtils.hide(binding.networkStateView)

        }

        // The first load is requested only after both observers are registered.
        requestWeatherData()
    }

    private fun setListeners() {
        dayAdapter?.setListener(object : DayClickListener {
            override fun onDayClick(position: Int, dayWeather: Weather.DayWeather) {
                // Selection is set before rebinding so the adapter's selected position matches the
                // day whose data the sections below now show.
                dayAdapter?.setSelectedPosition(position)
                bindDayWeather(dayWeather)
            }
        })



        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.airQualityText.setOnClickListener {
            EventTracker.track(
                "event_air_quality_click",
                "location",
                "weather_details"
            )
            // Does nothing when the location LiveData has no value yet.
            viewModel.getLocationLiveData().value?.let { AirActivity.start(this, it) }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Both ad loaders are recycled before the reload; this path calls loadBaseData
            // directly without the network check in requestWeatherData, and the detail observer
            // finishes the refresh.
            recycleAds()
            viewModel.loadBaseData()
        }
        binding.networkStateView.setReloadButListener {
            // Retry goes through the network check again.
            requestWeatherData()
        }
        binding.forecastList.addOnScrollListener(ScrollLogListener())
        binding.aqiList.addOnScrollListener(
            EventTrackingListener(
                "event_slide_24air_quality_show",
                "weather_details"
            )
        )
        binding.lifeIndex.setOnClickListener {
            EventTracker.track("event_life_index_click", "location", "weather_details_page")
            // The intent carries no extras.
            startActivity(Intent(this, LifeIndexDetailActivity::class.java))
        }
    }

    private fun requestWeatherData() {
        // Offline: show the error and skip loading. Online: start the load, then show loading
        // until the detail observer either hides the view or shows the error for a null response.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            binding.networkStateView.showNetworkError()
            return
        }
        viewModel.loadBaseData()
        binding.networkStateView.showLoading()
    }

    @SuppressLint("LogNotTimber")
    private fun bindWeatherResponse(response: Weather.DetailWeatherInfoResponse) {
        // A null day list leaves the adapter and every bound section untouched; an empty list is
        // handed to setItems, but nothing is selected or bound.
        val days = response.dayWeathers
        if (days != null) {
            dayAdapter?.setItems(days.toMutableList())
            // 默认选中第一天
            if (days.isNotEmpty()) {
                dayAdapter?.setSelectedPosition(0)
                bindDayWeather(days[0])
            }
        }
    }

    /**
     * 绑定天气基础信息值。
     */
    @SuppressLint("SetTextI18n")
    private fun bindDayWeather(dayWeather: Weather.DayWeather?) {
        // When SystemInfo.isAlive(this) is false, this returns before storing, so dayWeather keeps its
        // previous value.
        if (!SystemInfo.isAlive(this)) return
        // Stored before the null check, so a null day clears the field while every bound view
        // keeps its content.
        this.dayWeather = dayWeather
        if (dayWeather == null) return

        // Everything in this block, including the 24-hour list, is skipped when realtimeWeather is
        // null, leaving those views with the previous day's values.
        dayWeather.realtimeWeather?.let { realtime ->
            val weatherAsset = WeatherSuggestionHelper.getWeatherRes(
                realtime.code,
                realtime.sunrise,
                realtime.sunset,
                realtime.dataTime
            )
            val statusDrawable =
                AppCompatResources.getDrawable(this, weatherAsset.iconResId)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }

            binding.weatherIcon.setImageResource( weatherAsset.iconResId)
            val bg = weatherAsset.bg
            binding.weatherBackground.setBackgroundResource(bg.detailBg)
            // For example, lowTemperature 19 and highTemperature 28 give "19-28°".
            binding.temperatureText.text = "${realtime.lowTemperature}-${realtime.highTemperature}°"
            binding.weatherText.text = realtime.text
            // For example, aqi 45 gives 空气45.
            binding.airQualityText.text = "空气${realtime.aqi}"
            // A null level from getAqiLevel sets the text to null.
            binding.airLevelText.text = WeatherSuggestionHelper.getAqiLevel(realtime.aqi)?.influence
            bindRealTimeExtras(realtime)
            binding.weather24Hours.setWeatherBaseInfo(realtime)
            // A null hourly list leaves the 24-hour view's visibility as it was, and an empty one
            // hides it; otherwise the view is shown and given a copy of the hours together with
            // realtime.
            dayWeather.hourisWeather?.let { hours ->
                if (hours.isEmpty()) {
                    LottieUtils.hide(binding.weather24Hours)
                } else {
                    LottieUtils.show(binding.weather24Hours)
                    binding.weather24Hours.updateHourlyData(hours.toList(), realtime)
                }
            }
        }
        // The AQI section is hidden for an empty list; otherwise the adapter receives a mutable
        // copy of the hourly AQI entries.
        dayWeather.hourisAqis.run {
            if (isEmpty()) {
                LottieUtils.hide(binding.llContent24Hours)
            } else {
                LottieUtils.show(binding.llContent24Hours)
                aqiAdapter?.setNewInstance(dayWeather.hourisAqis.toMutableList())
            }
        }

        // Without a calendar entry, the previous calendar content stays.
        dayWeather.realtimeCalendar?.let {
            binding.calendarInfo.setDisplayDataInfo(it)
        }

        // Shown only for a non-empty suggestion list; null and empty lists both hide the life
        // index.
        dayWeather.daySuggestions?.let {
            if (it.isNotEmpty()) {
                binding.lifeIndex.setDisplayDataInfo(dayWeather.daySuggestions)
                LottieUtils.show(binding.lifeIndex)
            } else {
                LottieUtils.hide(binding.lifeIndex)
            }
        } ?: LottieUtils.hide(binding.lifeIndex)


        // Each bind, including one from a day tap, scrolls the page back to the top.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Builds six grid cells in a fixed order; for example, humidity 60 and pressure 1012 become
     * 60% and 1012hPa. The wind cell uses windDir as its label and windClass as its value.
     */
    private fun bindRealTimeExtras(realtime: Weather.LMWeatherRealTimeEntity) {
        if (!SystemInfo.isAlive(this)) return
        val extras = ArrayList<DetailItem>().apply {
            add(DetailItem(getString(R.string.precipitation_probability), "${realtime.precipitationProbability}%"))
            add(DetailItem(getString(R.string.humidity), "${realtime.humidity}%"))
            add(DetailItem(getString(R.string.pressure), "${realtime.pressure}hPa"))
            add(DetailItem(realtime.windDir, realtime.windClass))
            add(DetailItem(getString(R.string.ultraviolet_rays), WeatherSuggestionHelper.getUvLevelLabel(realtime.uvIndex)))
            add(DetailItem(getString(R.string.visibility), VisibilityFormatter.format(realtime.visibility)))
        }
        gridAdapter?.replaceItems(extras)
    }


    @SuppressLint("SetTextI18n")
    private fun updateUpdateTime() {
        // Shows the 24-hour local clock time at which the response arrived, not the time of the
        // data, so 14:05 shows as 14:05 更新.
        if (timeFormat == null){
            timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        }
        binding.updateTimeText.text = "${timeFormat?.format(Date())} 更新"
    }

    /**
     * Null loaders are skipped.
     */
    private fun recycleAds() {
        adLoader?.recycleAd()
        adLoaderTwo?.recycleAd()
    }

    private var adLoader: AdNativeLifecycleLoader? = null
    private var adLoaderTwo: AdNativeLifecycleLoader? = null

    /**
     * Loads the native ad of the second slot (llAdsContainerTwo) with each loaded weather; a new ad
     * replaces the one shown, and the slot empties when the user closes the ad.
     */
    private fun loadAds() {
        // The loader is created on the first successful response and reused for later ones.
        val loader = adLoaderTwo ?: AdNativeLifecycleLoader(this, null).also { adLoaderTwo = it }
        loader.load("weather_details_native_express", NativeAdTwoAddView(this),
            NativeAdTwoUniAdsCallback(NativeAdTwoCleanView(this)))
    }

    // 供原生广告回调访问页面布局
    internal val detailsBinding: WeatherDetailsBinding
        get() = binding

    /**
     * Shows the provider name, and shows the location icon at the end only for a located position.
     */
    private fun updateLocation(location: HomeTitleLocationBean) {
        binding.locationText.text = location.provider.name()
        if (location.isLocated) {
            // Bounds are set because setCompoundDrawablesRelative draws with the drawable's own
            // bounds.
            val drawable = AppCompatResources.getDrawable(
                WeatherApplication.getContext(),
                R.drawable.status_location
            )?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            binding.locationText.setCompoundDrawablesRelative(null, null, drawable, null)
        } else {
            binding.locationText.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // reset is called before the reference is dropped; after this, the ?. calls on the
        // adapters do nothing.
        dayAdapter?.reset()
        dayAdapter = null
        gridAdapter = null
        timeFormat = null
        dayWeather = null
        aqiAdapter = null
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, LZWeatherDetailsActivity::class.java).apply {
                // With CLEAR_TOP, an existing instance in the task has the activities above it
                // finished instead of a second copy stacking on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    /**
     * Declared as a nested class, not an inner one, so it holds no activity reference.
     */
    private class ScrollLogListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Fires once per drag gesture, when the state changes to dragging, not on every scroll
            // offset.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                EventTracker.track(
                    "event_slide_15forecast_show",
                    "location",
                    "weather_details"
                )
            }
        }
    }

}
