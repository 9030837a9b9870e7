package com.veltero.common.main.bean

/** /wzapp/user/account: balance in cents and coins. */
class AccountInfo {
    var CNY: Int = 0
    var coins: Int = 0

    override fun toString(): String = "AccountInfo(CNY=$CNY, coins=$coins)"
}
