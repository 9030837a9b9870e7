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

    public static void onEvent(String name, String key, String value) {
        Tracker.onEvent(name, Collections.singletonMap(key, value), System.currentTimeMillis());
    }

    public static void onEvent(String name, Map<String, String> params) {
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }

    public static void onEvent(String name, JSONObject params) {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(params.opt(key)));
        }
        Tracker.onEvent(name, values, System.currentTimeMillis());
    }
}
