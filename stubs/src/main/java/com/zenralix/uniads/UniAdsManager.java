// Stand-in for the UniAds SDK's manager (not rebuilt): every page gets a loader of placeholder ads (PlaceholderAd).
package com.zenralix.uniads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads.AdLoadListener2;
import ads.AdLoader2;
import ads.BannerAd;
import ads.FullScreenAd;
import core.AppContextHolder;

public class UniAdsManager implements AppContextHolder {
    private final Application app;
    private Activity currentActivity;

    UniAdsManager(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** A loader of the page's reward, full-screen or interstitial ads; null for a page with no name. */
    public AdLoader2<FullScreenAd> createFullScreenLoader(String page) {
        return page == null || page.isEmpty() ? null : new Loader<>(page, UniAds.AdsType.FULLSCREEN_VIDEO);
    }

    /** A loader of the page's banner or native express ads; null for a page with no name. */
    public AdLoader2<BannerAd> createBannerLoader(String page) {
        return page == null || page.isEmpty() ? null : new Loader<>(page, UniAds.AdsType.BANNER_EXPRESS);
    }

    private final class Loader<T extends UniAds> implements AdLoader2<T> {
        final String page;
        final UniAds.AdsType type;
        final Map<String, Object> extensions = new HashMap<>();
        AdLoadListener2<T> listener;
        Activity activity;
        int width;
        int height;

        Loader(String page, UniAds.AdsType type) {
            this.page = page;
            this.type = type;
        }

        @Override
        public void setExtension(String key, Object value) {
            extensions.put(key, value);
        }

        @Override
        public void setAdsSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean hasActivity() {
            return activity != null;
        }

        @Override
        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void setLoadListener(AdLoadListener2<T> listener) {
            this.listener = listener;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void load() {
            PlaceholderAd ad = new PlaceholderAd(app, type, page, width, height,
                    (UniAdsExtensions.AdInteractionListener) extensions.get(UniAdsExtensions.AD_INTERACTION_LISTENER));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onLoadSuccess(new Holder<>((T) ad));
            });
        }
    }

    private static final class Holder<T extends UniAds> implements AdHolder<T> {
        private final T ad;
        private boolean recycled;

        Holder(T ad) {
            this.ad = ad;
        }

        @Override
        public T get() {
            return isExpired() ? null : ad;
        }

        @Override
        public boolean isExpired() {
            return recycled || ad.isExpired();
        }

        @Override
        public void recycle() {
            recycled = true;
            ad.recycle();
        }

        @Override
        public double getBiddingPrice() {
            return ad.a();
        }

        @Override
        public UniAds.AdsProvider getProvider() {
            return ad.q();
        }

        @Override
        public UUID getUuid() {
            return ad.g();
        }
    }
}
