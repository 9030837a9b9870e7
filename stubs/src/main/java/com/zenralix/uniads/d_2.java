// Stand-in for the UniAds SDK's manager (obfuscated name): keeps the registered show guards.
package com.zenralix.uniads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The SDK asks each of these before it loads, shows or counts a click of an ad. */
    public final List<b_2> guards = new CopyOnWriteArrayList<>();

    public static d_2 b() {
        return INSTANCE;
    }

    /** The ad policy in force: no ad server here, so only the guards registered on this side. */
    public String c() {
        return "guards=" + guards.size();
    }

    public void e(b_2 guard) {
        if (!guards.contains(guard)) guards.add(guard);
    }
}
