// Stand-in for the analytics SDK's implementation (obfuscated name): its reset drops what the tracker keeps.
package com.zenralix.tdsdk.impl;

import com.zenralix.tracker.Tracker;

public final class c {

    /** Forgets the user: the events kept so far are dropped. */
    public void A() {
        Tracker.reset();
    }
}
