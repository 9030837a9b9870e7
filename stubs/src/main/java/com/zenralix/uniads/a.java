package com.zenralix.uniads;

/**
 * Plain stand-in for the ad SDK's holder of a loaded ad (the ad SDK is not rebuilt).
 */
public interface a<T extends UniAds> {
    T get();
}
