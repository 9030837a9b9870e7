// Stand-in for the UniAds ad SDK's entry point: keeps the configuration it is started with and its manager.
package com.zenralix.uniads;

import android.app.Application;

import com.zenralix.uniads.proto.nano.UniAdsProto;

public final class UniAdsSdk {

    private static UniAdsProto.AdsConfiguration configuration;
    private static UniAdsManager manager;

    public static void init(Application app, UniAdsProto.AdsConfiguration config) {
        configuration = config;
        manager = new UniAdsManager(app);
    }

    /** Null until init. */
    public static UniAdsManager getManager() {
        return manager;
    }

    public static UniAdsProto.AdsConfiguration getConfiguration() {
        return configuration;
    }
}
