/*
 * Fetches air-quality data for one location and publishes it to the air screen through LiveData.
 * loadAndInitData stores the location, then starts two independent IO coroutines. One requests
 * index weather and feeds the current pollutants, air suggestions, nearby station distances and
 * real-time weather. The other requests a 7-day detail forecast and turns it into daily items with
 * hourly AQI rows through buildDailyItem. The results are posted from background threads, so
 * observers can receive the two groups in either order.
 */
package com.velraria.server.ctsweather.function.air

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.function.air.helper.AirDailyHelper
import com.velraria.server.ctsweather.function.air.helper.AirNowAndPollutantHelper
import com.velraria.server.ctsweather.util.DateFormatter
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import com.zenralix.uniads.AdHolder
import com.zenralix.weather.data.ext.getWeatherDataSource

import ads.AdObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import nano.Weather.DayWeather
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMLiveSuggestionEntity
import nano.Weather.LMWeatherRealTimeEntity

import java.math.RoundingMode
import java.text.NumberFormat

class AirViewModel : ViewModel() {
    /**
     * Filled by applyAirQuality with the real-time entity plus six pollutant readings.
     */
    private val nowAndPollutantLive = MutableLiveData<NowAndPollutant>()
    private val dailyWeatherLive = MutableLiveData<MutableList<AirDailyHelper.Daily>>()
    private val suggestionsLive = MutableLiveData<MutableList<LMLiveSuggestionEntity>>()
    private val locationLive = MutableLiveData<HomeTitleLocationBean>()
    private val stationDistancesLive = MutableLiveData<MutableList<StationDistanceBean>>()
    private val realTimeWeatherLive = MutableLiveData<LMWeatherRealTimeEntity>()

    private val topAdLive = MutableLiveData<AdHolder<AdObject>>()
    private val bottomAdLive = MutableLiveData<AdHolder<AdObject>>()

    /**
     * These getters return the backing MutableLiveData objects themselves, not read-only views.
     */
    val dailyWeather get() = dailyWeatherLive
    val bottomAd get() = bottomAdLive
    val topAd get() = topAdLive
    val nowAndPollutant get() = nowAndPollutantLive
    val stationDistances get() = stationDistancesLive
    val suggestions get() = suggestionsLive
    val realTimeWeather get() = realTimeWeatherLive

    fun loadAndInitData(
        location: HomeTitleLocationBean?,
        lifecycle: AirFragment,
        topDislikeCall: (String) -> Unit,
        bottomDislikeCall: (String) -> Unit,
    ) {
        // A null location returns before anything happens, so no LiveData changes and no request
        // starts.
        val loc = location ?: return
        // This uses a synchronous set rather than postValue, so the method must be called on the
        // main thread, as LiveData requires.
        locationLive.value = loc

        // The two launches run in parallel on IO. If a request yields null, only its own coroutine
        // ends, and its LiveData keep their previous values.
        viewModelScope.launch(Dispatchers.IO) {
            val dataSource = WeatherApplication.getApp().getWeatherDataSource()
            val resp = loc.let {
                dataSource.indexWeatherInfo(
                    it.longitude,
                    it.latitude,
                    province = it.province,
                    city = it.city,
                    district = it.district
                )
            } ?: return@launch
            // In case the coroutine was cancelled before delivering the result
            if (!isActive) {
                return@launch
            }
            // --------- Dispatch index weather data
            applyAirQuality(resp)
            applySuggestions(resp)
            applyStations(resp, loc)
            // The same real-time entity also reaches observers inside NowAndPollutant.
            realTimeWeatherLive.postValue(resp.realTime)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val dataSource = WeatherApplication.getApp().getWeatherDataSource()
            val resp = loc.let {
                dataSource.detailWeatherInfo(
                    it.longitude,
                    it.latitude,
                    days = 7,
                    province = it.province,
                    city = it.city,
                    district = it.district
                )
            } ?: return@launch
            // In case the coroutine was cancelled before delivering the result
            if (!isActive) {
                return@launch
            }
            // --------- Dispatch daily weather data
            applyDailyWeather(resp)
        }
    }

    private fun applyDailyWeather(resp: DetailWeatherInfoResponse) {
        val dayList = resp.dayWeathers
        // A forecast shorter than MIN_DAY_FORECAST_COUNT is ignored whole. For example, 2 days
        // posts nothing, while 3 or more days posts every day.
        if (dayList.size < MIN_DAY_FORECAST_COUNT) {
            return
        }
        val result = mutableListOf<AirDailyHelper.Daily>()
        dayList.forEach { dayWeather ->
            result.add(buildDailyItem(dayWeather))
        }
        dailyWeatherLive.postValue(result)
    }

    /**
     * Builds the six pollutants in a fixed order (PM2.5, PM10, SO2, NO2, O3, CO). Each value is
     * the raw number's toString, with no units or rounding.
     */
    private fun applyAirQuality(it: IndexWeatherInfoResponse) {
        val airInfo = it.realtimeAqi
        val pollutants = mutableListOf<AirNowAndPollutantHelper.Pollutant>()
        val quality = airInfo.airQuality
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.pm25.toString(), "PM2.5"))
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.pm10.toString(), "PM10"))
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.so2.toString(), "SO2"))
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.no2.toString(), "NO2"))
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.o3.toString(), "O3"))
        pollutants.add(AirNowAndPollutantHelper.Pollutant(quality.co.toString(), "CO"))
        nowAndPollutantLive.postValue(NowAndPollutant(it.realTime, pollutants))
    }

    private fun applySuggestions(resp: IndexWeatherInfoResponse) {
        if (resp.daySuggestions.isEmpty()) {
            return
        }
        // Works on a copy, so resp.daySuggestions stays untouched. The result of the with block is
        // discarded, so only changes that filterAir makes in place to tempList reach the LiveData.
        val tempList = resp.daySuggestions.toMutableList()
        with(WeatherSuggestionHelper) { tempList.filterAir() }
        suggestionsLive.postValue(tempList)
    }

    private fun applyStations(
        resp: IndexWeatherInfoResponse,
        location: HomeTitleLocationBean
    ) {
        // Any failure in this block, such as reading the stations or setting up the formatter, is
        // swallowed, and nothing is posted.
        kotlin.runCatching {
            val rawList = resp.realtimeAqi.stations
            val finalList = mutableListOf<StationDistanceBean>()
            // LatLng takes latitude first, and the same order is used for each station.
            val target =
                LatLng(location.latitude, location.longitude)
            val formatter = NumberFormat.getInstance()
            formatter.maximumFractionDigits = 2
            formatter.roundingMode = RoundingMode.HALF_UP
            rawList.forEach { station ->
                kotlin.runCatching {
                    val dis =
                        LatLng(station.latitude, station.longitude)
                    // Distance in kilometres, rounded to two decimals
                    val distance = formatter
                        .format(DistanceUtil.getDistance(target, dis) / 1000)
                        .let { formatter.parse(it).toDouble() }
                    StationDistanceBean(distance, station)
                }.onSuccess {
                    finalList.add(it)
                }
            }
            // An empty result is not posted, so observers keep any earlier station list.
            if (finalList.size > 0) {
                stationDistancesLive.postValue(finalList)
            }
        }
    }

    data class NowAndPollutant(
        val realTime: LMWeatherRealTimeEntity,
        val pollutant: MutableList<AirNowAndPollutantHelper.Pollutant>
    )

    companion object {
        const val MIN_DAY_FORECAST_COUNT = 3
    }

    /**
     * Public, so it can build items outside applyDailyWeather. Passing showDateInDetail = false
     * leaves timeFormat as an empty string.
     */
    fun buildDailyItem(dayWeather: DayWeather, showDateInDetail: Boolean = true): AirDailyHelper.Daily {
        val hours = mutableListOf<AirDailyHelper.Hour>()
        // Each hourly AQI is mapped through resolveByAqi to get its short state text and
        // background resource.
        dayWeather.hourisAqis.forEach { hourWeather ->
            val him = AirNowAndPollutantHelper.resolveByAqi(hourWeather.aqi)
            hours.add(
                AirDailyHelper.Hour(
                    DateFormatter.formatHour(hourWeather.dataTime),
                    hourWeather.aqi.toString(),
                    him.stateSimple,
                    him.detailBgRes
                )
            )
        }
        val realAqi = dayWeather.realAqi
        // The day's overall state and grade come from realAqi, not from the hourly values.
        val detailWeatherHelper = AirNowAndPollutantHelper.resolveByAqi(realAqi.airQuality.aqi)
        return AirDailyHelper.Daily(
            day = realAqi.airQuality.week,
            type = detailWeatherHelper.stateSimple,
            grade = realAqi.airQuality.aqi.toString(),
            timeFormat = if (showDateInDetail) realAqi.airQuality.date else "",
            hours = hours,
            isFold = true
        )
    }
}
