/*
 * An adapter for hot scenic spots. It highlights entries whose idCode is in the selected set and
 * handles a single pick. Picking a spot that is already chosen only makes it the current area. Any
 * other pick first saves the spot as a WeatherScenicBean on an IO coroutine, then switches to the
 * main thread to fire the click callback.
 */
package com.velraria.server.ctsweather.function.city

import com.velraria.server.ctsweather.bean.WeatherScenicBean
import com.velraria.server.ctsweather.util.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.LMHotScenicEntity

class HotScenicChooseAdapter(finishCall: () -> Unit) :
    BaseChooseAdapter<LMHotScenicEntity>(finishCall) {
    override fun getItemText(item: LMHotScenicEntity) = item.name

    /**
     * Stays null until setSelectedCodes is called, so until then every item reads as not selected.
     */
    private var selectedCodes: Set<String>? = null

    override fun isItemSelected(item: LMHotScenicEntity): Boolean {
        return selectedCodes?.contains(item.idCode) ?: false
    }

    override fun onItemClicked(item: LMHotScenicEntity) {
        if (isSelected()) {
            return
        }
        select()
        val currentCode = item.idCode
        if (isItemSelected(item)) {
            WeatherUtil.setCurrentAreaCode(currentCode)
            invokeClickCallback()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                WeatherUtil.saveScenicBean(
                    WeatherScenicBean(
                        item.areaCode,
                        item.idCode,
                        item.name,
                        item.latitude,
                        item.longitude
                    )
                )
                withContext(Dispatchers.Main) {
                    invokeClickCallback()
                }
            }
        }
    }

    fun setSelectedCodes(choose: Set<String>) {
        selectedCodes = choose
    }
}
