package com.veltero.common.main.battery

/** The reward jobs of the battery page. */
enum class WzBatteryBusinessType {
    EXPERIENCE_CHARGING, GET_REWARD, CHARGINGRED_PKG, WHITHDRAW, SIGN_REWARD, NEW_USER_RED_PACK
}
