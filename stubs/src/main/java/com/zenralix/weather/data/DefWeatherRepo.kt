// TEMP placeholder so WeatherApplication.getWeatherRepo() compiles; issue 4 brings in the real 001 DefWeatherRepo.kt.
package com.zenralix.weather.data

object DefWeatherRepo
