// Stand-in for the tracking SDK: keeps the app id and the events it is given instead of sending them.
package com.zenralix.tracker;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracker {

    public static final class Event {
        public final String name;
        public final Map<String, String> params;
        public final long time;

        Event(String name, Map<String, String> params, long time) {
            this.name = name;
            this.params = params;
            this.time = time;
        }
    }

    private static final List<Event> events = new CopyOnWriteArrayList<>();
    private static String appId;
    private static boolean started;

    public static void init(Context context, String id, String key, String channel, String buildType, boolean debug) {
        appId = id;
    }

    /** Reporting starts once the user has consented. */
    public static void start() {
        started = true;
    }

    public static void onEvent(String name, Map<String, String> params, long time) {
        events.add(new Event(name, params, time));
    }

    /** Drops the kept events (the SDK's reset, reached from the app's logout). */
    public static void reset() {
        events.clear();
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isStarted() {
        return started;
    }

    public static List<Event> getEvents() {
        return events;
    }
}
