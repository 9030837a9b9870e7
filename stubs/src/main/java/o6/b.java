// Stand-in for the tracking SDK (obfuscated name of its entry point); see com.zenralix.tracker.Tracker.
package o6;

import android.content.Context;

import com.zenralix.tracker.internal.TrackerImpl;

public final class b {

    private static TrackerImpl instance;

    /** The process's one tracker instance. */
    public static synchronized a a(Context context) {
        if (instance == null) instance = new TrackerImpl();
        return instance;
    }
}
