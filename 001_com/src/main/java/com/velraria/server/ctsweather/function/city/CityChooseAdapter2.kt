/*
 * Shows city names in BaseChooseAdapter2 and sends taps to onClick. It marks only the items whose
 * code equals the one code last given to setSelectedCode.
 */
package com.velraria.server.ctsweather.function.city

import com.velraria.server.ctsweather.bean.WeatherCityBean

class CityChooseAdapter2(private val onClick: (WeatherCityBean) -> Unit) :
    BaseChooseAdapter2<WeatherCityBean>(null) {
    private var selectedCode: String = ""


    override fun getItemText(item: WeatherCityBean) = item.name

    override fun isItemSelected(item: WeatherCityBean) = selectedCode == item.code

    override fun onItemClicked(item: WeatherCityBean) {
        onClick(item)
    }

    fun setSelectedCode(code: String) {
        selectedCode = code

    }
}
