// Stand-in for the tracking SDK's tracker instance: holds the analytics SDK that keeps the events (com.zenralix.tracker.Tracker).
package com.zenralix.tracker.internal;

import com.zenralix.tdsdk.impl.TDCustomSDKImpl;

public final class TrackerImpl implements o6.a {

    private final TDCustomSDKImpl sdk = new TDCustomSDKImpl();
}
