package com.mars.library.function.notification.service

import android.service.notification.NotificationListenerService

/**
 * The notification listener: the running instance is kept while it exists, and it runs while the
 * system has it connected.
 */
class NotificationObserverService : NotificationListenerService() {
    private var running = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        running = true
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        running = false
    }

    override fun onDestroy() {
        running = false
        instance = null
        super.onDestroy()
    }

    fun isRunning(): Boolean = running

    companion object {
        var instance: NotificationObserverService? = null
    }
}
