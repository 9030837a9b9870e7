/*
 * Loads a location's home weather, its alerts and the detail weather for the saved current
 * location, and exposes each through LiveData. Network calls run on background dispatchers, and
 * results are set on the main thread or posted. Alert loading and detail loading each keep one
 * Job, and a new call cancels the previous one. Calling loadAlarmInfo also restarts loadBaseData,
 * so the detail data is refreshed together with the alerts.
 */
package com.velraria.server.ctsweather.function.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.WeatherApplication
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

/**
 * 获取首页天气、天气详情、预警数据
 */
class WeatherViewModel : BaseViewModel() {

    private val indexLiveData = MutableLiveData<IndexWeatherInfoResponse>()
    /**
     * Null is posted when there are no alerts, so observers must handle a null AlarmAlert.
     */
    private val alarmLiveData = MutableLiveData<AlarmAlert>()
    private val detailLiveData = MutableLiveData<DetailWeatherInfoResponse>()
    /**
     * Held so that a new alert load, or cancelAlarm, can stop an endless rotation loop.
     */
    private var alarmJob: Job? = null
    private var baseJob: Job? = null
    private var cityBean: HomeTitleLocationBean? = null

    /**
     * 加载预警信息
     */
    fun loadAlarmInfo(context: Context, cityBean: HomeTitleLocationBean) {
        // Cancelling first keeps two rotation loops from posting alerts for different cities at
        // the same time.
        alarmJob?.cancel()
        alarmJob = viewModelScope.launch(Dispatchers.IO) {
            val weatherDataSource = context.getWeatherDataSource()
            val response = weatherDataSource.weatherAlarm(
                cityBean.longitude, cityBean.latitude,
                province = cityBean.province, city = cityBean.city, district = cityBean.district
            )

            //预警数据
            val alerts = response?.alerts

            if (alerts.isNullOrEmpty()) {
                alarmLiveData.postValue(null)
            } else {
                //只有一条预警信息,直接展示,无需轮播
                if (alerts.size == 1) {
                    alarmLiveData.postValue(AlarmAlert(alerts[0]))
                    return@launch
                }

                //多条预警信息,每3秒轮播一条
                var position = 0
                // For example, with 3 alerts the loop posts indices 0, 1 and 2, then resets to 0,
                // waiting 3 seconds between posts, until the job is cancelled.
                while (isActive) {
                    if (position >= alerts.size) {
                        position = 0
                    }
                    val alarm = alerts[position]
                    position++

                    alarmLiveData.postValue(AlarmAlert(alarm))
                    delay(3000)
                }
            }

        }
        // Runs right after the alert job is launched, not after it finishes, so the two loads
        // proceed at the same time.
        loadBaseData()
    }

    fun loadWeatherData(cityBean: HomeTitleLocationBean) {
        this.cityBean = cityBean
        // This job is not stored, so overlapping calls can each finish, and whichever finishes
        // last sets the value.
        viewModelScope.launch(Dispatchers.IO) {
            val weatherDataSource =
                WeatherApplication.getContext().getWeatherDataSource()
            val indexWeather = weatherDataSource.indexWeatherInfo(
                cityBean.longitude, cityBean.latitude,
                province = cityBean.province, city = cityBean.city, district = cityBean.district
            )
            withContext(Dispatchers.Main) {
                // Skips assigning when the response equals the current value, so observers are not
                // notified again.
                if (indexLiveData.value == indexWeather) {
                    return@withContext
                }
                indexLiveData.value = indexWeather
            }
        }
    }

    /**
     * Returns the mutable type, so callers can also post values.
     */
    fun getAlarmLiveData(): MutableLiveData<AlarmAlert> {
        return alarmLiveData
    }

    fun getIndexInfo(): LiveData<IndexWeatherInfoResponse> {
        return indexLiveData
    }

    fun getDetailInfo(): LiveData<DetailWeatherInfoResponse> {
        return detailLiveData
    }

    fun cancelAlarm() {
        alarmJob?.cancel()
    }

    /**
     * 加载基础数据
     */
    fun loadBaseData() {
        baseJob?.cancel()
        baseJob = viewModelScope.launch(Dispatchers.Default) {
            // Uses the saved location list rather than the location passed to loadAlarmInfo or
            // loadWeatherData.
            val list: List<HomeTitleLocationBean> = WeatherUtil.getLocationList()
            if (list.isEmpty()) {
                detailLiveData.postValue(null)
                return@launch
            }
            val defIndex = WeatherUtil.getCurrentIndex()
            // Falls back to the first entry when the stored index is out of range, for example
            // when it is 5 for a 3-item list, or when it is -1.
            val index = if (defIndex in 0 until list.size) defIndex else 0

            val defaultLocationBean: HomeTitleLocationBean = list[index]
            val weatherDataSource =
                WeatherApplication.getContext().getWeatherDataSource()
            val detailWeather = weatherDataSource.detailWeatherInfo(
                defaultLocationBean.longitude,
                defaultLocationBean.latitude,
                province = defaultLocationBean.province,
                city = defaultLocationBean.city,
                district = defaultLocationBean.district
            )
            withContext(Dispatchers.Main) {
                detailLiveData.value = detailWeather
            }
        }
    }

    fun clearCityBean() {
        cityBean = null
    }

    /**
     * Wraps the alert so that the same alert posted again still arrives as a new object.
     */
    class AlarmAlert(val alert: WeatherAlert)

    companion object
}
