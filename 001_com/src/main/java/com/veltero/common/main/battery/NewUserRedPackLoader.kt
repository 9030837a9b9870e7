/*
 * Fetches the new-user reward by posting an empty JSON body. On code 0 it parses the data field
 * with Gson and publishes it through the view model's newUserRedPacket LiveData; it posts null on
 * any other code or on an IOException.
 */
package com.veltero.common.main.battery

import com.google.gson.Gson
import com.velraria.server.ctsweather.bean.NewUserRedPacketBean
import com.veltero.common.main.network.ApiClient
import org.json.JSONObject
import java.io.IOException

/**
 * 新用戶红包 奖励
 *
 */
internal class NewUserRedPackLoader(private val viewModel: WzBatteryViewModel) {
    suspend fun load() {
        try {
            val ctx = ApiClient.post(
                "/wzapp/user/new-user-reward", JSONObject()
            )
            // A non-200 HTTP status returns without posting anything, so observers keep their
            // previous value.
            if (ctx.first != 200) {
                return
            }
            val apiRes = ctx.second
            when (apiRes.code) {
                0 -> {
                    val obj = apiRes.data
                    val bean = Gson().fromJson(
                        obj.toString(),
                        NewUserRedPacketBean::class.java
                    )
                    viewModel.newUserRedPacket.postValue(bean)
                }

                else -> viewModel.newUserRedPacket.postValue(null)// 失败
            }

        } catch (e: IOException) {
            e.printStackTrace()
            viewModel.newUserRedPacket.postValue(null)// 失败
        }

    }

}
