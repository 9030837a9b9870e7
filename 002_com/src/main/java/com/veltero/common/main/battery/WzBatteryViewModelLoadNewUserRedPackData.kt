/*
 * Adds a new-user reward request to WzBatteryViewModel as an extension. It runs on the IO
 * dispatcher and publishes through newUserRedPacket with postValue. A nonzero response code or an
 * IOException posts null, and unlike the other loaders it does not touch loading.
 */
package com.veltero.common.main.battery

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.server.ctsweather.bean.NewUserRedPacketBean
import com.veltero.common.main.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

fun WzBatteryViewModel.loadNewUserRedPackData() {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val result = ApiClient.post("/wzapp/user/new-user-reward", JSONObject())
            // A non-200 status posts nothing, which leaves whatever newUserRedPacket already held.
            if (result.first != null && result.first == 200) {
                if (result.second.code == 0) {
                    val gson = Gson()
                    val dataStr = result.second.data.toString()
                    val newUserRedPacketBean = gson.fromJson(dataStr, NewUserRedPacketBean::class.java)
                    newUserRedPacket.postValue(newUserRedPacketBean)

                }else {
                    newUserRedPacket.postValue(null)
                }
            }
        }catch(e: java.io.IOException) {
            e.printStackTrace()
            newUserRedPacket.postValue(null)
        }
    }
}
