// Plain stand-in for the ad SDK (not rebuilt): a loaded ad as the SDK hands it over.
package com.zenralix.uniads;

public interface AdHolder<T> {
    T get();
}
