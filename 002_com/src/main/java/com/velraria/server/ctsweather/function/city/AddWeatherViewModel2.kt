/*
 * Holds the city-list screen's state in LiveData, does all storage work through WeatherUtil on the
 * IO dispatcher, and publishes results with postValue. loadData fills the location and node lists
 * and shows visibilityLiveData when no GPS location exists. addGps, deleteItem and settingToDef
 * change storage, then update that same flag, report the removed position, or reload both lists.
 */
package com.velraria.server.ctsweather.function.city

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddWeatherViewModel2 : BaseViewModel() {

    val locationsLiveData = MutableLiveData<MutableList<HomeTitleLocationBean>>()
    val nodesLiveData = MutableLiveData<MutableList<WeatherUtil.Node>>()
    val positionLiveData = MutableLiveData<Int>()
    val coordinateLiveData = MutableLiveData<Pair<Int, Int>>()
    val visibilityLiveData = MutableLiveData<Int>(View.GONE)
    /**
     * Holds the GPS city and its node as read back after addGps; it is null when WeatherUtil
     * returns none.
     */
    val gpsPairLiveData = MutableLiveData<Pair<HomeTitleLocationBean, WeatherUtil.Node>?>()
    val loadingLiveData = MutableLiveData<Boolean>(false)

    fun addGps(info: BaseViewModel.LocationInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherUtil.addGpsCity(info.longitude, info.latitude, info.address)
            val pair = WeatherUtil.getGpsCity()
            gpsPairLiveData.postValue(pair)
            // A null pair means no GPS city is stored, so the flag becomes VISIBLE.
            visibilityLiveData.postValue(if (pair == null) View.VISIBLE else View.GONE)
        }
    }

    fun deleteItem(node: WeatherUtil.Node, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the row before deleting. If no list has been loaded the coroutine returns and
            // nothing is deleted, and position must index the loaded list.
            val item = locationsLiveData.value?.get(position) ?: return@launch
            WeatherUtil.deleteCity(node)
            positionLiveData.postValue(position)
            // Deleting the GPS row leaves no GPS entry, so the flag is shown again.
            if (item.isGps()) {
                visibilityLiveData.postValue(View.VISIBLE)
            }
        }
    }

    // Invoked with the freshly loaded list before it is posted; does nothing at present.
    fun onLocationsChanged(list: List<HomeTitleLocationBean>) {}

    override fun onCleared() {
        super.onCleared()
        locationsLiveData.value?.clear()
        nodesLiveData.value?.clear()
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set to true if any loaded location is a GPS one; the map returns each item unchanged
            // and serves only this check.
            var hasDef = false
            val locations = WeatherUtil.getLocations().map {
                if (it.isGps()) {
                    hasDef = true
                }
                it
            }.toMutableList()
            onLocationsChanged(locations)
            locationsLiveData.postValue(locations)
            val nodes = WeatherUtil.getNodes().map { it }
            nodesLiveData.postValue(nodes.toMutableList())
            visibilityLiveData.postValue(if (hasDef) View.GONE else View.VISIBLE)
        }
    }

    fun settingToDef(node: WeatherUtil.Node, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherUtil.setDefaultCity(node, position)
            // loadData launches its own IO coroutine, so the reload starts only after
            // setDefaultCity has returned.
            loadData()
        }
    }
}
