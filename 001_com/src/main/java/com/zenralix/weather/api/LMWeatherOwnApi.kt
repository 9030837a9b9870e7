/*
 * Wraps several weather server endpoints as calls that return an LMNetBaseEntity instead of
 * throwing. Each fetch method builds a Weather.Request, gets the application context from BaseApp,
 * sends the request to getBaseUrl() plus an endpoint path through HttpClient.requestSync, and
 * reads the response body at once. A missing context, a null body or a thrown exception each give
 * an entity with null data and a message, and only a non-null body gives code 0. The companion
 * object holds one lazily created shared instance and the choice of base URL.
 */
package com.zenralix.weather.api

import com.zenralix.matrix.HttpClient
import com.zenralix.weather.api.entity.LMNetBaseEntity
import com.meet.module_base.BaseApp
import com.meet.module_base.ServerConfig
import nano.Weather

class LMWeatherOwnApi {

    /**
     * Passes all nine arguments unchanged to buildRequest, so an empty areaCode or idCode, or a
     * negative startIndex or pageSize, leaves that field unset.
     */
    fun getIndexWeather(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        startIndex: Int,
        pageSize: Int,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.IndexWeatherInfoResponse> {
        val request = buildRequest(latitude, longitude, areaCode, idCode, startIndex, pageSize, province, city, district)
        val appContext = BaseApp.getApp()
        // This check runs before any network work; with no context the method returns at once with
        // a fixed message, and the request built above goes unused.
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper =
                    HttpClient.requestSync(appContext, getBaseUrl() + "weather_app/index_weather_info", request, Weather.IndexWeatherInfoResponse::class.java)
                // The body may be null; that case gets its own message below, different from the
                // missing-context message.
                val response = responseWrapper.body()
                return response?.let {
                    // Only this path sets code to 0. Failure entities leave code at
                    // LMNetBaseEntity's default, so code 0 with non-null data marks success.
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                // Catches any Exception from the request or the body read; an exception with no
                // message gives an empty message string.
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }

    fun getDetailWeather(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        startIndex: Int,
        pageSize: Int,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.DetailWeatherInfoResponse> {
        val request = buildRequest(latitude, longitude, areaCode, idCode, startIndex, pageSize, province, city, district)
        val appContext = BaseApp.getApp()
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper =
                    HttpClient.requestSync(
                        appContext,
                        getBaseUrl() + "weather_app/days_weather_info",
                        request,
                        Weather.DetailWeatherInfoResponse::class.java
                    )
                val response: Weather.DetailWeatherInfoResponse? = responseWrapper.body()
                return response?.let {
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }

    /**
     * Only the coordinates come from the caller. The text fields are empty strings and paging is
     * fixed at startIndex 15 and pageSize 24, so buildRequest leaves areaCode and idCode unset.
     */
    fun getHotCitiesScenic(
        latitude: Double,
        longitude: Double
    ): LMNetBaseEntity<Weather.LMHotCitiesScenicResponseEntity> {
        val request = buildRequest(latitude, longitude, "", "", 15, 24, "", "", "")
        val appContext = BaseApp.getApp()
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper =
                    HttpClient.requestSync(
                        appContext,
                        getBaseUrl() + "weather_app/get_hot_cities_scenic",
                        request,
                        Weather.LMHotCitiesScenicResponseEntity::class.java
                    )
                val response = responseWrapper.body()
                return response?.let {
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }


    fun getCurrentTyphoon(): LMNetBaseEntity<Weather.TyphoonsInfoResponse> {
        // A freshly constructed request is sent with no fields set here, because this query takes
        // no location.
        val request = Weather.Request()
        val appContext = BaseApp.getApp()
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper = HttpClient.requestSync(appContext, getBaseUrl() + "weather_app/current_typhoon", request, Weather.TyphoonsInfoResponse::class.java)
                val response = responseWrapper.body()
                return response?.let {
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }

    fun getWeatherAlerts(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        province: String,
        city: String,
        district: String
    ): LMNetBaseEntity<Weather.LMWeatherAlertResponse> {
        // Paging is not exposed to callers here; the fixed 15 and 24 match buildRequest's own
        // defaults.
        val request = buildRequest(latitude, longitude, areaCode, idCode, 15, 24, province, city, district)
        val appContext = BaseApp.getApp()
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper =
                    HttpClient.requestSync(appContext, getBaseUrl() + "weather_app/get_weather_alerts", request, Weather.LMWeatherAlertResponse::class.java)
                val response = responseWrapper.body()
                return response?.let {
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }


    fun getTrafficRestrictions(
        areaCode: String,
        province: String,
        city: String
    ): LMNetBaseEntity<Weather.TrafficRestrictionResponse> {
        // Only areaCode, province and city come from the arguments; coordinates and district are
        // not passed in.
        val request = buildTrafficRequest(areaCode, province, city)
        val appContext = BaseApp.getApp()
        if (appContext == null) {
            return LMNetBaseEntity(data = null, message = "上下文环境为空")
        } else {
            try {
                val responseWrapper =
                    HttpClient.requestSync(
                        appContext,
                        getBaseUrl() + "weather_app/get_traffic_restrict",
                        request,
                        Weather.TrafficRestrictionResponse::class.java
                    )
                val response = responseWrapper.body()
                return response?.let {
                    LMNetBaseEntity(code = 0, data = it)
                } ?: LMNetBaseEntity(data = null, message = "响应数据为空")
            } catch (exception: Exception) {
                return LMNetBaseEntity(data = null, message = exception.message ?: "")
            }
        }
    }

    /**
     * Copies areaCode (only when non-empty), province and city into a new request. Latitude,
     * longitude and district are assigned from the request itself, so they keep the values of a
     * fresh Weather.Request.
     */
    fun buildTrafficRequest(
        areaCode: String,
        province: String,
        city: String
    ): Weather.Request {
        val request = Weather.Request()
        request.latitude = request.latitude
        request.longitude = request.longitude

        if (areaCode.isNotEmpty()) {
            request.areaCode = areaCode
        }
        request.province = province
        request.city = city
        request.district = request.district
        return request
    }

    /**
     * Each guard keeps a field at the fresh Request's value when the input is empty or negative:
     * areaCode "" and startIndex -1 both stay unset, while startIndex 0 and pageSize 0 are copied
     * because the checks use >= 0. Coordinates, province, city and district are copied even when
     * empty.
     */
    fun buildRequest(
        latitude: Double,
        longitude: Double,
        areaCode: String,
        idCode: String,
        startIndex: Int = 15,
        pageSize: Int = 24,
        province: String,
        city: String,
        district: String
    ): Weather.Request {
        val request = Weather.Request()
        request.latitude = latitude
        request.longitude = longitude
        if (areaCode.isNotEmpty()) {
            request.areaCode = areaCode
        }
        if (idCode.isNotEmpty()) {
            request.idCode = idCode
        }
        if (startIndex >= 0) {
            request.startIndex = startIndex
        }
        if (pageSize >= 0) {
            request.pageSize = pageSize
        }
        request.province = province
        request.city = city
        request.district = district
        return request
    }


    companion object {

        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
         * still create a single LMWeatherOwnApi, which instanceValue and getInstance both return.
         */
        private val instance = lazy { LMWeatherOwnApi() }

        val instanceValue: LMWeatherOwnApi
            get() = instance.value

        fun getInstance(): LMWeatherOwnApi = instanceValue

        /**
         * Evaluated once, when the companion object is initialized; getBaseUrl reads this stored
         * flag and does not call ServerConfig each time.
         */
        private var testEnv = ServerConfig.isTestEnv()

        // The test server is used when the test environment flag is set.
        fun getBaseUrl(): String = if (testEnv) "https://weather-test.example/" else "https://weather.example/"
    }
}
