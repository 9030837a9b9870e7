package com.veltero.common.main.battery.dialog

/** Buttons of the reward-retry dialog. */
interface AdRewardListener {
    fun onReward()
    fun onClose()
}
