/*
 * Fetches the record for one named constellation from a remote JSON endpoint and turns it into
 * typed Kotlin objects. loadData is the entry point. On an IO coroutine it calls requestData,
 * which posts the name and blocks for the raw response text. It then parses the envelope and, on
 * the main thread, maps the day, tomorrow, week, month and year sections into the nested data
 * classes. The caller's callback receives either the finished ConstellatoryInfo or null, on the
 * main thread, and one OkHttp client is shared by every request made through this object.
 */
package com.velraria.server.ctsweather.function.constellatory

import com.meet.module_base.ModuleBase
import com.zenralix.matrix.HttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object ConstellatoryUtil {
    /**
     * One client is reused for all requests so OkHttp can pool connections. Read, write and
     * whole-call timeouts are each 20 seconds, and callTimeout caps the full call, including any
     * retry after a connection failure.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * 加载数据
     */
    fun requestData(name: String): String? {
        // This is a blocking call that runs the HTTP request on the calling thread, so it must be
        // called off the main thread, as loadData does. The debug flag only chooses between the
        // test host and the production host, and the path is the same for both.
        val url = if (ModuleBase.isDebug()) {
            "https://test.api.example/quickapp/get-constella"
        } else {
            "https://api.example/quickapp/get-constella"
        }
        // Returns the raw body text, or null when the body is missing or any step throws (network
        // error, timeout, JSON building), so callers cannot tell these cases apart.
        var result: String?
        var body: ResponseBody? = null
        try {
            // The payload is a one-field JSON object; for example, the name "Aries" gives
            // {"constella":"Aries"}.
            val jObject = JSONObject()
            jObject.put("constella", name)
            val requestBody = RequestBody.create(
                "application/json;charset=UTF-8".toMediaTypeOrNull(),
                jObject.toString()
            )
            val request = Request.Builder()
                .url(HttpClient.resolveUrl(url))
                .post(requestBody)
                .build()
            // execute() blocks until the response arrives or a 20-second limit trips. A non-2xx
            // status does not throw here, so an error page's text is returned like any other body.
            body = client.newCall(request).execute().body
            result = body?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        }
        return result
    }

    /**
     * 加载数据
     */
    fun loadData(name: String, callback: (ConstellatoryInfo?) -> Unit) {
        // Launched on GlobalScope, so the work is not cancelled with any screen or caller, and the
        // callback runs whenever the request finishes.
        GlobalScope.launch(Dispatchers.IO) {
            // Set just before the callback runs so that, if the callback itself throws, the catch
            // below does not call it a second time with null.
            var invoked = false
            try {
                val data = requestData(name)
                // A null result or text that is not a JSON object makes this parse throw, which
                // sends control to the catch and a null callback.
                val objData = JSONObject(data)
                // get returns the parsed value boxed, and == uses equals, so only an integer 0
                // matches. {"code":0} passes, {"code":"0"} does not, and a missing code throws
                // JSONException.
                val info = if (objData.get("code") == 0) {
                    objData.get("data") as JSONObject
                } else {
                    null
                }
                // Success hands off to the main thread. A non-zero code leaves info null, so the
                // first cast below throws. That exception leaves withContext and reaches the outer
                // catch, which reports the failure on the main thread.
                withContext(Dispatchers.Main) {
                    val dayObj = info?.get("day") as JSONObject
                    val tomorrowObj = info?.get("tomorrow") as JSONObject
                    val weekObj = info?.get("week") as JSONObject
                    val monthObj = info?.get("month") as JSONObject
                    val yearObj = info?.get("year") as JSONObject
                    // Arguments are positional and must follow the data class's parameter order;
                    // swapping two String keys still compiles but puts text in the wrong field.
                    // Each cast needs the JSON value's exact type, so a star sent as 3.5 or a
                    // lucky_num sent as the number 7 throws ClassCastException and the caller gets
                    // null.
                    val dayInfo = DayInfo(
                        dayObj.get("money_star") as Int,
                        dayObj.get("love_txt") as String,
                        dayObj.get("lucky_num") as String,
                        dayObj.get("money_txt") as String,
                        dayObj.get("summary_star") as Int,
                        dayObj.get("love_star") as Int,
                        dayObj.get("lucky_time") as String,
                        dayObj.get("lucky_color") as String,
                        dayObj.get("work_txt") as String,
                        dayObj.get("lucky_direction") as String,
                        dayObj.get("time") as String,
                        dayObj.get("grxz") as String,
                        dayObj.get("general_txt") as String,
                        dayObj.get("work_star") as Int,
                        dayObj.get("day_notice") as String
                    )
                    val tomorrowInfo = TomorrowInfo(
                        tomorrowObj.get("money_star") as Int,
                        tomorrowObj.get("love_txt") as String,
                        tomorrowObj.get("lucky_num") as String,
                        tomorrowObj.get("money_txt") as String,
                        tomorrowObj.get("summary_star") as Int,
                        tomorrowObj.get("love_star") as Int,
                        tomorrowObj.get("lucky_time") as String,
                        tomorrowObj.get("lucky_color") as String,
                        tomorrowObj.get("work_txt") as String,
                        tomorrowObj.get("lucky_direction") as String,
                        tomorrowObj.get("time") as String,
                        tomorrowObj.get("grxz") as String,
                        tomorrowObj.get("general_txt") as String,
                        tomorrowObj.get("work_star") as Int,
                        tomorrowObj.get("day_notice") as String
                    )
                    // The week section has a different key set from the day ones. It adds xrxz,
                    // health_txt, lucky_day and week_notice and has no lucky_time or
                    // lucky_direction.
                    val weekInfo = WeekInfo(
                        weekObj.get("money_star") as Int,
                        weekObj.get("xrxz") as String,
                        weekObj.get("love_txt") as String,
                        weekObj.get("health_txt") as String,
                        weekObj.get("lucky_num") as String,
                        weekObj.get("money_txt") as String,
                        weekObj.get("summary_star") as Int,
                        weekObj.get("love_star") as Int,
                        weekObj.get("lucky_day") as String,
                        weekObj.get("lucky_color") as String,
                        weekObj.get("work_txt") as String,
                        weekObj.get("time") as String,
                        weekObj.get("grxz") as String,
                        weekObj.get("general_txt") as String,
                        weekObj.get("week_notice") as String,
                        weekObj.get("work_star") as Int,
                        weekObj.get("day_notice") as String
                    )
                    val monthInfo = MonthInfo(
                        monthObj.get("month_weakness") as String,
                        monthObj.get("money_star") as Int,
                        monthObj.get("xrxz") as String,
                        monthObj.get("love_txt") as String,
                        monthObj.get("lucky_num") as String,
                        monthObj.get("money_txt") as String,
                        monthObj.get("summary_star") as Int,
                        monthObj.get("love_star") as Int,
                        monthObj.get("month_advantage") as String,
                        monthObj.get("yfxz") as String,
                        monthObj.get("lucky_direction") as String,
                        monthObj.get("work_txt") as String,
                        monthObj.get("time") as String,
                        monthObj.get("grxz") as String,
                        monthObj.get("general_txt") as String,
                        monthObj.get("work_star") as Int,
                    )
                    // Every year field, including the *_index ones, is cast to String, so an index
                    // sent as a JSON number fails the whole load.
                    val yearInfo = YearInfo(
                        yearObj.get("money_txt") as String,
                        yearObj.get("money_index") as String,
                        yearObj.get("love_txt") as String,
                        yearObj.get("love_index") as String,
                        yearObj.get("work_txt") as String,
                        yearObj.get("general_index") as String,
                        yearObj.get("time") as String,
                        yearObj.get("work_index") as String,
                        yearObj.get("health_txt") as String,
                        yearObj.get("general_txt") as String,
                        yearObj.get("oneword") as String
                    )
                    // name is the caller's argument, not a value read from the response.
                    val constellatoryInfo = ConstellatoryInfo(
                        name, dayInfo, tomorrowInfo, weekInfo, monthInfo, yearInfo
                    )
                    invoked = true
                    callback.invoke(constellatoryInfo)
                }
            } catch (e: Exception) {
                // Reached for any failure before the callback, including failures thrown inside
                // the main-thread block. The null report also switches to the main thread, so
                // callbacks from this method run there.
                if (!invoked) {
                    withContext(Dispatchers.Main) { callback.invoke(null) }
                }
            }
        }
    }

    /**
     * Holds the parsed "day" section. Star ratings are Ints, and every other field, lucky_num
     * included, is kept as the server's text.
     */
    data class DayInfo(
        val money_star: Int,
        val love_txt: String,
        val lucky_num: String,
        val money_txt: String,
        val summary_star: Int,
        val love_star: Int,
        val lucky_time: String,
        val lucky_color: String,
        val work_txt: String,
        val lucky_direction: String,
        val time: String,
        val grxz: String,
        val general_txt: String,
        val work_star: Int,
        val day_notice: String
    )

    /**
     * Has the same fields and order as DayInfo but is filled from the "tomorrow" section. Because
     * the two are separate types, one cannot be passed where the other is expected.
     */
    data class TomorrowInfo(
        val money_star: Int,
        val love_txt: String,
        val lucky_num: String,
        val money_txt: String,
        val summary_star: Int,
        val love_star: Int,
        val lucky_time: String,
        val lucky_color: String,
        val work_txt: String,
        val lucky_direction: String,
        val time: String,
        val grxz: String,
        val general_txt: String,
        val work_star: Int,
        val day_notice: String
    )

    /**
     * Holds the parsed "week" section; its parameter order must stay in step with the
     * WeekInfo(...) call in loadData.
     */
    data class WeekInfo(
        val money_star: Int,
        val xrxz: String,
        val love_txt: String,
        val health_txt: String,
        val lucky_num: String,
        val money_txt: String,
        val summary_star: Int,
        val love_star: Int,
        val lucky_day: String,
        val lucky_color: String,
        val work_txt: String,
        val time: String,
        val grxz: String,
        val general_txt: String,
        val week_notice: String,
        val work_star: Int,
        val day_notice: String
    )

    /**
     * Holds the parsed "month" section. It has no lucky_color or notice field and adds
     * month_weakness, month_advantage and yfxz.
     */
    data class MonthInfo(
        val month_weakness: String,
        val money_star: Int,
        val xrxz: String,
        val love_txt: String,
        val lucky_num: String,
        val money_txt: String,
        val summary_star: Int,
        val love_star: Int,
        val month_advantage: String,
        val yfxz: String,
        val lucky_direction: String,
        val work_txt: String,
        val time: String,
        val grxz: String,
        val general_txt: String,
        val work_star: Int
    )

    /**
     * Holds the parsed "year" section, which is text only. It carries no star ratings, only an
     * *_index string beside most *_txt fields.
     */
    data class YearInfo(
        val money_txt: String,
        val money_index: String,
        val love_txt: String,
        val love_index: String,
        val work_txt: String,
        val general_index: String,
        val time: String,
        val work_index: String,
        val health_txt: String,
        val general_txt: String,
        val oneword: String
    )

    /**
     * This is the result handed to loadData's callback. Every section is non-null, so a partly
     * filled response yields null overall rather than a partial object.
     */
    data class ConstellatoryInfo(
        val name: String,
        val day: DayInfo,
        val tomorrow: TomorrowInfo,
        val week: WeekInfo,
        val month: MonthInfo,
        val year: YearInfo
    )

    /**
     * The icon references are Ints, and startDate and endDate are plain strings whose format is
     * not checked here.
     */
    data class IconInfo(
        val name: String,
        val dialog_icon: Int,
        val show_icon: Int,
        val startDate: String,
        val endDate: String
    )
}
