/*
 * Battery page view model that adds withdraw-account and new-user reward LiveData to the base page
 * info. It keeps the last experience-charge time in PreferenceStore and reads the battery level
 * from the system service. loadData sets the page info on the main thread, while loadWithdrawData
 * runs entirely on IO and posts its results.
 */
package com.veltero.common.main.battery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.BatteryManager
import com.google.gson.Gson
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.NewUserRedPacketBean
import com.velraria.server.ctsweather.util.PreferenceStore
import com.veltero.common.main.bean.WithDrawAccount
import com.veltero.common.main.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 用电 业务处理 viewmodel
 */
class WzBatteryViewModel : WzBatteryBaseViewModel() {
    // 提现信息
    val withdrawAccount = MutableLiveData<WithDrawAccount>()
    val newUserRedPacket = MutableLiveData<NewUserRedPacketBean>();
    /**
     * Preference key shared by isExperienceDue, recordExperienceTime and clearExperienceTime.
     */
    val experienceTimeKey = "key_ExperienceCharging_time"

    // 5 分钟间隔 (ms)
    private val intervalMillis = TimeUnit.MINUTES.toMillis(5)

    /**
     * 是否已超过体验间隔
     */
    fun isExperienceDue(): Boolean {
        val experienceTime = PreferenceStore.getLong(experienceTimeKey, -1)

        // A missing key reads as -1 and counts as due. For example, a time recorded at 1,000,000
        // ms checked at 1,200,000 ms gives 200,000 < 300,000, so it is not yet due.
        return if (experienceTime <= -1) {
            true
        } else {
            val now = System.currentTimeMillis()
            now - experienceTime >= intervalMillis
        }
    }

    fun loadData() {
        viewModelScope.launch {
            val info = loadBaseData()
            // Runs on the main dispatcher once loadBaseData returns, so the value is set directly;
            // a failed request sets null.
            pageInfo.value = info
        }
    }

    fun loadWithdrawData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val ctx = ApiClient.post(
                    "/wzapp/user/withdraw-account", JSONObject()
                )
                loading.postValue(false)
                // A non-200 status posts null, so observers still hear of the failure.
                if (ctx.first != 200) {
                    withdrawAccount.postValue(null)
                    return@launch
                }
                val apiRes = ctx.second
                when (apiRes.code) {
                    0 -> {
                        val obj = apiRes.data
                        val bean = Gson().fromJson(
                            obj.toString(),
                            WithDrawAccount::class.java
                        )
                        withdrawAccount.postValue(bean)
                    }

                    else -> {
                        withdrawAccount.postValue(null)
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
                loading.postValue(false)
                withdrawAccount.postValue(null)
            }
        }

    }

    fun clearExperienceTime() {
        // Stores 1 rather than removing the key; now minus 1 ms far exceeds five minutes, so
        // isExperienceDue then returns true.
        PreferenceStore.putLong(experienceTimeKey, 1);
    }

    fun recordExperienceTime() {
        PreferenceStore.putLong(experienceTimeKey, System.currentTimeMillis())
    }

    companion object {
        /**
         * 获得当前电量
         */
        fun getBatteryLevel(): Int {
            val bm =
                WeatherApplication.getContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Remaining charge as a percentage, read through the application context so that
            // callers need no Context.
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }
    }
}
