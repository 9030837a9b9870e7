/*
 * Extends the base battery view model with withdraw account loading, a five minute cooldown for
 * the experience charging step kept in preferences, and a battery level reader. loadData and
 * loadWithdrawData each start a coroutine and publish through LiveData, and the withdraw loader
 * posts null when the request fails or returns a nonzero code. The cooldown works because
 * recordExperienceTime saves the current time and isExperienceDue compares against it.
 */
package com.veltero.common.main.battery

import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.server.ctsweather.App
import com.velraria.server.ctsweather.bean.NewUserRedPacketBean
import com.velraria.server.ctsweather.util.PrefsUtil
import com.veltero.common.main.bean.WithDrawAccount
import com.veltero.common.main.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class WzBatteryViewModel : WzBatteryBaseViewModel() {
    private val withdrawAccountLiveData = MutableLiveData<WithDrawAccount>()
    private val newUserRedPacketLiveData = MutableLiveData<NewUserRedPacketBean>()

    val withdrawAccount: MutableLiveData<WithDrawAccount> get() = withdrawAccountLiveData
    val newUserRedPacket: MutableLiveData<NewUserRedPacketBean> get() = newUserRedPacketLiveData

    private val chargingTimeKey = "key_ExperienceCharging_time"
    /**
     * Five minutes is 300000 ms.
     */
    private val cooldownMillis = TimeUnit.MINUTES.toMillis(5)

    // True when no time has been recorded yet or the cooldown has passed
    fun isExperienceDue(): Boolean {
        val savedMillis = PrefsUtil.getLong(chargingTimeKey, -1L)
        return if (savedMillis <= -1L) {
            true
        } else {
            val diff = System.currentTimeMillis() - savedMillis
            // For example, a time saved at 1000000 and a current time of 1250000 give a diff of
            // 250000, which is short of 300000, so the step is not due yet.
            diff >= cooldownMillis
        }
    }

    fun loadData() {
        viewModelScope.launch {
            val pageInfo = loadBaseData()
            // loadBaseData switches to IO itself, so this assignment runs back on viewModelScope's
            // main dispatcher and can set value directly.
            this@WzBatteryViewModel.pageInfo.value = pageInfo
        }
    }

    fun loadWithdrawData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val result = ApiClient.post("/wzapp/user/withdraw-account", JSONObject())
                loading.postValue(false)

                if (result.first != null && result.first == 200) {
                    if (result.second.code == 0) {
                        val gson = Gson()
                        val dataStr = result.second.data.toString()
                        val account = gson.fromJson(dataStr, WithDrawAccount::class.java)
                        withdrawAccount.postValue(account)

                    }else {
                        withdrawAccount.postValue(null)
                    }
                }else {
                    withdrawAccount.postValue(null)
                }
            }catch(e: java.io.IOException) {
                e.printStackTrace()
                loading.postValue(false)
                withdrawAccount.postValue(null)
            }
        }
    }

    fun resetExperienceTime() {
        // Storing 1 instead of clearing the key makes the diff roughly equal to the current time,
        // far past the cooldown, so the next isExperienceDue returns true.
        PrefsUtil.putLong(chargingTimeKey, 1L)
    }

    fun recordExperienceTime() {
        PrefsUtil.putLong(chargingTimeKey, System.currentTimeMillis())
    }

    companion object {
        /**
         * Reads the current charge as a percentage from BatteryManager through the application
         * context.
         */
        fun getBatteryLevel() : Int {
            val status = App.appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return status
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }

    }
}
