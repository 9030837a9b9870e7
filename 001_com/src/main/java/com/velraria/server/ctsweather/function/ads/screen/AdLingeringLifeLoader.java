/*
 * Ties a lingering ad's hide timer and its recycling to a lifecycle. Resume sets resumed and
 * restarts the timer with delayMillis. Pause clears resumed and cancels the timer. Destroy cancels
 * the timer and recycles the ad. handler and hideRunnable must be set before any of these events
 * arrives, since each path calls the handler.
 */
package com.velraria.server.ctsweather.function.ads.screen;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenralix.uniads.AdHolder;

import adtype.LingeringAd;

public class AdLingeringLifeLoader implements DefaultLifecycleObserver {
    public Handler handler;
    public Runnable hideRunnable;
    public long delayMillis;
    public AdHolder<LingeringAd> adRef;

    public boolean resumed;
    public boolean destroyed;

    public final void recycleAd() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().recycle();
        }
        // Clearing adRef makes a second recycle a no-op.
        adRef = null;
    }

    public void scheduleHide() {
        // Removing first keeps a single pending hide, so each resume restarts the full delayMillis
        // countdown.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, delayMillis);
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
        cancelHide();
        recycleAd();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        resumed = false;
        cancelHide();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        resumed = true;
        scheduleHide();
    }

    public final void cancelHide() {
        handler.removeCallbacks(hideRunnable);
    }
}
