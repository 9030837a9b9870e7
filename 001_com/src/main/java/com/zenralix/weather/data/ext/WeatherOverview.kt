package com.zenralix.weather.data.ext

import nano.Weather.LMLiveSuggestionEntity

/**
 * 锁屏天气总览：实时天气加感冒(gm)、防晒(fs)、舒适(co)三项生活指数。
 */
data class WeatherOverview(
    val text: String,
    val code: String,
    val temperature: Float,
    val highTemperature: Int,
    val lowTemperature: Int,
    val aqi: Int,
    val aqiLevel: Int,
    val date: String,
    val weekName: String,
    val gm: LMLiveSuggestionEntity?,
    val fs: LMLiveSuggestionEntity?,
    val co: LMLiveSuggestionEntity?,
    val sunrise: String,
    val sunset: String
)
