/*
 * Lifecycle observer whose default methods write one log line per lifecycle event through Logger.
 * Implementers override only the hooks they need and call the interface's super default first, so
 * the log line is kept.
 */
package com.velraria.server.ctsweather.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import logging.Logger;

public interface BaseLifecycleObserver extends LifecycleObserver {

    /**
     * The annotation binds this method to ON_CREATE; the lifecycle library dispatches to it once
     * the observer is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
        Logger.log("BaseLifecycleObserver::onCreate", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
        Logger.log("BaseLifecycleObserver::onStart", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
        Logger.log("BaseLifecycleObserver::onResume", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
        Logger.log("BaseLifecycleObserver::onPause", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
        Logger.log("BaseLifecycleObserver::onStop", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
        Logger.log("BaseLifecycleObserver::onDestroy", new Object[0]);
    }

    /**
     * ON_ANY matches every event, so each event logs here as well as in its own hook.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
        Logger.log("BaseLifecycleObserver::onAny", new Object[0]);
    }
}
