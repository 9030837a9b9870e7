package com.meet.module_base.utils

import android.content.Context
import com.zenralix.attribute.AttributionStore
import com.zenralix.tracker.Tracker

/**
 * Reports the key steps of a user's start (1 consent, 2 home shown, 3 permissions asked) with the
 * install's attribution. Steps reached before an attribution is known wait for the next report.
 */
object ReportKeyEventUtils {
    private val pending = mutableListOf<Int>()

    fun reportEvent(key: String, context: Context) {
        val keys = synchronized(pending) { pending.map { it.toString() }.also { pending.clear() } } + key
        val attribution = AttributionStore.getAttribution(context)?.a ?: ""
        keys.forEach { Tracker.onEvent("key_event", mapOf("key" to it, "attribution" to attribution), System.currentTimeMillis()) }
    }

    fun reportEventLater(key: Int) {
        synchronized(pending) { pending.add(key) }
    }
}
