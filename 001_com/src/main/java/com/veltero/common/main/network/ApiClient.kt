/*
 * Sends one blocking JSON POST per call and folds every answer into a status and an ApiResponse.
 * The headers carry the package name, plus the Android id when one is available. Non-200 statuses
 * return normally; connection failures, timeouts and non-JSON bodies surface as IOException.
 */
package com.veltero.common.main.network

import android.provider.Settings
import android.util.Pair
import com.velraria.server.ctsweather.WeatherApplication
import com.zenralix.matrix.HttpClient
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app API: every call is a POST of a JSON body to a path under the API host, answered with
 * {code, message, data}. Runs on the calling thread; success is status 200 and code 0.
 */
object ApiClient {
    private const val HOST = "https://api.wzapp.example"

    /**
     * code is -1 when the status is not 200 or the body lacks a code; data is never null.
     */
    class ApiResponse(val code: Int, val message: String, val data: JSONObject)

    @JvmStatic
    @Throws(IOException::class)
    fun post(path: String, body: JSONObject): Pair<Int, ApiResponse> {
        val connection = URL(HttpClient.resolveUrl(HOST + path)).openConnection() as HttpURLConnection
        try {
            val payload = body.toString().toByteArray(Charsets.UTF_8)
            connection.requestMethod = "POST"
            // Timeouts are in milliseconds: 10 s to connect, 15 s per read; expiry raises an
            // IOException subclass.
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val context = WeatherApplication.getContext()
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.let { connection.setRequestProperty("Device-Id", it) }
            connection.setRequestProperty("Package", context.packageName)
            connection.outputStream.use { it.write(payload) }
            val status = connection.responseCode
            if (status != 200) {
                // The body is not read on errors: for example, a 404 returns Pair(404,
                // ApiResponse(-1, reason phrase, {})).
                return Pair(status, ApiResponse(-1, connection.responseMessage ?: "", JSONObject()))
            }
            val text = connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            try {
                val json = JSONObject(text)
                // Example: {"code":0,"message":"ok"} gives Pair(200, ApiResponse(0, "ok", {}));
                // absent or non-object data becomes an empty object.
                return Pair(status, ApiResponse(json.optInt("code", -1), json.optString("message"),
                    json.optJSONObject("data") ?: JSONObject()))
            } catch (e: JSONException) {
                throw IOException("not a JSON answer: $text", e)
            }
        } finally {
            // Runs on every exit, whether the call returned or threw.
            connection.disconnect()
        }
    }
}
