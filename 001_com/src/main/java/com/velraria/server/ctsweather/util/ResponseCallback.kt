package com.velraria.server.ctsweather.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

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

    /**
     * Takes what the suspend function returned to its Java caller: a result it had without
     * suspending never reaches resumeWith, so it is handed on here.
     */
    @Suppress("UNCHECKED_CAST")
    fun onReturn(value: Any?) {
        if (value !== COROUTINE_SUSPENDED) onSuccess(value as T)
    }
}
