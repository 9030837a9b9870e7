/*
 * Backs a charging-pile screen. Province and city lists come from the local city database on the
 * IO dispatcher, and pages of charging-pile info come from a network request. Results reach the UI
 * only through the LiveData fields, which are posted from background work or set on the main
 * thread. getBatteryInfoList drops a request equal to the one in flight and records the page it
 * asks for. After an answer with more data, it advances that page and signals loadMore, so
 * refreshBatteryInfo then asks for the next page.
 */
package com.velraria.server.ctsweather.function.battery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.WeatherCityBean
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil
import com.zenralix.matrix.HttpClient
import com.zenralix.matrix.SystemInfo
import com.meet.module_base.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.ChargePile

class BatteryViewModel : BaseViewModel() {
    val provinceList = MutableLiveData<List<WeatherCityBean>>()
    val cityList = MutableLiveData<List<WeatherCityBean>>()
    /**
     * Starts true so the screen waits; loadData sets it false whether or not any provinces were
     * found.
     */
    val loading = MutableLiveData<Boolean>(true)
    val loadMore = MutableLiveData<Boolean>(false)
    val toastMessage = MutableLiveData<String>()
    /**
     * This class only re-sets it to its current value, so each set is the signal and the number
     * itself stays 0.
     */
    val errorCode = MutableLiveData<Int>(0)
    val batteryInfo = MutableLiveData<ChargePile.GetCityChargePileResponse>()
    /**
     * Picks the test or production server base from ServerConfig once, when the view model is
     * created.
     */
    private val baseHost: String = if (ServerConfig.isTestEnv()) "https://test.charge-api.example" else "https://charge-api.example"
    val host = baseHost + "/cm/charge_pile/get-charge-pile"
    /**
     * The page last asked for. It goes up by one after an answer with more data, and
     * refreshBatteryInfo reuses it.
     */
    private var page: Long = 1

    /** The request in flight; the spinners can ask for the same page twice in a row. */
    @Volatile
    private var pending: Triple<String, String, Long>? = null

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val provinces = WeatherCityDbUtil.getProvince()
            if (provinces.size <= 0) {
                loading.postValue(false)
                return@launch
            }
            provinceList.postValue(provinces)
            // Only the first province's cities are loaded here; the cities of other provinces load
            // through getCityByProvince.
            val currentProvince = provinces.get(0)
            val cities = WeatherCityDbUtil.getCityByProvince(currentProvince.code)
            if (cities.size > 0) {
                cityList.postValue(cities)
            }
            loading.postValue(false)
        }
    }

    fun refreshBatteryInfo(province: String, city: String) {
        // Example: after page 1 comes back with hasMore, page is 2, so this call asks for page 2.
        getBatteryInfoList(province, city, page)
    }

    fun loadBatteryInfoFirstPage(province: String, city: String) {
        getBatteryInfoList(province, city, 1)
    }

    fun getCityByProvince(bean: WeatherCityBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val cities = WeatherCityDbUtil.getCityByProvince(bean.code)
            if (cities.size > 0) {
                cityList.postValue(cities)
            }
        }
    }

    fun getBatteryInfoList(province: String, city: String, page: Long) {
        // With no network, only a toast is posted; pending is left as it was and no request is
        // made.
        if (!SystemInfo.isNetworkAvailable(WeatherApplication.appContext)) {
            toastMessage.postValue("网络连接异常，请稍后重试")
            return
        }
        val key = Triple(province, city, page)
        // Triple compares by value, so a request for the same province, city and page while one is
        // pending is ignored.
        if (key == pending) return
        pending = key
        // Only the request is sent off the main thread: its answer is shown, and the request
        // ended, in one main-thread turn, so a repeat asked in the same turn is still skipped.
        viewModelScope.launch {
            val request = ChargePile.GetCityChargePileRequest()
            request.province = province
            request.city = city
            request.page = page
            // Recorded before the answer arrives, so a failed request still leaves page at the
            // number asked for.
            this@BatteryViewModel.page = page
            try {
                val result = withContext(Dispatchers.IO) {
                    HttpClient.sendRequest(
                        WeatherApplication.appContext,
                        host,
                        request,
                        ChargePile.GetCityChargePileResponse::class.java
                    )
                }
                // A newer request (another city picked meanwhile) replaces this one: its answer is dropped.
                if (key !== pending) return@launch
                if (result.response == null || result.response.data == null) {
                    // Sets the unchanged error code again, so observers get a new notification.
                    errorCode.value = errorCode.value!!
                } else {
                    // Set directly because this runs on the main thread, so active observers see
                    // this answer before loadNextPage advances the page.
                    batteryInfo.value = result.response
                    loadNextPage(result.response)
                }
            } catch (e: Exception) {
                // A failed request shows the empty view, as an error answer does.
                e.printStackTrace()
                if (key === pending) errorCode.value = errorCode.value!!
            } finally {
                // An identity check, so only the launch that owns pending clears it and an older
                // request finishing leaves a newer key in place.
                if (key === pending) pending = null
            }
        }
    }

    // Takes the response itself.
    private fun loadNextPage(response: ChargePile.GetCityChargePileResponse) {
        // With no more data nothing changes: page keeps the number just loaded and loadMore is not
        // posted.
        if (response.hasMore) {
            page += 1
            loadMore.postValue(true)
        }
    }

    fun getProvince() {
        // The province list is replaced only when the database returns at least one entry; an
        // empty result keeps the old list.
        viewModelScope.launch(Dispatchers.IO) {
            val provinces = WeatherCityDbUtil.getProvince()
            if (provinces.size > 0) {
                provinceList.postValue(provinces)
            }
        }
    }
}
