/*
 * Loads one native banner ad for a fragment activity through the UniAds manager and ties that ad
 * to the activity's lifecycle. The constructor registers the loader as an observer. When the
 * activity is destroyed, onLifecycleDestroy sets destroyed, notifies the controller and recycles
 * the held ad. load recycles the current ad before requesting a new one. On success the held ad is
 * recycled again before the new holder is stored. The dismiss callback is then wired and the
 * holder goes to the caller.
 */
package com.velraria.server.ctsweather.function.ads.native_;

import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.common.base.BaseLifecycleObserver;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsManager;
import com.zenralix.uniads.UniAdsSdk;

import adcontrol.AdController;

import java.lang.ref.WeakReference;

import ads.AdCacheListener;
import ads.AdLoadListener2;
import ads.AdLoader2;
import ads.BannerAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdNativeLifecycleLoader implements BaseLifecycleObserver  {
    public AdController listener;
    public WeakReference<androidx.fragment.app.FragmentActivity> activityRef;
    public AdHolder<BannerAd> adRef;


    public boolean destroyed;

    /** Recycles its ad when the activity is destroyed. */
    public AdNativeLifecycleLoader(FragmentActivity activity, AdController listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
        // A newly added observer is brought up to the activity's current state, so earlier events
        // such as ON_CREATE are delivered to it too.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Loads the native ad of the placement: onLoaded gets the loaded holder, onDismiss the ad the
     * user closed. A new load replaces the ad it holds.
     */
    public void load(String placementId, Function1<? super AdHolder<BannerAd>, Unit> onLoaded,
                     Function1<? super UniAds, Unit> onDismiss) {
        recycleAd();
        UniAdsManager manager = UniAdsSdk.getManager();
        // If the SDK has no manager or returns no loader, load ends here without a request, and
        // neither callback runs.
        AdLoader2<BannerAd> loader = manager == null ? null : manager.createBannerLoader(placementId);
        if (loader == null) return;
        loader.setLoadListener(new AdLoadListener2<BannerAd>() {
            @Override
            public void onLoadSuccess(AdHolder<BannerAd> ad) {
                // An ad that arrives after the page is gone is recycled at once.
                if (destroyed || activityRef.get() == null) {
                    ad.recycle();
                    return;
                }
                // Recycles whatever is held at this moment, which may be an ad from another load
                // that finished after this one started.
                recycleAd();
                adRef = ad;
                // Only dismissal reaches the caller; show and interaction events are ignored.
                ad.get().registerCallback(new AdCacheListener() {
                    @Override
                    public void onAdShow(UniAds ads) {
                    }

                    @Override
                    public void onAdInteraction(UniAds ads) {
                    }

                    @Override
                    public void onAdDismiss(UniAds ads) {
                        onDismiss.invoke(ads);
                    }
                });
                // onLoaded runs after adRef and the callback are set, so the caller receives a
                // holder this loader already owns and will recycle on destroy.
                onLoaded.invoke(ad);
            }

            @Override
            public void onLoadFailure() {
                // A failed load leaves the slot as it was.
            }
        });
        loader.load();
    }

    public final void recycleAd() {
        // Reads the field once into a local, so the null check and the get use the same holder.
        AdHolder<BannerAd> ref = adRef;
        if (ref != null) {
            UniAds ad = ref.get();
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
        // Calling the default keeps the base log line before the teardown.
        BaseLifecycleObserver.super.onLifecycleDestroy();
        this.destroyed = true;
        AdController currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDestroy();
        }
        recycleAd();
    }

}
