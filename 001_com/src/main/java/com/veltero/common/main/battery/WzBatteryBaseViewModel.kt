/*
 * Loads the charge page info on the IO dispatcher and toggles a loading LiveData around the
 * request. It returns the parsed ChargePageInfo, or null on a non-200 status, a nonzero code or an
 * IOException, and leaves publishing the result to subclasses.
 */
package com.veltero.common.main.battery

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.veltero.common.main.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

open class WzBatteryBaseViewModel : BaseViewModel() {
    val pageInfo = MutableLiveData<ChargePageInfo>()
    val loading = MutableLiveData<Boolean>();
    // 基础信息
    suspend fun loadBaseData(): ChargePageInfo? {
        // withContext suspends the caller until the request finishes, so a caller launched on the
        // main thread can set LiveData values directly with the result.
        return withContext(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val ctx = ApiClient.post(
                    "/wzapp/charge/page-info", JSONObject()
                )
                loading.postValue(false)
                if (ctx.first == 200) {
                    val apiRes = ctx.second
                    when (apiRes.code) {
                        0 -> {
                            val obj = apiRes.data
                            Gson().fromJson(
                                obj.toString(),
                                ChargePageInfo::class.java
                            )

                        }

                        else -> {
                            null
                        }
                    }

                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Loading is reset here as well, because the post after the request is skipped
                // when the call throws.
                loading.postValue(false)
                null
            }
        }
    }
}
