// Stand-in for the UniAds SDK's holder of a loaded ad (not rebuilt).
package com.zenralix.uniads;

import java.util.UUID;

public class AdHolder<T extends UniAds> {
    private final T ad;
    private boolean recycled;

    public AdHolder(T ad) {
        this.ad = ad;
    }

    /** Takes the ad: null once it is recycled or expired. */
    public T get() {
        return isExpired() ? null : ad;
    }

    public boolean isExpired() {
        return recycled || ad.isExpired();
    }

    public void recycle() {
        recycled = true;
        ad.recycle();
    }

    public double getBiddingPrice() {
        return ad.a();
    }

    public UniAds.AdsProvider getProvider() {
        return ad.q();
    }

    public UUID getUuid() {
        return ad.g();
    }
}
