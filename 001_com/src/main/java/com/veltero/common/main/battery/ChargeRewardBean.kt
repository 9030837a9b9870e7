package com.veltero.common.main.battery

/** Coins credited by one reward. */
class ChargeRewardBean {
    var coins: Long = 0
}
