// Stand-in for the UniAds SDK's loaded-ad holder (obfuscated names as the code calls them; not rebuilt).
package com.zenralix.uniads;

public final class a<T> {
    private T ad;

    a(T ad) {
        this.ad = ad;
    }

    public T get() {
        return ad;
    }

    /** Recycles the ad unshown. */
    public void d() {
        ad = null;
    }
}
