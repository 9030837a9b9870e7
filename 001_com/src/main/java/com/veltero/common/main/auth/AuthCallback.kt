/*
 * Bind result: the bound sign-in type, or an error code and message.
 */
package com.veltero.common.main.auth

interface AuthCallback {
    fun onSuccess(userAuthType: UserAuthType)
    fun onError(code: Int, msg: String)
}
