package com.velraria.server.ctsweather.bean

/**
 * One entry of the city database as the pickers show it: a province, a city or a district.
 * code is the geocode of that level; areaCode and the coordinates are set for districts only.
 */
data class WeatherCityBean(
    val areaCode: String,
    val name: String,
    val lon: Double,
    val lat: Double,
    val code: String
)
