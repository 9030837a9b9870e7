/*
 * Drives a step-by-step city picker: loadData reads saved locations from WeatherUtil, then loads
 * the province list as the root of the path. getCityByProvince, getDistrictByCity and
 * getDistrictByProvince query the next level and append it to guideList. They also post each level
 * to the LiveData fields. All queries run on Dispatchers.IO and post their results, and the shared
 * loading flag drops a tap while another query is still running.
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

class ChooseCityFragmentViewModel2 : BaseViewModel() {
    /**
     * Holds the codes of saved entries for which isCity() is true, read from their CityProvider.
     */
    private val provinceCodes = MutableLiveData<Set<String>>()
    private val locationLiveData = MutableLiveData<HomeTitleLocationBean>()
    private val citiesLiveData = MutableLiveData<List<WeatherCityBean>>()
    private val loadingLiveData = MutableLiveData<Boolean>(false)
    private val rootCitiesLiveData = MutableLiveData<List<WeatherCityBean>>()
    private val provinceNodesLiveData =
        MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()
    private val districtNodesLiveData =
        MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()

    // Set while a database query runs; further requests are ignored meanwhile
    private val loading = AtomicBoolean(false)
    /**
     * Records every list shown so far; its size tells loadData whether a root level already
     * exists.
     */
    private val guideList = GuideNodeList()

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getGuideList(): GuideNodeList {
        return guideList
    }

    fun getProvinceCodes(): MutableLiveData<Set<String>> {
        return provinceCodes
    }

    fun getLocation(): MutableLiveData<HomeTitleLocationBean> {
        return locationLiveData
    }

    fun getCities(): MutableLiveData<List<WeatherCityBean>> {
        return citiesLiveData
    }

    /**
     * Runs two stages in order: it reads the saved locations into locationLiveData and
     * provinceCodes, then it loads the provinces as the root level.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = WeatherUtil.getLocationList()

            // Stops before posting anything if viewModelScope was cancelled while the list was
            // being read.
            if (!isActive) return@launch

            val set = mutableSetOf<String>()
            for (bean in list) {
                when {
                    // The when picks the first match, so a located entry is posted as the location
                    // and its code is not added to the set. If several entries are located, the
                    // last one posted is the value observers get.
                    bean.isLocated -> getLocation().postValue(bean)
                    bean.isCity() -> set.add((bean.provider as CityProvider).city.code)
                }
            }
            // An empty set is not posted, so observers keep whatever value they had before.
            if (set.size > 0) {
                getProvinceCodes().postValue(set)
            }

            loading.set(true)

            val cities = WeatherCityDbUtil.getProvince()

            // The root is appended only into an empty guideList, so calling loadData again does
            // not stack a second root node.
            if (cities.size > 0 && getGuideList().getSize() <= 0) {
                getGuideList().append(null, cities, false)
                rootCitiesLiveData.postValue(cities)
                getCities().postValue(cities)
            }

            loading.set(false)
        }
    }

    fun getCityByProvince(bean: WeatherCityBean) {
        // Only one query runs at a time: a tap during a running query is dropped, not queued.
        if (!loading.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) {
            loading.set(true)
            val list = WeatherCityDbUtil.getCityByProvince(bean.code)
            if (list.size > 0) {
                // False marks cities as an intermediate level below the chosen province.
                guideList.append(
                    bean,
                    list,
                    false
                )
                provinceNodesLiveData.postValue(
                    bean to list
                )
                getCities().postValue(list)
            }
            // The flag is cleared even when the query returns no rows, so the next tap is
            // accepted.
            loading.set(false)
        }
    }

    fun getDistrictByCity(bean: WeatherCityBean) {
        if (!loading.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) {
            loading.set(true)
            val list = WeatherCityDbUtil.getDistrictByCity(bean.code)
            if (list.size > 0) {
                // True marks districts as the last level of the path.
                guideList.append(
                    bean,
                    list,
                    true
                )
                districtNodesLiveData.postValue(
                    bean to list
                )
                getCities().postValue(list)
            }
            loading.set(false)
        }
    }

    fun getDistrictByProvince(bean: WeatherCityBean) {
        if (!loading.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) {
            loading.set(true)
            // Goes straight from the province bean to its districts and skips the city level, so
            // this node is final too.
            val list = WeatherCityDbUtil.getDistrictByMunicipality(bean.code)
            if (list.size > 0) {
                guideList.append(
                    bean,
                    list,
                    true
                )
                districtNodesLiveData.postValue(
                    bean to list
                )
                getCities().postValue(list)
            }
            loading.set(false)
        }
    }

    // One step of the selection path: the list shown and the item chosen to reach it
    data class GuideNode(
        private val last: GuideNode?,
        private var next: GuideNode?,
        private val data: List<WeatherCityBean>,
        private val lastChoose: WeatherCityBean?,
        private val isFinal: Boolean
    ) {
        fun getData() = data

        fun getLast() = last

        fun getLastChoose() = lastChoose

        fun getNext() = next

        fun isFinal() = isFinal

        fun setNext(node: GuideNode?) {
            next = node
        }

        /**
         * Prints only the chosen items of the neighbours. The generated data-class toString would
         * follow last and next back and forth without end.
         */
        override fun toString(): String {
            return "GuideNode(last=${last?.lastChoose}, next=${next?.lastChoose}, data=$data, lastChoose=$lastChoose, isFinal=$isFinal)"
        }
    }

    // Doubly linked list of the selection steps, from the root list to the current one
    class GuideNodeList {
        private var size = 0
        private var tail: GuideNode? = null
        private var head: GuideNode? = null

        /**
         * The first node ignores bean, because the root list has no chosen item. Later nodes link
         * back to the current tail and record bean as the choice that led to them.
         */
        fun append(bean: WeatherCityBean?, data: List<WeatherCityBean>, isFinal: Boolean) {
            if (head == null) {
                val node = GuideNode(null, null, data, null, isFinal)
                head = node
                tail = node
            } else {
                val node = GuideNode(tail, null, data, bean, isFinal)
                tail?.setNext(node)
                tail = node
            }
            size++
        }

        /**
         * Steps back one level, for example from size 3 to size 2, with the previous node as the
         * new tail. Removing the only node empties the list, and on an empty list nothing changes.
         */
        fun removeLast() {
            val h = head
            val t = tail
            if (h != null && t != null) {
                if (t == h) {
                    head = null
                    tail = null
                    size = 0
                    return
                }
                val node = t.getLast()
                if (node != null) {
                    node.setNext(null)
                    tail = node
                }
                size--
            }
        }

        fun getTail() = tail

        fun getHead() = head

        fun getSize() = size
    }

}
