/*
 * Turns the current location into the state of the daily forecast screen. loadDataWhenResume
 * compares the location from WeatherUtil with the cached one and then either shows the empty
 * state, refreshes only the timestamp, or calls dispatchLocationChange. That method fetches detail
 * and index weather for the location and pairs each day of the detail response with the index
 * entry at the same position. Every LiveData is set with postValue, so observers get new values
 * asynchronously.
 */
package com.velraria.server.ctsweather.function.forecast.daily

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.weather.data.WeatherDataSource
import com.zenralix.weather.data.ext.getWeatherDataSource
import com.meet.module_base.BaseApp
import app.model.DetailItem
import kotlinx.coroutines.launch
import nano.Weather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyWeatherViewModel : BaseViewModel() {

    /**
     * The height field receives the day's high temperature, and data receives the day label built
     * in dispatchLocationChange.
     */
    data class DailyHeader(val week: String, val data: String, val weatherResId: Int, val low: Int, val height: Int)
    /**
     * daily is null when the index response has no entry at this day's position.
     */
    data class Daily(val header: DailyHeader, val response: Weather.DayWeather, val daily: Weather.LMWeatherDayEntity?, val base: List<DetailItem>)

    val updateTime = MutableLiveData<String>()
    /**
     * Starts as GONE and becomes VISIBLE only for a location whose isLocated flag is set.
     */
    val visibility = MutableLiveData(View.GONE)
    val locationName = MutableLiveData<String>()
    val location = MutableLiveData<HomeTitleLocationBean?>()
    val dailyList = MutableLiveData<List<Daily>>()
    private val detailResponse = MutableLiveData<Weather.DetailWeatherInfoResponse?>()
    val emptyState = MutableLiveData<Boolean>()

    fun updateLocation(data: HomeTitleLocationBean?) {
        if (null == data) {
            locationName.postValue("")
            visibility.postValue(View.GONE)
        } else {
            locationName.postValue(data.provider.name())
            visibility.postValue(if (data.isLocated) View.VISIBLE else View.GONE)
        }
    }

    /**
     * A null location shows the empty state, and a different location triggers a refetch. The same
     * location with a non-empty list only refreshes the time. The same location with an empty list
     * refetches.
     */
    fun loadDataWhenResume() {
        viewModelScope.launch {
            val newLocation = WeatherUtil.getCurrentLocation()
            val cacheLocation = location.value
            if (null == newLocation) {
                emptyState.postValue(true)
            } else if (newLocation != cacheLocation) {
                dispatchLocationChange(newLocation)
            } else if (newLocation == cacheLocation && (dailyList.value ?: emptyList()).isNotEmpty()) {
                emptyState.postValue(false)
                refreshUpdateTime()
            } else {
                dispatchLocationChange(newLocation)
            }
        }
    }

    suspend fun dispatchLocationChange(data: HomeTitleLocationBean?) {
        // The location is cached before fetching, so if the fetch fails the list stays empty and
        // the next resume falls through to the final refetch branch.
        location.postValue(data)
        updateLocation(data)
        if (null == data) {
            dailyList.postValue(listOf())
            return
        }
        val context = WeatherApplication.getContext()
        val weatherDataSource: WeatherDataSource = context.getWeatherDataSource()
        val response = weatherDataSource.detailWeatherInfo(
            data.longitude,
            data.latitude,
            data.locationId,
            data.address,
            province = data.province,
            city = data.city,
            district = data.district,
        )
        val indexResponse = weatherDataSource.indexWeatherInfo(
            data.longitude,
            data.latitude,
            data.locationId,
            data.address,
            province = data.province,
            city = data.city,
            district = data.district
        )
        val mutableList = mutableListOf<Daily>()
        // Both responses are required; if either is null the list is cleared and the update time
        // is left unchanged.
        if (response == null || indexResponse == null) {
            dailyList.postValue(listOf())
            return
        }
        val innerDailyList = response.dayWeathers
        // This local shadows the dailyList property, which is why the post below qualifies it with
        // this@DailyWeatherViewModel.
        val dailyList = indexResponse.dailyWeathers
        for (index in innerDailyList.indices) {
            val dayWeather = innerDailyList[index]
            // For example, "星期三" becomes "周三".
            val week = dayWeather.realtimeCalendar.week.replace("星期", "周")
            val temp = dayWeather.realtimeWeather
            // When the week name is a full weekday, the day of month is shown instead
            val data = if (temp.weekName.contains("星期")) {
                // This takes the second slash-separated part of date, so "a/15" gives "15日".
                temp.date.split("/")[1] + "日"
            } else {
                temp.weekName
            }
            val low = temp.lowTemperature
            val high = temp.highTemperature
            val resId = WeatherSuggestionHelper.getWeatherRes(temp.code, temp.sunrise, temp.sunset, temp.date).iconResId
            val header = DailyHeader(week, data, resId, low, high)
            val base = mutableListOf<DetailItem>()
            appendWeatherDetails(base, temp)
            // The index entry is paired only by position, not by matching dates.
            val daily = if (dailyList != null && dailyList.size > index) {
                dailyList[index]
            } else {
                null
            }
            mutableList.add(Daily(header, dayWeather, daily, base))
        }
        detailResponse.postValue(response)
        // The list is published only after every day is built, so observers never see a partial
        // list.
        this@DailyWeatherViewModel.dailyList.postValue(mutableList)
        refreshUpdateTime()
    }

    fun refreshUpdateTime() {
        // The time is on a 24-hour clock with "更新" appended, for example "14:05更新".
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        updateTime.postValue(formatter.format(Date()) + "更新")
    }

    /**
     * Adds four rows in a fixed order: humidity with %, pressure with hPa, UV advice text, and
     * formatted visibility.
     */
    private fun appendWeatherDetails(
        list: MutableList<DetailItem>,
        temp: Weather.LMWeatherRealTimeEntity,
    ) {
        list.add(
            DetailItem(
                BaseApp.getApp().resources.getString(R.string.qy_humidity),
                temp.humidity.toString() + "%"
            )
        )
        list.add(
            DetailItem(
                BaseApp.getApp().resources.getString(R.string.qy_pressure),
                temp.pressure.toString() + "hPa"
            )
        )
        list.add(
            DetailItem(
                BaseApp.getApp().resources.getString(R.string.qy_ultraviolet_rays),
                WeatherSuggestionHelper.getUvAdvice(temp.uvIndex)
            )
        )
        list.add(
            DetailItem(
                BaseApp.getApp().resources.getString(R.string.visibility),
                formatVisibility(temp.visibility)
            )
        )
    }

    /**
     * Values of 1000 or more are divided as floats, so 2500 gives "2.5公里" and 1000 gives "1.0公里".
     * Smaller values have no unit, so 800 gives "800".
     */
    private fun formatVisibility(visibility: Int): String {
        return if (visibility >= 1000f) {
            (visibility / 1000f).toString() + "公里"
        } else {
            "$visibility"
        }
    }
}
