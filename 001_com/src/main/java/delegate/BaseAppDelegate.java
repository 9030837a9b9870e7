/*
 * Base for the object HostApplication hands its lifecycle to, each call carrying the current
 * process name: attachBaseContext calls onAttachBaseContext, onCreate then calls
 * onCreateApplication, and onTrimMemory calls onEventOccurred with EVENT_TRIM_MEMORY and the level
 * under "level". Each subclass reaches the application through host.
 */
package delegate;

import android.content.Context;

import java.util.Map;

import host.AppHost;

/**
 * Receives the host application's lifecycle and event calls.
 */
public abstract class BaseAppDelegate {

    protected final AppHost host;

    public BaseAppDelegate(AppHost host) {
        this.host = host;
    }

    public abstract void onAttachBaseContext(Context context, String processName);

    public abstract void onCreateApplication(String processName);

    public abstract void onEventOccurred(int eventType, Map<String, String> params, long time);

    public abstract void onJActivityLaunched(boolean success, String name, int code, long time);

    public abstract void onJPushProcessStarted(boolean success, int code, long time);

    public abstract void onJPushRegistered(String registrationId, long time);
}
