/*
 * Loads the currently chosen location and its detailed weather off the main thread and exposes
 * both as read-only LiveData. Each LiveData is backed by a private MutableLiveData. loadBaseData
 * runs in viewModelScope on the IO dispatcher, so the work is cancelled when the ViewModel is
 * cleared. The location is posted before the network-style request starts, so the location can
 * show before the weather arrives.
 */
package com.velraria.server.ctsweather.function.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.weather.data.WeatherDataSource
import com.zenralix.weather.data.ext.getWeatherDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nano.Weather.DetailWeatherInfoResponse

class ClusterViewModel : BaseViewModel() {
    private val locationData = MutableLiveData<HomeTitleLocationBean>()

    val locationLiveData: LiveData<HomeTitleLocationBean> = locationData;

    private val weatherData = MutableLiveData<DetailWeatherInfoResponse>()
    val weatherLiveData: LiveData<DetailWeatherInfoResponse> = weatherData

    fun loadBaseData() {
        viewModelScope.launch(Dispatchers.IO) {
            val allLongLocation: List<HomeTitleLocationBean> =
                WeatherUtil.getLocationList();
            // With no saved locations nothing is posted, and both LiveData keep whatever values
            // they held before.
            if (allLongLocation.isNullOrEmpty()) {
                return@launch;
            }
            val index: Int = WeatherUtil.getCurrentIndex()
            val location: HomeTitleLocationBean =
                allLongLocation.get(if (index < 0) 0 else if (index < allLongLocation.size) index else 0);
            locationData.postValue(location);
            val app: Application = WeatherApplication.getContext()
            val dataSource: WeatherDataSource = app.getWeatherDataSource()
            val response: DetailWeatherInfoResponse? =
                dataSource.detailWeatherInfo(
                    location.longitude,
                    location.latitude,
                    null,
                    null,
                    15,
                    24,
                    location.province,
                    location.city,
                    location.district
                );
            // The response can be null and is posted unchanged, so observers of weatherLiveData
            // must handle null.
            weatherData.postValue(response);


        }
    }

}
