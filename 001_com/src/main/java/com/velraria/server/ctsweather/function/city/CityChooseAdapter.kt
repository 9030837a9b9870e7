/*
 * Shows city names in BaseChooseAdapter and sends taps to onClick. It marks items whose code is in
 * the set last given to setChosenCodes, and marks none until a set is given.
 */
package com.velraria.server.ctsweather.function.city

import com.velraria.server.ctsweather.bean.WeatherCityBean

class CityChooseAdapter(private val onClick: (WeatherCityBean) -> Unit) :
    BaseChooseAdapter<WeatherCityBean>(null) {
//最近一次的已选择的list
    private var choseList: Set<String>? = null

    override fun onItemClicked(item: WeatherCityBean) {
        onClick(item)
    }

    override fun getItemText(item: WeatherCityBean) = item.name

    override fun isItemSelected(item: WeatherCityBean) = choseList?.contains(item.code) ?: false


    fun setChosenCodes(choose: Set<String>) {
        choseList = choose
    }

}
