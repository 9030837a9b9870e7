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

    public static void onEvent(String name, JSONObject properties) {
        Map<String, String> params = new HashMap<>();
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, String.valueOf(properties.opt(key)));
        }
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }
}
