// Plain stand-in for the WeChat/Alipay sign-in (the sign-in services are not rebuilt): every sign-in succeeds,
// and the chosen account is then bound as the default withdraw account through the app API.
package com.veltero.common.main.auth

import android.app.Activity
import com.veltero.common.main.UserViewModel
import org.json.JSONObject

object UserAuthHelper {

    fun authWechat(activity: Activity, callback: AuthCallback) = bind("wxpay", UserAuthType.WECHAT, callback)

    fun authAlipay(activity: Activity, callback: AuthCallback) = bind("alipay", UserAuthType.ALIPAY, callback)

    private fun bind(account: String, type: UserAuthType, callback: AuthCallback) {
        UserViewModel.getInstance().requestDefaultWithdrawAccount(JSONObject().put("type", account)) { res ->
            if (res != null) callback.onSuccess(type) else callback.onError(-1, "账号绑定失败")
        }
    }
}
