/*
 * Lifecycle observer that holds a banner ad for an activity and tears it down on destroy. It marks
 * itself destroyed, notifies the controller if there is one, then recycles the held ad. The
 * constructor stores placementId, reuseAd and slot, but this class never reads them, and it never
 * registers itself as an observer.
 */
package com.velraria.server.ctsweather.function.ads.local;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenralix.uniads.AdHolder;

import adcontrol.AdController;

import java.lang.ref.WeakReference;

import ads.BannerAd;

public class AdNativeLifeLoader implements DefaultLifecycleObserver {
    public final AdController listener;
    /**
     * The weak reference keeps this observer from holding the activity in memory.
     */
    public final WeakReference<Activity> activityRef;
    public AdHolder<BannerAd> adRef = null;

    public boolean reuseAd = false;
    public int slot = 0;

    public boolean destroyed = false;
    public String placementId;


    public AdNativeLifeLoader(String placementId, FragmentActivity owner, AdController listener,
                              boolean reuseAd, int slot) {
        this.placementId = placementId;
        this.activityRef = new WeakReference<>(owner);
        this.listener = listener;
        this.reuseAd = reuseAd;
        this.slot = slot;
    }


    public final void recycleAd() {
        // Does nothing when no holder was set or the holder has no ad. adRef is not cleared
        // afterwards.
        if (adRef != null && adRef.get() != null) {
            adRef.get().recycle();
        }
    }

    public void checkActivity() {
        activityRef.get();
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
        if (listener != null) {
            listener.onDestroy();
        }
        recycleAd();
    }
}
