/*
 * Adapts the host's delegate callbacks to a WeatherApplication: the constructor builds one
 * instance from the same AppHost, and each overridden callback passes its arguments unchanged to
 * the matching method on it.
 */
package com.velraria.server.ctsweather;

import android.content.Context;

import java.util.Map;

import delegate.BaseAppDelegate;
import host.AppHost;

public class AppDelegate extends BaseAppDelegate {

    /**
     * Created once in the constructor and final, so every callback reaches the same application
     * object.
     */
    private final WeatherApplication baseApp;

    public AppDelegate(AppHost host) {
        super(host);
        this.baseApp = new WeatherApplication(host);
    }

    @Override
    public void onAttachBaseContext(Context context, String processName) {
        // The context and process name are passed on as given, and nothing else runs before or
        // after the call.
        this.baseApp.attachBaseContext(context, processName);
    }

    @Override
    public void onCreateApplication(String processName) {
        this.baseApp.onCreate(processName);
    }

    @Override
    public void onEventOccurred(int eventType, Map<String, String> params, long time) {
        this.baseApp.onEventOccurred(eventType, params, time);
    }

    @Override
    public void onJActivityLaunched(boolean success, String name, int code, long time) {
        this.baseApp.onJActivityLaunched(success, name, code, time);
    }

    @Override
    public void onJPushProcessStarted(boolean success, int code, long time) {
        this.baseApp.onJPushProcessStarted(success, code, time);
    }

    @Override
    public void onJPushRegistered(String registrationId, long time) {
        this.baseApp.onJPushRegistered(registrationId, time);
    }
}
