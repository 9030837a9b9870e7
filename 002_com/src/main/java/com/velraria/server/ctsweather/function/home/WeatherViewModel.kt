/*
 * Holds the home screen's weather state as LiveData, filled by coroutines in viewModelScope.
 * loadWeatherData fetches index weather for a given location. loadAlarmInfo fetches alerts for a
 * location and then calls loadBaseData, which fetches detail weather for the selected saved
 * location. The alarm and base jobs are kept so that a new call cancels the one before it, while
 * index loads are not tracked and may finish in any order.
 */
package com.velraria.server.ctsweather.function.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.App
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.weather.data.ext.getWeatherDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.WeatherAlert

class WeatherViewModel : BaseViewModel() {

    companion object

    private val indexWeatherData = MutableLiveData<IndexWeatherInfoResponse>()
    val alarmData = MutableLiveData<AlarmAlert>()
    private val detailWeatherData = MutableLiveData<DetailWeatherInfoResponse>()
    private var alarmJob: Job? = null
    private var baseJob: Job? = null
    private var cityBean: HomeTitleLocationBean? = null
    val indexWeather: LiveData<IndexWeatherInfoResponse>
        get() = indexWeatherData

    val detailWeather: LiveData<DetailWeatherInfoResponse>
        get() = detailWeatherData

    /**
     * A wrapper posted to alarmData, where a null value means there is no alert to show.
     */
    class AlarmAlert(val alert: WeatherAlert)

    fun loadAlarmInfo(context: Context, cityBean: HomeTitleLocationBean) {
        /**
         * Cancelling first stops an earlier rotation loop, which would otherwise keep posting
         * alerts for the previous location alongside the new ones.
         */
        alarmJob?.cancel()
        alarmJob = viewModelScope.launch(
            Dispatchers.IO
        ) {
            val wep = context.getWeatherDataSource().weatherAlarm(
                cityBean.longitude, cityBean.latitude,
                province = cityBean.province, city = cityBean.city, district = cityBean.district
            )
            // A null response and an empty alert list both post null, so observers clear any alert
            // shown before.
            if (wep == null) {
                alarmData.postValue(null)
                return@launch
            }
            val list = wep.alerts
            if (list == null || list.isEmpty()) {
                alarmData.postValue(null)
            } else if (list.size == 1) {
                alarmData.postValue(AlarmAlert(list[0]))
            } else {
                // Several alerts: show them in turn, 3 s each, until the job is cancelled.
                var index = 0
                while (isActive) {
                    // Wraps back to the start, so with 3 alerts the index runs 0, 1, 2, 0, 1 and
                    // so on.
                    if (index >= list.size) index = 0
                    alarmData.postValue(AlarmAlert(list[index]))
                    index += 1
                    delay(3000L)
                }
            }
        }
        /**
         * Runs at once rather than after the alerts, because launch returns without waiting.
         */
        loadBaseData()
    }

    fun loadWeatherData(cityBean: HomeTitleLocationBean){
        this.cityBean = cityBean
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val indexInfo = App.getApp().getWeatherDataSource().indexWeatherInfo(
                cityBean.longitude, cityBean.latitude,
                province = cityBean.province, city = cityBean.city, district = cityBean.district
            )
            withContext(
                Dispatchers.Main
            ) {
                // The value is set only when the new response is not equal to the current one, so
                // observers are not notified again for equal data.
                if (indexWeatherData.value != indexInfo) {
                    indexWeatherData.value = indexInfo
                }
            }
        }
    }

    /**
     * Stops the alert rotation, but alarmData keeps the last alert it posted.
     */
    fun cancelAlarmInfo() {
        alarmJob?.cancel()
    }

    fun loadBaseData(){
        baseJob?.cancel()
        baseJob = viewModelScope.launch(Dispatchers.Default) {
            val cityList = WeatherUtil.getLocationList()
            if (cityList.isEmpty()) {
                detailWeatherData.postValue(null)
                return@launch
            }
            var cur = WeatherUtil.getCurrentIndex()
            // An out-of-range stored index falls back to the first location, so index 5 with 2
            // saved locations uses index 0.
            if (cur < 0 || cur >= cityList.size) cur = 0
            val curLocationInfo = cityList[cur]
            val detailWeatherInfo = App.getApp().getWeatherDataSource().detailWeatherInfo(
                curLocationInfo.longitude,
                curLocationInfo.latitude,
                province = curLocationInfo.province,
                city = curLocationInfo.city,
                district = curLocationInfo.district
            )
            withContext(
                Dispatchers.Main
            ) {
                detailWeatherData.setValue(detailWeatherInfo)
            }
        }
    }
    fun clearCity() {
        cityBean = null
    }
}
