/*
 * Declares the suspend calls that fetch index weather, detailed weather, hot cities and scenic
 * spots, weather alerts and traffic restrictions. Each place is given by longitude and latitude
 * plus optional area code, id code and province, city and district names. Every call returns a
 * nullable protobuf response, so callers have to handle null.
 */
package com.zenralix.weather.data

import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMHotCitiesScenicResponseEntity
import nano.Weather.LMWeatherAlertResponse
import nano.Weather.TrafficRestrictionResponse

/**
 * 天气数据源。days 与 hours 作为请求的 startIndex 与 pageSize 发送（15 天、24 小时）。
 */
interface WeatherDataSource {
    /**
     * indexWeatherInfo and detailWeatherInfo take identical parameters. areaCode and idCode may be
     * left out. Province, city and district have no defaults, so callers must pass them, even as
     * null.
     */
    suspend fun indexWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String? = null,
        idCode: String? = null,
        days: Int = 15,
        hours: Int = 24,
        province: String?,
        city: String?,
        district: String?
    ): IndexWeatherInfoResponse?

    suspend fun detailWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String? = null,
        idCode: String? = null,
        days: Int = 15,
        hours: Int = 24,
        province: String?,
        city: String?,
        district: String?
    ): DetailWeatherInfoResponse?

    suspend fun hotCityAndScenic(lon: Double, lat: Double): LMHotCitiesScenicResponseEntity?

    suspend fun weatherAlarm(
        lon: Double,
        lat: Double,
        areaCode: String? = null,
        idCode: String? = null,
        province: String?,
        city: String?,
        district: String?
    ): LMWeatherAlertResponse?

    suspend fun trafficRestrict(areaCode: String?, province: String?, city: String?): TrafficRestrictionResponse?
}
