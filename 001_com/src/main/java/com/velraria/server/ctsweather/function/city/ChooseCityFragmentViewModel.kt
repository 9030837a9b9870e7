/*
 * Drives a drill-down location picker: provinces, then cities, then districts. loadData reads the
 * home location list, publishes the located city and the codes of already chosen cities, then
 * loads provinces into cities and the first history node. Each selection method queries
 * WeatherCityDbUtil on the IO dispatcher, posts the next list to cities and appends a node to
 * history, where isFinal true marks the district level. The shared isLoading flag lets only one
 * selection query run at a time. GuideHistory is a doubly linked list of pages that removeLast
 * pops when going back.
 */
package com.velraria.server.ctsweather.function.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.bean.CityProvider
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.bean.WeatherCityBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChooseCityFragmentViewModel : BaseViewModel() {
    /**
     * 导览进度管理
     */
    class GuideHistory {
        /**
         * head is the first page, tail is the page shown now, and count is the number of linked
         * pages.
         */
        private var head: CityListState? = null
        var tail: CityListState? = null
            private set
        var count = 0
            private set

        /**
         * The first add becomes head and ignores lastCity; later adds link after tail and record
         * lastCity as the choice that led there. After provinces and one province pick, count is 2
         * and tail.last is the province page.
         */
        fun add(lastCity: WeatherCityBean?, data: List<WeatherCityBean>, isFinal: Boolean) {
            if (head == null) {
                head = CityListState(data = data, lastChoose = null, isFinal = isFinal)
                tail = head
            } else {
                val temp = tail
                val new = CityListState(last = temp, data = data, lastChoose = lastCity, isFinal = isFinal)
                temp?.next = new
                tail = new
            }
            count++
        }

        /**
         * On an empty list nothing happens; with a single page everything is cleared and count
         * returns to 0.
         */
        fun removeLast() {
            val t = head
            val l = tail
            if (t == null || l == null) {
                return
            }
            if (l == t) {
                head = null
                tail = null
                count = 0
            } else {
                // The back link gives the new tail, and clearing its next unlinks the popped page.
                val temp = l.last
                if (temp != null) {
                    temp.next = null
                    tail = temp
                }
                count--
            }
        }
    }

    /**
     * One picker page, linked to the previous page by last and the following page by next.
     */
    data class CityListState(
        val last: CityListState? = null,
        var next: CityListState? = null,
        val data: List<WeatherCityBean>,
        val lastChoose: WeatherCityBean? = null,
        val isFinal: Boolean
    ) {
        /**
         * Neighbours are printed only by their lastChoose because the generated toString would
         * follow last and next between linked nodes without end.
         */
        override fun toString(): String {
            return "GuideNode(last=${last?.lastChoose}, next=${next?.lastChoose}, data=$data, lastChoose=$lastChoose, isFinal=$isFinal)"
        }
    }

    // 已选省份编码
    val provinceCodes = MutableLiveData<Set<String>>()

    // 定位城市
    val homeLocation = MutableLiveData<HomeTitleLocationBean?>()

    // 当前显示列表，通用
    val cities = MutableLiveData<List<WeatherCityBean>>()
    val loading = MutableLiveData(false)

    // 列表缓存
    private val cityList = MutableLiveData<List<WeatherCityBean>>()

    // 选中省份
    private val selectedProvince = MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()

    // 选中城市
    private val selectedCity = MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()

    // 数据锁
    private val isLoading = AtomicBoolean(false)

    /**
     * 前进记录
     */
    val history = GuideHistory()

    // 表示选中市
    // Call For Province Page Selected To City
    fun getCityByProvince(bean: WeatherCityBean) {
        // compareAndSet checks and claims the flag in one step, so a tap made while a query runs
        // returns without launching a second one.
        if (!isLoading.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.set(true)
            val list = WeatherCityDbUtil.getCityByProvince(bean.code)
            // An empty result posts nothing and adds no page, so the current list stays on screen.
            if (list.isNotEmpty()) {
                selectedProvince.postValue(bean to list)
                cities.postValue(list)
                history.add(bean, list, false)
            }
            // Clearing the flag after posting lets the next selection run.
            isLoading.set(false)
        }
    }

    // 表示选中区县
    // Call For City Page Selected To District
    fun getDistrictByCity(bean: WeatherCityBean) {
        if (!isLoading.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.set(true)
            val list = WeatherCityDbUtil.getDistrictByCity(bean.code)
            if (list.isNotEmpty()) {
                selectedCity.postValue(bean to list)
                cities.postValue(list)
                // true marks the district list as the last step of the guide.
                history.add(bean, list, true)
            }
            isLoading.set(false)
        }
    }

    fun getDistrictByProvince(bean: WeatherCityBean) {
        if (!isLoading.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.set(true)
            // Municipalities go straight to their districts, skip the city level and are also
            // marked final.
            val list = WeatherCityDbUtil.getDistrictByMunicipality(bean.code)
            if (list.isNotEmpty()) {
                selectedCity.postValue(bean to list)
                cities.postValue(list)
                history.add(bean, list, true)
            }
            isLoading.set(false)
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // 从Home获取定位城市
            val x = WeatherUtil.getLocationList()
            // Stops here if the scope was cancelled while the location list was read.
            if (!isActive) return@launch
            val l = mutableSetOf<String>()
            // A located entry is posted as homeLocation, and other city entries add their city
            // code to the set, where duplicates collapse.
            x.forEach { location ->
                if (location.isLocated) {
                    // 定位城市
                    homeLocation.postValue(location)
                } else if (location.isCity()) {
                    // 已选省份
                    l.add((location.provider as CityProvider).city.code)
                }
            }
            // An empty set is not posted, so provinceCodes keeps its previous value.
            if (l.isNotEmpty()) {
                provinceCodes.postValue(l)
            }
            isLoading.set(true)
            val provinces = WeatherCityDbUtil.getProvince()
            if (provinces.isNotEmpty()) {
                cityList.postValue(provinces)
                cities.postValue(provinces)
                // A null lastCity matches the head page, which has no choice before it.
                history.add(null, provinces, false)
            }
            isLoading.set(false)
        }
    }


}
