/*
 * Turns the weather responses for one location into Daily rows and publishes them, along with the
 * title and update time, through LiveData. dispatchLocationChange first posts the location and
 * title. It then fetches the detail and index responses one after the other and pairs each detail
 * day with the index day at the same position. If either response is null, an empty list is posted
 * and nothing else is updated. Every write uses postValue, so callers need not be on the main
 * thread.
 */
package com.velraria.server.ctsweather.function.forecast.daily

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.velraria.server.ctsweather.App
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.AirQualityUtil
import com.zenralix.weather.data.ext.getWeatherDataSource
import com.meet.module_base.BaseApp
import detail.DetailItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nano.Weather.DayWeather
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.LMWeatherDayEntity
import nano.Weather.LMWeatherRealTimeEntity

class DailyWeatherViewModel : BaseViewModel() {
    /**
     * Holds text such as "09:05" plus a suffix; it is set only by updateTime.
     */
    val updateTime: MutableLiveData<String> = MutableLiveData()

    /**
     * VISIBLE only when the city info reports isLocated(); it is GONE for a null location.
     */
    val visibility = MutableLiveData(View.GONE)

    val locationName = MutableLiveData<String>()

    val location = MutableLiveData<HomeTitleLocationBean>()

    val dailyItems = MutableLiveData<List<Daily>>()

    val detailResponse = MutableLiveData<DetailWeatherInfoResponse>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Appends four entries in a fixed order: humidity with %, pressure with hPa, a UV description,
     * and visibility formatted by formatDistance.
     */
    fun addDetailItems(list: MutableList<DetailItem>, item: LMWeatherRealTimeEntity) {
        BaseApp.getInstance().resources.run {
            list.add(
                DetailItem(
                    getString(R.string.qy_humidity),
                    "${item.humidity}%"
                )
            )
            list.add(
                DetailItem(
                    getString(R.string.qy_pressure),
                    "${item.pressure}hPa"
                )
            )
            list.add(
                DetailItem(
                    getString(R.string.qy_ultraviolet_rays),
                    AirQualityUtil.getUvDescription(item.uvIndex)
                )
            )
            list.add(
                DetailItem(
                    getString(R.string.visibility),
                    formatDistance(item.visibility)
                )
            )
        }

    }

    fun updateLocationTitle(locationBean: HomeTitleLocationBean?) {
        if (locationBean == null) {
            locationName.postValue("")
            visibility.postValue(View.GONE)
        } else {
            locationName.postValue(locationBean.getCityInfo().name)
            visibility.postValue(if (locationBean.getCityInfo().isLocated()) View.VISIBLE else View.GONE)
        }
    }

    suspend fun dispatchLocationChange(locationBean: HomeTitleLocationBean?) {
        location.postValue(locationBean)
        updateLocationTitle(locationBean)
        // A null location clears the rows but leaves detailResponse and the update time as they
        // were.
        if (locationBean == null) {
            dailyItems.postValue(ArrayList())
        } else {
            //load weather info
            val repository = App.getApp().getWeatherDataSource()
            val detailWeatherResponse = repository.detailWeatherInfo(
                locationBean.getLongitude(),
                locationBean.getLatitude(),
                locationBean.getCityCode(),
                locationBean.getAddress(),
                province = locationBean.getProvince(),
                city = locationBean.getCity(),
                district = locationBean.getDistrict())
            // This request starts only after the detail request has returned; the two calls do not
            // overlap.
            val indexWeatherResponse = App.getApp().getWeatherDataSource().indexWeatherInfo(
                locationBean.getLongitude(),
                locationBean.getLatitude(),
                locationBean.getCityCode(),
                locationBean.getAddress(),
                province = locationBean.getProvince(),
                city = locationBean.getCity(),
                district = locationBean.getDistrict())
            if (detailWeatherResponse == null || indexWeatherResponse == null) {
                dailyItems.postValue(ArrayList())
                return
            }
            val items = ArrayList<Daily>()
            val daily = detailWeatherResponse.dayWeathers
            // May be null or shorter than daily; the pairing below handles both cases.
            val dailyWeather = indexWeatherResponse.dailyWeathers
            //load daily weather info success.
            for (i in daily.indices) {
                val item = daily[i]
                val realtime = item.realtimeWeather
                val realtimeCalendar = item.realtimeCalendar
                val week = realtimeCalendar.week.replace("星期", "周")
                val data = realtime.weekName
                // When weekName holds that text, the label comes from the date instead: "05/14"
                // gives "14" plus the suffix. The date must contain a slash, or split("/")[1]
                // throws.
                val fomattedData =
                    if (data.contains("星期")) (realtime.date.split("/")[1] + "日") else realtime.weekName
                val min = realtime.lowTemperature
                val max = realtime.highTemperature
                val code = realtime.code
                val weatherResId =
                    AirQualityUtil.getWeatherType(code, realtime.sunrise, realtime.sunset, realtime.date)
                        .getIconRes()
                val header = DailyHeader(week, fomattedData, weatherResId, min, max)
                val detailItems = ArrayList<DetailItem>()
                addDetailItems(detailItems, realtime)
                items.add(
                    Daily(
                        header,
                        item,
                        if (dailyWeather != null && dailyWeather.size > i) dailyWeather[i] else null,
                        detailItems
                    )
                )
            }
            // detailResponse is posted before dailyItems, and the time is refreshed only after a
            // successful load.
            detailResponse.postValue(detailWeatherResponse)
            dailyItems.postValue(items)
            updateTime()

        }
    }

    private fun formatDistance(i: Int): String {
        // 1500 gives "1.5公里" and 1000 gives "1.0公里"; 800 gives "800" with no unit.
        return if (i >= 1000) "${i / 1000f}公里" else "$i"
    }

    fun updateTime() {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Uses the device clock when the method is called, not any time taken from the response.
        updateTime.postValue("${format.format(Date())}更新")
    }

    /**
     * low and height receive lowTemperature and highTemperature, and data receives the formatted
     * date label.
     */
    data class DailyHeader(
        val week: String,
        val data: String,
        @DrawableRes val weatherResId: Int,
        val low: Int,
        val height: Int
    )


    /**
     * response is the detail day, daily is the index day at the same position or null, and base is
     * the four items built by addDetailItems.
     */
    data class Daily(
        val header: DailyHeader,
        val response: DayWeather,
        val daily: LMWeatherDayEntity?,
        val base: List<DetailItem>
    )
}
