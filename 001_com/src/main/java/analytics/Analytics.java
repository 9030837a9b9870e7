package analytics;

import com.zenralix.tracker.Tracker;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Event tracking with parameters: hands each event and its values to the tracker SDK.
 */
public class Analytics {

    public static void onEvent(String name) {
        Tracker.onEvent(name, Collections.emptyMap(), System.currentTimeMillis());
    }

    public static void logEvent(String name) {
        onEvent(name);
    }

    public static void onEventWithValue(String name, String property, String value) {
        Tracker.onEvent(name, Collections.singletonMap(property, value), System.currentTimeMillis());
    }

    /** Each top-level key of the object becomes one parameter, its value as text. */
    public static void onEventWithJson(String name, JSONObject json) {
        Map<String, String> params = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, String.valueOf(json.opt(key)));
        }
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }
}
