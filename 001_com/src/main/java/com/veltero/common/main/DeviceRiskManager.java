/*
 * Gives AdRiskGuard its four endpoint URLs and app key, and answers the guard's ban and status
 * callbacks with log lines only. getInstance builds one shared instance from the application
 * context the first time it is asked.
 */
package com.veltero.common.main;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$AdRiskStatusResponse;

import app.risk.AdRiskGuard;

/**
 * The app's ad risk guard: AdRiskGuard with the ad-risk server's endpoints. start() hooks it into
 * the ad SDK's show pipeline; every check and block stays in AdRiskGuard.
 */
public class DeviceRiskManager extends AdRiskGuard {
    private static final String TAG = "DeviceRiskManager";
    private static final String BASE_URL = "https://ad-risk.example/ad_risk/";
    private static final String SECURITY_APP_KEY = "YOUR_SECURITY_APP_KEY";

    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile DeviceRiskManager instance;

    private DeviceRiskManager(Application application) {
        super(application);
    }

    public static DeviceRiskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceRiskManager.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    // Built on the application context, so the shared instance holds no activity,
                    // whatever context the first caller passes.
                    instance = new DeviceRiskManager((Application) context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void start() {
        register();
    }

    @Override
    public String deviceCheckUrl() {
        // BASE_URL ends in a slash, so each endpoint is one path segment under it; the other three
        // URL methods follow the same pattern.
        return BASE_URL + "device_check";
    }

    @Override
    public String tokenReportUrl() {
        return BASE_URL + "device_token";
    }

    @Override
    public String riskStatusUrl() {
        return BASE_URL + "status";
    }

    @Override
    public String riskEventUrl() {
        return BASE_URL + "event";
    }

    @Override
    public String securityAppKey() {
        return SECURITY_APP_KEY;
    }

    @Override
    public void onDeviceBanned() {
        Log.w(TAG, "device banned: ads are blocked");
    }

    @Override
    public void onTempBanned() {
        Log.w(TAG, "temporarily banned today: ads are blocked");
    }

    @Override
    public void onRiskStatusReceived(AnalyticsProto$AdRiskStatusResponse response) {
        Log.i(TAG, "risk status: deviceBan=" + response.a + " tempBans=" + response.b + " bannedToday=" + response.d);
    }

    @Override
    public void onRiskStatusFailed() {
        Log.w(TAG, "risk status request failed; waiting shows stay queued until a later request succeeds");
    }
}
