package com.veltero.common.main.auth

/** The sign-in a withdraw account is bound with. */
enum class UserAuthType(val value: Int) {
    WECHAT(1), ALIPAY(2)
}
