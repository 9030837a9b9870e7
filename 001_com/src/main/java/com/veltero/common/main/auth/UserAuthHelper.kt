// Plain stand-in for the WeChat/Alipay sign-in (the sign-in services are not rebuilt): it reports that sign-in is unavailable.
package com.veltero.common.main.auth

import android.app.Activity

object UserAuthHelper {
    const val ERROR_UNAVAILABLE = -1

    fun authWechat(activity: Activity, callback: AuthCallback) {
        callback.onError(ERROR_UNAVAILABLE, "微信登录不可用")
    }

    fun authAlipay(activity: Activity, callback: AuthCallback) {
        callback.onError(ERROR_UNAVAILABLE, "支付宝登录不可用")
    }
}
