/*
 * Static helpers that turn an event name and optional parameters into one call to Tracker.onEvent,
 * each stamped with System.currentTimeMillis() at the moment of the call. Many methods are aliases
 * that forward to track, onEvent, trackJson or logEventWithParam. The parameter map is either
 * passed in by the caller or built in one of three ways: the pair loop in track, a singleton map,
 * or the walk over a JSONObject's keys. No state is kept between calls, so the methods can be
 * called in any order.
 */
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

    /** An event with key/value pairs: track(name, key1, value1, key2, value2, ...). */
    public static void track(String name, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // Pairs are read two at a time. A trailing key with no value is dropped, so track("e",
        // "a", "1", "b") sends only {a=1}. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }

    public static void trackEvent(String name, String... keyValues) {
        track(name, keyValues);
    }

    public static void logEvent(String name) {
        onEvent(name);
    }

    /** As track(name, key1, value1, ...). */
    public static void logEvent(String name, String... keyValues) {
        track(name, keyValues);
    }

    public static void track(String name) {
        onEvent(name);
    }

    /** A null key sends the event without a parameter. */
    public static void logEventWithParam(String name, String key, String value) {
        Tracker.onEvent(name, key == null ? Collections.emptyMap() : Collections.singletonMap(key, value), System.currentTimeMillis());
    }

    public static void trackParam(String name, String key, String value) {
        logEventWithParam(name, key, value);
    }

    public static void onEvent(String name, String key, String value) {
        // Unlike logEventWithParam, this sends the pair even when key is null.
        Tracker.onEvent(name, Collections.singletonMap(key, value), System.currentTimeMillis());
    }

    public static void onEvent(String name, Map<String, String> params) {
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }

    public static void onEvent(String name, JSONObject properties) {
        trackJson(name, properties);
    }

    /** Each field of the object becomes a parameter, as text. */
    public static void trackJson(String name, JSONObject json) {
        Map<String, String> params = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // opt returns the raw value, so nested objects and arrays are sent as their JSON text
            // and JSONObject.NULL is sent as "null".
            params.put(key, String.valueOf(json.opt(key)));
        }
        Tracker.onEvent(name, params, System.currentTimeMillis());
    }
}
