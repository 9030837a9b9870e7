package com.veltero.common.main.battery

/**
 * Outcome of one battery business call: its type, a success flag and an optional reward.
 */
data class WzBatteryCallbackData(
    val type: WzBatteryBusinessType,
    val isSuccess: Boolean,
    val data: ChargeRewardBean?
)
