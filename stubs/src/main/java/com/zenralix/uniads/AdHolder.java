// Stand-in for the UniAds SDK's holder of a loaded ad (not rebuilt).
package com.zenralix.uniads;

import java.util.UUID;

public interface AdHolder<T> {
    /** Takes the ad: null once it is recycled or expired. */
    T get();

    boolean isExpired();

    void recycle();

    double getBiddingPrice();

    UniAds.AdsProvider getProvider();

    UUID getUuid();
}
