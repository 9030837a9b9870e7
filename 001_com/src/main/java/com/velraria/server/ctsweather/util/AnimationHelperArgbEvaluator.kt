/*
 * A singleton function object that builds a new ArgbEvaluator on every call, so callers never
 * share one instance.
 */
package com.velraria.server.ctsweather.util

import android.animation.ArgbEvaluator

internal object AnimationHelperArgbEvaluator : () -> ArgbEvaluator {

    override fun invoke(): ArgbEvaluator {
        return ArgbEvaluator()
    }

}
