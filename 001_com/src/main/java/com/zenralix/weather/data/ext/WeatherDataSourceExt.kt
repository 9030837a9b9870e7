/*
 * Gives any Context the shared DefWeatherRepo as its WeatherDataSource; the receiver itself is not
 * used.
 */
package com.zenralix.weather.data.ext

import android.content.Context
import com.zenralix.weather.data.DefWeatherRepo
import com.zenralix.weather.data.WeatherDataSource

fun Context.getWeatherDataSource(): WeatherDataSource = DefWeatherRepo
