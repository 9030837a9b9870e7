package analytics;

import com.zenralix.tracker.Tracker;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's event tracking: hands each event to the tracker SDK.
 */
public class EventTracker {

    public static void onEvent(String name) {
        Tracker.onEvent(name, Collections.emptyMap(), System.currentTimeMillis());
    }

    public static void track(String name) {
        onEvent(name);
    }

    public static void trackWithParams(String name, JSONObject params) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, params.optString(key));
        }
        Tracker.onEvent(name, map, System.currentTimeMillis());
    }
}
