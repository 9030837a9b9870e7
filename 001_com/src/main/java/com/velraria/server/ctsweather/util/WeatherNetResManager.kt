package com.velraria.server.ctsweather.util

import android.os.Handler
import android.os.Looper
import com.velraria.server.ctsweather.WeatherApplication
import java.io.File

/**
 * Weather animation resources by animation key. Each key has a background folder ("bg": data.json
 * with an optional images folder, or a still data.png) and an icon folder ("icon": data.json). They
 * ship in the app's assets under weather_res/<key>/ and are unpacked once into the app's files, so
 * the loaders read plain files. The callback runs on the main thread with the two folders, either
 * null when the key has none.
 */
object WeatherNetResManager {
    private const val ASSET_ROOT = "weather_res"
    private val main = Handler(Looper.getMainLooper())

    fun loadWeatherRes(key: String, callback: (File?, File?) -> Unit) {
        AppExecutors.execute {
            val bg = unpack(key, "bg")
            val icon = unpack(key, "icon")
            main.post { callback(bg, icon) }
        }
    }

    private fun unpack(key: String, part: String): File? {
        val context = WeatherApplication.getContext()
        val assets = context.assets
        val from = "$ASSET_ROOT/$key/$part"
        val target = File(context.filesDir, from)
        return try {
            val names = assets.list(from)
            if (names.isNullOrEmpty()) return null
            copy(from, target, names)
            target
        } catch (e: Exception) {
            null
        }
    }

    private fun copy(from: String, target: File, names: Array<String>) {
        target.mkdirs()
        for (name in names) {
            val children = WeatherApplication.getContext().assets.list("$from/$name")
            if (!children.isNullOrEmpty()) {
                copy("$from/$name", File(target, name), children)
                continue
            }
            val out = File(target, name)
            if (out.exists()) continue
            val tmp = File(target, "$name.${Thread.currentThread().id}.tmp")
            try {
                WeatherApplication.getContext().assets.open("$from/$name").use { input ->
                    tmp.outputStream().use { input.copyTo(it) }
                }
                if (!tmp.renameTo(out)) throw java.io.IOException("rename failed: $out")
            } finally {
                tmp.delete()
            }
        }
    }
}
