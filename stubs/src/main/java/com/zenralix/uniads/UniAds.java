// Stand-in for the UniAds SDK's ad object (not rebuilt): the members the app's code calls.
package com.zenralix.uniads;

import java.util.UUID;

import ads.AdCacheListener;

public interface UniAds {
    enum AdsType {
        SPLASH(1), REWARD_VIDEO(2), FULLSCREEN_VIDEO(3), NATIVE_EXPRESS(4), DRAW_EXPRESS(5),
        INTERSTITIAL_EXPRESS(6), EXT_INTERSTITIAL_EXPRESS(7), BANNER_EXPRESS(8);

        public final int value;

        AdsType(int value) {
            this.value = value;
        }
    }

    enum AdsProvider {
        PLACEHOLDER(0);

        public final int value;

        AdsProvider(int value) {
            this.value = value;
        }
    }

    /** Price (eCPM) the ad was won at. */
    int a();

    /** Releases the ad and its views. */
    void recycle();

    AdsType d();

    UUID g();

    AdsProvider q();

    /** The ad's show, click and dismiss events go to listener (null: none). */
    void registerCallback(AdCacheListener listener);

    boolean isExpired();
}
