/*
 * Holds the state of the city list screen as LiveData that the view observes. loadData reads saved
 * locations and nodes from WeatherUtil on the IO dispatcher and posts them. addGps asks
 * WeatherUtil for the city at given coordinates and posts the GPS pair. deleteItem and
 * settingToDef change WeatherUtil's stored nodes. Every update is made with postValue from a
 * background coroutine, so observers get the values on the main thread. The empty hint is set by
 * loadData, addGps and deleteItem.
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
    private val emptyVisibility = MutableLiveData(View.GONE)
    private val nodeList = MutableLiveData<MutableList<WeatherUtil.Node>>()
    private val locationList = MutableLiveData<List<HomeTitleLocationBean>>()
    private val pairResult = MutableLiveData<Pair<Int, Int>>()
    private val position = MutableLiveData<Int>()
    private val locationNode = MutableLiveData<Pair<HomeTitleLocationBean, WeatherUtil.Node>>()
    private val loading = MutableLiveData(false)

    /**
     * The fetch finishes before getGpsResult is read because both run in order in one coroutine. A
     * null result is still posted to locationNode, and it also shows the empty hint.
     */
    fun addGps(info: BaseViewModel.LocationInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherUtil.fetchCityInfo(info.latitude,info.longitude,info.name)
            val pair = WeatherUtil.getGpsResult()
            locationNode.postValue(pair)
            emptyVisibility.postValue(if (pair == null) View.VISIBLE else View.GONE)
        }
    }

    fun getLocationNodeData(): MutableLiveData<Pair<HomeTitleLocationBean, WeatherUtil.Node>> {
        return locationNode
    }

    /**
     * If no location list has been posted yet, this returns without deleting anything. After the
     * delete it posts the position so the view can drop that row. Deleting the located entry shows
     * the empty hint, which keeps loadData's rule.
     */
    fun deleteItem(node: WeatherUtil.Node, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val listBean = locationList.value ?: return@launch
            val listNode = listBean[position] ?: return@launch
            WeatherUtil.deleteNode(node)
            // The qualifier is needed because the parameter named position hides the field.
            this@AddWeatherViewModel2.position.postValue(position)
            if (listNode.isLocated) {
                emptyVisibility.postValue(View.VISIBLE)
            }
        }
    }

    /**
     * Clears the posted lists in place. loadData posts MutableList instances, so the casts succeed
     * for those.
     */
    override fun onCleared() {
        super.onCleared()
        (locationList.value as? MutableList<HomeTitleLocationBean>)?.clear()
        (nodeList.value as? MutableList<WeatherUtil.Node>)?.clear()
    }

    private fun handleLocations(list: List<HomeTitleLocationBean>) {
    }

    /**
     * Each list is copied into a fresh one, and hasGps is noted during the copy. For example,
     * three saved cities with none located leave hasGps false and the hint VISIBLE.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            var hasGps = false
            val locationBeans = mutableListOf<HomeTitleLocationBean>()
            WeatherUtil.getLocationList().forEach { location ->
                locationBeans.add(location)
                if (location.isLocated) hasGps = true
            }
            handleLocations(locationBeans)
            locationList.postValue(locationBeans)

            val nodeBeans = mutableListOf<WeatherUtil.Node>()
            WeatherUtil.getSavedNodes().forEach { nodeBeans.add(it) }
            nodeList.postValue(nodeBeans)

            // The empty hint is shown only when no located city exists
            emptyVisibility.postValue(
                if (hasGps) View.GONE else View.VISIBLE
            )
        }
    }

    /**
     * This runs on viewModelScope's main dispatcher. setDefaultNode returns before loadData starts
     * its own IO coroutine to re-read both lists.
     */
    fun settingToDef(node: WeatherUtil.Node, position: Int) {
        viewModelScope.launch {
            WeatherUtil.setDefaultNode(node, position)
            loadData()
        }
    }

    /**
     * The getters return the mutable LiveData itself, so callers can also set values on it.
     */
    fun getEmptyVisibility(): MutableLiveData<Int> = emptyVisibility

    fun getNodeList(): MutableLiveData<MutableList<WeatherUtil.Node>> = nodeList

    fun getPosition(): MutableLiveData<Int> = position

    fun getPairResult(): MutableLiveData<Pair<Int, Int>> = pairResult

    fun getLocationList(): MutableLiveData<List<HomeTitleLocationBean>> = locationList

    fun getLoading(): MutableLiveData<Boolean> = loading

}
