package com.zenralix.weather.data.cache

import android.content.Context
import com.google.protobuf.nano.MessageNano
import com.meet.module_base.BaseApp
import org.json.JSONObject

/**
 * Keeps responses in SharedPreferences as JSON {"time": saved at, "data": the adapter's text}.
 * An entry older than [maxAgeMillis] counts as missing.
 */
class JsonCache<T : MessageNano>(private val adapter: MessageAdapter<T>, private val maxAgeMillis: Long = 10 * 60 * 1000L) {

    private val prefs get() = BaseApp.getApp()!!.getSharedPreferences("weather_cache", Context.MODE_PRIVATE)

    fun get(key: String): T? {
        val json = JSONObject(prefs.getString(key, null) ?: return null)
        if (System.currentTimeMillis() - json.getLong("time") > maxAgeMillis) return null
        return adapter.fromJson(json.getString("data"))
    }

    fun put(key: String, value: T) {
        val json = JSONObject().put("time", System.currentTimeMillis()).put("data", adapter.toJson(value))
        prefs.edit().putString(key, json.toString()).apply()
    }
}
