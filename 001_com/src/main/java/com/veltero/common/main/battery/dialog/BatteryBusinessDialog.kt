/*
 * Adds a mutable business type, EXPERIENCE_CHARGING by default, and returns its own constructor
 * callback through getCallBack.
 */
package com.veltero.common.main.battery.dialog

import com.veltero.common.main.battery.WzBatteryBusinessType

open class BatteryBusinessDialog(private val callBack: BatteryDialogCallBack? = null) :
    BatteryBaseDialog(callBack) {

    var type: WzBatteryBusinessType =
        WzBatteryBusinessType.EXPERIENCE_CHARGING

    override fun getCallBack(): BatteryDialogCallBack? {
        return callBack
    }

}
