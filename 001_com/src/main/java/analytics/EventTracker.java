package analytics;

import com.zenralix.tracker.Tracker;

import java.util.Collections;

/**
 * The app's event tracking: hands each event to the tracker SDK.
 */
public class EventTracker {

    public static void onEvent(String name) {
        Tracker.onEvent(name, Collections.emptyMap(), System.currentTimeMillis());
    }
}
