package app.weather.list2

import nano.Weather

/**
 * A tap on a day of the details page's day strip.
 */
interface DayClickListener {
    fun onDayClick(position: Int, dayWeather: Weather.DayWeather)
}
