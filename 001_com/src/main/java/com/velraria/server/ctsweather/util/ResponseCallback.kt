package com.velraria.server.ctsweather.util

import kotlin.coroutines.Continuation

/**
 * A continuation that Java code hands to a suspend function: its result arrives in onSuccess, its
 * failure in onFailure. The caller supplies the context.
 */
abstract class ResponseCallback<T> : Continuation<T> {
    abstract fun onSuccess(value: T)

    abstract fun onFailure(t: Throwable)

    override fun resumeWith(result: Result<T>) {
        result.fold({ onSuccess(it) }, { onFailure(it) })
    }
}
