// Stand-in for the UniAds ad SDK's entry point: keeps the configuration it is started with.
package com.zenralix.uniads;

import android.app.Application;

import com.zenralix.uniads.proto.nano.UniAdsProto;

public final class UniAdsSdk {

    private static UniAdsProto.AdsConfiguration configuration;

    public static void init(Application app, UniAdsProto.AdsConfiguration config) {
        configuration = config;
    }

    public static UniAdsProto.AdsConfiguration getConfiguration() {
        return configuration;
    }
}
