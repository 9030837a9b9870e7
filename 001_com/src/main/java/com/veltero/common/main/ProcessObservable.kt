/*
 * A single shared lifecycle observer that keeps a foreground flag: ON_START sets it, ON_STOP
 * clears it, and every other event leaves it alone.
 */
package com.veltero.common.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the process lifecycle: foreground while any activity is started.
 */
class ProcessObservable private constructor() : LifecycleEventObserver {
    /**
     * Starts false and changes only through onStateChanged, so it reads false until the observed
     * lifecycle first reaches ON_START.
     */
    var isForeground = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> isForeground = true
            Lifecycle.Event.ON_STOP -> isForeground = false
            else -> {}
        }
    }

    companion object {
        private val instance = ProcessObservable()

        fun getInstance(): ProcessObservable = instance
    }
}
