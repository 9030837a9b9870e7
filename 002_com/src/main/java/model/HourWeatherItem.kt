package model

import nano.Weather

/**
 * One row of the hourly weather list: its view type, the hour's weather and whether its life
 * suggestions are shown.
 */
data class HourWeatherItem(
    val type: Int,
    val hourEntity: Weather.LMWeatherHourEntity,
    var expanded: Boolean = false
)
