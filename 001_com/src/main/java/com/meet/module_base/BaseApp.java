/*
 * Keeps the host and base context in static fields that getApp and getAppContext return, which are
 * null until the constructor and attachBaseContext have run. onCreate() loads AppConfig into the
 * static config, writes the default preferences and starts Tracker if allowed. The event methods
 * turn host callbacks into Tracker events with string values.
 */
package com.meet.module_base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.tracker.Tracker;

import java.util.HashMap;
import java.util.Map;

import host.HostApplication;
import logging.Logger;
import prefs.PrefsManager;

/**
 * The app's part of the host: the host's delegate calls it, and onCreate(String) runs onCreate()
 * in the main process, after the app's default preferences and tracking are set up.
 */
public abstract class BaseApp {

    private static HostApplication app;
    private static Context appContext;
    static AppConfig config;

    public BaseApp(HostApplication host) {
        app = host;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public abstract AppConfig getAppConfig();

    /**
     * processName is not used, so every process stores its base context.
     */
    public void attachBaseContext(Context base, String processName) {
        appContext = base;
    }

    public void onCreate(String processName) {
        if (app.getPackageName().equals(processName)) {
            onCreate();
        }
    }

    public void onCreate() {
        // config must be read first, because both the preferences and Tracker.init depend on it.
        config = getAppConfig();
        applyPreferences(config.getPreferenceStorage());
        if (config.isTrackingEnabled()) {
            Tracker.init(app, config.getAppId(), config.getAppKey(), config.getChannel(), config.getBuildType(), config.isDebug());
        }
    }

    // An item without override keeps a value already stored; values other than booleans and ints
    // are stored as Base64 strings of their bytes.
    private void applyPreferences(PreferenceProto.PreferenceStorage storage) {
        PrefsManager prefsManager = PrefsManager.get(app);
        // For each item, a picks the preferences that PrefsManager returns, b is the key, and c
        // selects how the value is written.
        for (PreferenceProto.PreferenceItem item : storage.b) {
            SharedPreferences prefs = prefsManager.get(item.a);
            if (!item.d && prefs.contains(item.b)) {
                continue;
            }
            SharedPreferences.Editor editor = prefs.edit();
            // The type codes work as written: 11 stores boolean e, 12 stores int f, 33 stores g as
            // int array text, and any other code stores g as Base64.
            if (item.c == 11) {
                editor.putBoolean(item.b, item.e);
            } else if (item.c == 12) {
                editor.putInt(item.b, item.f);
            } else if (item.c == 33) {
                editor.putString(item.b, intArrayText(item.g));
            } else {
                editor.putString(item.b, Base64.encodeToString(item.g, Base64.NO_WRAP));
            }
            editor.apply();
        }
    }

    // Int arrays are kept as comma-separated text, as the MPSP pages (i6.b_2) read them.
    private static String intArrayText(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        try {
            // mergeFrom parses the bytes into an IntArray whose a field holds the values; a parse
            // failure throws before any value is appended, so the key gets empty text.
            for (int value : MessageNano.mergeFrom(new PreferenceProto.IntArray(), bytes).a) {
                // The comma is added only after the first value: 3 then 5 gives "3" and then
                // "3,5".
                text.append(text.length() == 0 ? "" : ",").append(value);
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Logger.debug("bad int array preference: " + e);
        }
        return text.toString();
    }

    public void onEventOccurred(int eventType, Map<String, String> params, long time) {
        // Copies params so that adding event_type leaves the caller's map unchanged.
        Map<String, String> values = new HashMap<>(params);
        values.put("event_type", String.valueOf(eventType));
        Tracker.onEvent("host_event", values, time);
    }

    public void onJActivityLaunched(boolean success, String name, int code, long time) {
        track("j_activity_launched", time, "success", String.valueOf(success), "name", name, "code", String.valueOf(code));
    }

    public void onJPushProcessStarted(boolean success, int code, long time) {
        track("jpush_process_started", time, "success", String.valueOf(success), "code", String.valueOf(code));
    }

    public void onJPushRegistered(String registrationId, long time) {
        track("jpush_registered", time, "registration_id", registrationId);
    }

    private static void track(String name, long time, String... keysAndValues) {
        Map<String, String> values = new HashMap<>();
        // Reads the arguments in pairs: ("success", "true", "code", "0") gives {success=true,
        // code=0}, and an odd count would throw on the last key's missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Tracker.onEvent(name, values, time);
    }
}
