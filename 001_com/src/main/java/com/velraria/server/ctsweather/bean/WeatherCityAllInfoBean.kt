package com.velraria.server.ctsweather.bean

/**
 * A full row of the city database: the district with its city and province, their geocodes, its
 * weather area code and its coordinates.
 */
data class WeatherCityAllInfoBean(
    val areaCode: String,
    val cityCode: String,
    val province: String,
    val city: String,
    val district: String,
    val provinceCode: String,
    val cityGeoCode: String,
    val townGeoCode: String,
    val lon: Double,
    val lat: Double
)
