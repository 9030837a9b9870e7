package com.velraria.server.ctsweather.bean

/**
 * A scenic spot: its own idCode, the area code of the city it lies in and its coordinates.
 */
data class WeatherScenicBean(
    val areaCode: String,
    val idCode: String,
    val name: String,
    val lat: Double,
    val lon: Double
)
