package com.veltero.common.main.battery.dialog

/** Buttons of the reward error dialog: try again, or close. */
interface BatteryDialogCallBack {
    fun onRewardAction()
    fun onClose()
}
