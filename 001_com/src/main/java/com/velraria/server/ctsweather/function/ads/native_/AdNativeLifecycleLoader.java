package com.velraria.server.ctsweather.function.ads.native_;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.common.base.BaseLifecycleObserver;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.a;

import adcontrol.AdController;

import java.lang.ref.WeakReference;

import adtype.AdObject;

/**
 * Same ad cleanup as AdNativeLifeLoader, but driven by the annotated callbacks of
 * BaseLifecycleObserver.
 */
public final class AdNativeLifecycleLoader implements BaseLifecycleObserver  {
    public AdController listener;
    public WeakReference<androidx.fragment.app.FragmentActivity> activityRef;
    public com.zenralix.uniads.a<AdObject> adRef;


    public boolean destroyed;

    public final void recycleAd() {
        // Reads the field once into a local so the null check and get() use the same holder.
        com.zenralix.uniads.a<AdObject> ref = adRef;
        if (ref != null) {
            UniAds ad = (AdObject) ref.get();
            if (ad != null) {
                ad.recycle();
            }
        }
    }


    public final void checkActivity() {
        this.activityRef.get();
    }

    
    @Override
    public void onLifecycleDestroy() {
        // Calling super keeps the onDestroy log line from the base interface.
        BaseLifecycleObserver.super.onLifecycleDestroy();
        this.destroyed = true;
        AdController currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDestroy();
        }
        recycleAd();
    }

}
