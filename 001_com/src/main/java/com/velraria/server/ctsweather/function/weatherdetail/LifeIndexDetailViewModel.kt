/*
 * Picks the current saved location and publishes it, then fetches detailed weather for it and
 * publishes the response. Both results reach the screen through LiveData exposed by the two
 * getters. loadBaseData must be called to fill them, and it does nothing if no locations are
 * saved.
 */
package com.velraria.server.ctsweather.function.weatherdetail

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.DetailWeatherInfoResponse

class LifeIndexDetailViewModel : BaseViewModel() {
    private var locationData: MutableLiveData<HomeTitleLocationBean> = MutableLiveData()
    /**
     * The type allows null values, so observers must handle a null response.
     */
    private val weatherDetailData: MutableLiveData<DetailWeatherInfoResponse?> = MutableLiveData()

    fun getLocationLiveData(): LiveData<HomeTitleLocationBean> {
        return locationData
    }

    fun getWeatherDetailLiveData(): LiveData<DetailWeatherInfoResponse?> {
        return weatherDetailData
    }

    fun loadBaseData() {
        viewModelScope.launch {
            val locationList = WeatherUtil.getLocationList()
            if (locationList.isEmpty()) {
                return@launch
            }
            val dbPos = WeatherUtil.getCurrentIndex()
            // A stored index outside the list falls back to the first location; for example, -1 or
            // 5 with 3 locations both give pos 0.
            var pos = if (dbPos < 0) 0 else dbPos
            if (pos >= locationList.size) {
                pos = 0
            }
            val addressBean = locationList[pos]
            // The location is published before the weather request, so the screen can show it
            // without waiting for the response.
            locationData.postValue(addressBean)
            val context: Context = WeatherApplication.getContext()
            // Coordinates and province, city and district come from the chosen location; the other
            // arguments are fixed at null and 0.
            val response = context.getWeatherDataSource().detailWeatherInfo(addressBean.longitude, addressBean.latitude, null, null, 0, 0, addressBean.province, addressBean.city, addressBean.district)
            // Assigning value must happen on the main thread, hence the switch before the write.
            withContext(Dispatchers.Main) {
                weatherDetailData.value = response
            }
        }
    }
}
