/*
 * Handles a lingering ad's hide timer and recycling through the BaseLifecycleObserver hooks, so
 * each event is also logged. Resume sets resumed and reschedules the hide after delayMillis. Pause
 * clears resumed and cancels it. Destroy cancels it and recycles the ad, then clears adRef.
 * handler and hideRunnable must be set before the first resume, pause or destroy.
 */
package com.velraria.server.ctsweather.function.ads.screen;

import android.os.Handler;

import com.velraria.server.ctsweather.common.base.BaseLifecycleObserver;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;

import adtype.LingeringAd;

public final class AdLingeringLifecycleLoader implements BaseLifecycleObserver {
    public Handler handler;
    public Runnable hideRunnable;
    public long delayMillis;
    public AdHolder<LingeringAd> adRef;

    public boolean resumed;
    public boolean destroyed;

    public final void recycleAd() {
        AdHolder<LingeringAd> ref = adRef;
        if (ref != null) {
            // The holder's value is cast to LingeringAd and used as a UniAds only to call recycle.
            UniAds ad = (LingeringAd) ref.get();
            if (ad != null) {
                ad.recycle();
            }
        }
        // adRef is cleared even when the holder had no ad, so a repeat call does nothing.
        adRef = null;
    }


    public final void scheduleHide() {
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, this.delayMillis);
    }


    @Override
    public void onLifecycleDestroy() {
        // Each override calls the default first so the lifecycle log line is still written.
        BaseLifecycleObserver.super.onLifecycleDestroy();
        this.destroyed = true;
        cancelHide();
        recycleAd();
    }

    @Override
    public void onLifecyclePause() {
        BaseLifecycleObserver.super.onLifecyclePause();
        this.resumed = false;
        cancelHide();
    }

    @Override
    public void onLifecycleResume() {
        BaseLifecycleObserver.super.onLifecycleResume();
        this.resumed = true;
        scheduleHide();
    }

    public final void cancelHide() {
        this.handler.removeCallbacks(this.hideRunnable);
    }
}
