package com.velraria.server.ctsweather.function.weather

import com.meet.module_base.BaseApp
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.matrix.HttpClient
import com.zenralix.weather.api.LMWeatherOwnApi
import nano.WeatherOut

/**
 * The floating weather's data: the current place's realtime weather from the weather server,
 * asked with the place as the other weather calls send it. Null without an app context, without a
 * place, or when the call fails.
 */
object WeatherRepository {

    fun getWeather(): WeatherOut.GetWeatherResponse? {
        val context = BaseApp.getApp() ?: return null
        val place = WeatherUtil.getCurrentLocation() ?: return null
        val request = LMWeatherOwnApi.getInstance().buildRequest(
            place.latitude, place.longitude, place.locationId, "",
            province = place.province, city = place.city, district = place.district
        )
        return try {
            HttpClient.requestSync(context, LMWeatherOwnApi.getBaseUrl() + "weather_app/get_weather", request, WeatherOut.GetWeatherResponse::class.java).body()
        } catch (exception: Exception) {
            null
        }
    }
}
