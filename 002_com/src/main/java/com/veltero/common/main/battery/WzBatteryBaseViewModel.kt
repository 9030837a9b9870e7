/*
 * Fetches the charge page info from the server on the IO dispatcher and parses it into
 * ChargePageInfo, toggling loading around the request. Subclasses call loadBaseData and decide
 * where the result goes.
 */
package com.veltero.common.main.battery

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.veltero.common.main.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class WzBatteryBaseViewModel : BaseViewModel() {
    private val pageInfoLiveData = MutableLiveData<ChargePageInfo>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = loadingLiveData
    val pageInfo: MutableLiveData<ChargePageInfo> get() = pageInfoLiveData

    /**
     * Returns null on a non-200 status, a nonzero response code or an IOException, and the parsed
     * object otherwise.
     */
    suspend fun loadBaseData() : ChargePageInfo? {
       return withContext(Dispatchers.IO) {
            return@withContext try {
                // Uses postValue rather than value because this runs off the main thread.
                loading.postValue(true)
                val result = ApiClient.post("/wzapp/charge/page-info", JSONObject())
                loading.postValue(false)
                if (result.first != null && result.first == 200 && result.second.code == 0) {
                    val gson = Gson()
                    val dataStr = result.second.data.toString()
                    gson.fromJson(dataStr, ChargePageInfo::class.java)
                }else {
                    null
                }
            }catch(e: java.io.IOException) {
                e.printStackTrace()
                loading.postValue(false)
                null
            }

        }
    }



}
