/*
 * Chooses one saved location and loads its detailed forecast on the IO dispatcher. Both results
 * are exposed as read-only LiveData. The location is posted first, before the data-source call,
 * and the forecast is posted once detailWeatherInfo returns. An empty location list ends the load
 * without posting anything.
 */
package com.velraria.server.ctsweather.function.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velraria.server.ctsweather.App
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.weather.data.ext.getWeatherDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nano.Weather.DetailWeatherInfoResponse

class ClusterViewModel : BaseViewModel() {
    /**
     * The mutable backing field stays private, and observers see it only through location.
     */
    private val locationData = MutableLiveData<HomeTitleLocationBean>()

    val location : LiveData<HomeTitleLocationBean>
        get() = locationData

    private val weatherData = MutableLiveData<DetailWeatherInfoResponse>()

    val weather: LiveData<DetailWeatherInfoResponse>
        get() = weatherData

    fun loadBaseData() {
        // postValue is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val list = WeatherUtil.getLocationList()
            if (list.isEmpty()) {
                return@launch
            }
            // An out-of-range index falls back to the first location. For example, index 5 with
            // three saved locations, or index -1, both select list[0].
            var targetIndex = WeatherUtil.getCurrentIndex()
            if (targetIndex < 0) {
                targetIndex = 0
            }
            if (targetIndex >= list.size) {
                targetIndex = 0
            }
            val targetLocation = list[targetIndex]
            locationData.postValue(targetLocation)
            val weatherRepository = App.getApp().getWeatherDataSource()
            // 15 days of daily and 24 hours of hourly forecast
            val response = weatherRepository.detailWeatherInfo(
                targetLocation.longitude,
                targetLocation.latitude,
                null,
                null,
                15,
                24,
                targetLocation.province,
                targetLocation.city,
                targetLocation.district
            )
            // The response is posted as returned, after the location value was posted above.
            weatherData.postValue(response)
        }
    }
}
