/*
 * Reads the app's debug policy and applies it only when readPolicy returns non-null.
 */
package com.velraria.server.ctsweather.util

import android.app.Application

internal fun loadDebugPolicy(app: Application) {
    val policy = DebugPolicyConfig.readPolicy(app)
    policy?.let {
        DebugPolicyConfig.applyPolicy(it)
    }
}
