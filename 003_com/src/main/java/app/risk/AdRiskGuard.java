/*
 * Gates ad display on a risk check. Each show request is blocked when local ban flags or daily
 * show limits say so; otherwise it waits for a single risk status from the server and is then
 * released or blocked. Impressions (event 0) and clicks (event 1) are written to a content
 * provider, and each write runs threshold queries over those rows, sending any hits to
 * riskEventUrl on a background thread. A qualifying splash load starts a security SDK that can
 * lead to a device check uploading root, hook, network and accessibility signals. Worker threads
 * reach riskStatus and checkingStatus only through messages on a main-looper Handler, and ban
 * flags live in preferences whose change listener re-runs checkBanState.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.matrix.HttpClient;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.d_2;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$AccessibilityServiceInfo;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$AdRiskStatusResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$AdShowExceedLimit;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$CTRExceedLimit;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceCheckResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceInfo;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceToken;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceTokenResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$GetAdRiskStatusRequest;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$HighECPMExceedLimit;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$MultiClickExceedLimit;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$ReportAdRiskEventRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.uniads.analytics.DatabaseRow;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

public abstract class AdRiskGuard {
    /**
     * Directories probed by hasSuBinary for a file named su; an executable hit in any one of them
     * counts.
     */
    public static final String[] SU_DIRS = {
            "/system/bin/", "/system/xbin/", "/system/sbin/",
            "/sbin/", "/vendor/bin/", "/su/bin/"
    };

    /**
     * Handler message codes: MSG_PROCEED starts a status fetch, MSG_TIMEOUT covers a null
     * response, null body or exception in the fetcher, and MSG_GET_STATUS_SUCCESS carries a
     * response in msg.obj.
     */
    private final static int MSG_PROCEED = 0;
    private final static int MSG_TIMEOUT = 1;
    private final static int MSG_GET_STATUS_SUCCESS = 2;

    /**
     * A show request held until a status arrives; applyRiskStatus re-runs shouldBlock on its type
     * and page and then fires the stored callback.
     */
    public static class PendingShow {
        public final UniAds.AdsType type;
        public final UniAdsProto.AdsPage page;
        public final com.zenralix.uniads.b_2.a_2 callback;

        public PendingShow(UniAds.AdsType type, UniAdsProto.AdsPage page, com.zenralix.uniads.b_2.a_2 callback) {
            this.type = type;
            this.page = page;
            this.callback = callback;
        }
    }

    public final Application application;
    /**
     * Content provider authority used by queryRaw; recordEvent builds the same string again rather
     * than reading this field.
     */
    public final String authority;
    /**
     * Preference store named "analytics" holding the enable switch, ban flags, limits and counters
     * read throughout the class.
     */
    public final i6.b_2 prefs;

    /**
     * Requests waiting for a status; applyRiskStatus empties it, while onRiskFailed leaves it
     * untouched, so queued requests resolve only on a later successful status.
     */
    public final List<PendingShow> pendingShows = new ArrayList<>();
    /**
     * Null until applyRiskStatus runs, whether the response came from the fetcher or the event
     * reporter; once set, fetchRiskStatus does nothing and unblocked requests call callback.a at
     * once.
     */
    public AnalyticsProto$AdRiskStatusResponse riskStatus = null;
    /**
     * True while a RiskStatusFetcher runs, so repeated MSG_PROCEED messages start at most one
     * fetch at a time.
     */
    public boolean checkingStatus = false;
    /**
     * Lets the very first show request run checkBanState once; later checks come from the
     * preference listener.
     */
    public boolean pendingSplash = true;
    /**
     * Each ban callback fires at most once per instance; a handled device ban also suppresses the
     * temporary-ban callback.
     */
    public boolean deviceBanHandled = false;
    public boolean tempBanHandled = false;

    public final com.zenralix.uniads.b_2 adListener = new com.zenralix.uniads.b_2() {
        @Override
        public void a(@NonNull UniAds.AdsType type, @NonNull UniAdsProto.AdsPage page, @Nullable UniAds ads) {
            // Only a splash load starts the security SDK, and only when the guard is enabled, not
            // banned, and today's splash count is within a positive limit or no limit is set.
            if (type == UniAds.AdsType.SPLASH) {
                if (!isEnabled()) return;
                if (isBanned()) return;
                if (getSplashShowLimit() > 0 && (splashShowCount() > getSplashShowLimit())) return;
                initSecurityDevice();
            }
        }

        @Override
        public void b(@NonNull UniAds ads, @Nullable Map<String, Object> extra) {
            // A reward video counts a click only when extra carries an action string containing
            // "click" in any case; a reward video with null extra, and every other type, records a
            // click on each call.
            if (ads.d() == UniAds.AdsType.REWARD_VIDEO && extra != null) {
                // 激励视频 根据 action 统计点击
                Object action = extra.get("action");
                if (action instanceof String) {
                    if (((String) action).toLowerCase().contains("click")) {
                        recordEvent(ads, 1);
                    }
                }
            } else {
                recordEvent(ads, 1);
            }
        }

        @Override
        public void d(@NonNull UniAds.AdsType type, @NonNull UniAdsProto.AdsPage page, @NonNull com.zenralix.uniads.b_2.a_2 callback) {
            // Running checkBanState on the first request lets stored bans fire their callbacks
            // even if the preferences never change afterwards.
            if (pendingSplash) {
                pendingSplash = false;
                checkBanState();
            }

            if (shouldBlock(type, page)) {
                callback.b();
                return;
            }

            // Without a status the request is queued and MSG_PROCEED is posted; fetchRiskStatus
            // ignores the message while a fetch is already running.
            if (riskStatus == null) {
                pendingShows.add(new PendingShow(type, page, callback));
                handler.sendEmptyMessage(MSG_PROCEED);
            } else {
                callback.a();
            }
        }

        @Override
        public void c(@NonNull UniAds ads) {
            recordEvent(ads, 0);
        }
    };

    /**
     * Bound to the main looper, so results from worker threads are applied to the status fields on
     * that single thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_PROCEED:
                    fetchRiskStatus();
                    break;
                case MSG_TIMEOUT:
                    onRiskFailed();
                    break;
                case MSG_GET_STATUS_SUCCESS:
                    applyRiskStatus((AnalyticsProto$AdRiskStatusResponse) msg.obj);
                    break;
            }
        }
    };

    /**
     * Passed with each of the three ban keys to prefs in the constructor; whenever it fires it
     * re-runs checkBanState, whose handled flags keep each ban callback to one call.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            checkBanState();
        }
    };

    /**
     * Builds the authority from the package name, e.g. com.example.app gives
     * com.example.app.uniads_analytics, then opens the preferences and passes prefsListener with
     * each ban key.
     */
    public AdRiskGuard(Application application) {
        this.application = application;
        this.authority = String.format(Locale.ROOT, "%1$s.uniads_analytics", application.getPackageName());
        this.prefs = i6.a_2.a(application).b("analytics");
        this.prefs.a("device_ban", prefsListener);
        this.prefs.a("temp_ban_count", prefsListener);
        this.prefs.a("last_temp_ban_date", prefsListener);
    }

    /**
     * Any failure, or a missing manager, yields false rather than an error.
     */
    public final boolean isAccessibilityEnabled() {
        boolean result = false;
        try {
            AccessibilityManager am = (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                result = am.isEnabled();
            }
        } catch (Throwable ignored) { }
        return result;
    }

    /**
     * Reads the ADB flag through Settings.Secure using the Global key name; a missing setting
     * defaults to 0, and any positive value counts as on.
     */
    public final boolean isAdbEnabled() {
        boolean result = false;
        try {
            int devMode = Settings.Secure.getInt(application.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            if (devMode > 0) {
                result = true;
            }
        } catch (Throwable ignored) { }
        return result;
    }

    /**
     * The three ban checks also return false when disabled, so the leading isEnabled only
     * short-circuits the preference reads.
     */
    public final boolean isBanned() {
        return isEnabled() && (isTempBannedToday() || isDeviceBanned() || isTempBanLimitReached());
    }

    public final boolean isPluggedIn() {
        boolean result = false;
        try {
            // A null receiver returns the sticky battery broadcast without registering anything;
            // EXTRA_PLUGGED is 0 on battery, so any other value, including the -1 default when the
            // extra is absent, counts as plugged in.
            Intent intent = application.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                result = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0;
            }
        } catch (Throwable ignored) { }
        return result;
    }

    public final boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                // Only interfaces that are up and carry at least one address are considered, and
                // only the names tun0 and ppp0 count.
                if (networkInterface.isUp()) {
                    if (networkInterface.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    String name = networkInterface.getName();
                    if (TextUtils.equals(name, "tun0") || TextUtils.equals(name, "ppp0")) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) { }
        return false;
    }

    public final boolean isWifiConnected() {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    // Only the active network is checked; no active network, or any error, gives
                    // false.
                    result = ni.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
        } catch (Throwable ignored) { }
        return result;
    }

    public final boolean isEmulator() {
        return EmulatorDetectUtil.isEmulatorFromAll(application);
    }

    public final boolean isEnabled() {
        // Master switch defaulting to false; while false, every ban check reports false and
        // nothing is blocked by bans.
        return prefs.getBoolean("enabled", false);
    }

    public final boolean isHooked() {
        // a second ZygoteInit frame means the process was started through a hook
        int zygoteCount = 0;
        // Walks the calling thread's own stack, so the result depends on where it runs;
        // buildDeviceInfo calls it from the DeviceChecker thread, and the remaining checks match
        // specific frames of hooking frameworks.
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            String clazz = stackTraceElement.getClassName();
            String method = stackTraceElement.getMethodName();
            if (TextUtils.equals(clazz, "com.android.internal.os.ZygoteInit") && ++zygoteCount == 2) {
                return true;
            }
            if (TextUtils.equals(clazz, "com.saurik.substrate.MS$2") && TextUtils.equals(method, "invoked")) {
                return true;
            }
            if (TextUtils.equals(clazz, "de.robv.android.xposed.XposedBridge") && TextUtils.equals(method, "main")) {
                return true;
            }
            if (TextUtils.equals(clazz, "de.robv.android.xposed.XposedBridge") && TextUtils.equals(method, "handleHookedMethod")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDeviceBanned() {
        if (isEnabled()) {
            return prefs.getBoolean("device_ban", false);
        } else {
            return false;
        }
    }

    /**
     * A zero or negative limit disables this check; with a limit of 3, counts of 3 and above
     * report true.
     */
    public final boolean isTempBanLimitReached() {
        if (isEnabled()) {
            int limit = prefs.getInt("temp_ban_limit", 0);
            int count = prefs.getInt("temp_ban_count", 0);
            return (limit > 0 && count >= limit);
        } else {
            return false;
        }
    }

    /**
     * True when the stored day key equals today's; a missing date never matches, because todayDate
     * never returns null.
     */
    public final boolean isTempBannedToday() {
        if (isEnabled()) {
            return TextUtils.equals(todayDate(), prefs.getString("last_temp_ban_date", null));
        } else {
            return false;
        }
    }

    public abstract void onDeviceBanned();

    /**
     * Only init result code 10000 schedules the device check, which starts two seconds later on a
     * new thread; every splash load that passes the gate in adListener repeats this.
     */
    public final void initSecurityDevice() {
        SecurityDevice.getInstance().init(application, securityAppKey(), new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                if (code == 10000) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new DeviceChecker().start();
                        }
                    }, 2000L);
                }
            }
        });
    }

    /**
     * Ban state from isBanned, plus today's temporary ban, decides every type. Splash is also
     * blocked when a positive limit is below today's distinct splash shows. Native express is also
     * blocked when today's distinct shows exceed a positive limit. Other types use the ban state alone.
     */
    public final boolean shouldBlock(UniAds.AdsType type, UniAdsProto.AdsPage page) {
        boolean ret = isBanned();
        if (isTempBannedToday()) {
            ret = true;
        }

        if (type == UniAds.AdsType.SPLASH) {
            // With a splash limit of 5, five distinct splash impressions today still return the
            // ban state, while a sixth falls through to the unconditional block.
            if (getSplashShowLimit() <= 0) return ret;
            if (splashShowCount() <= getSplashShowLimit()) return ret;

        } else if (type == UniAds.AdsType.NATIVE_EXPRESS) {
            if (getNativeExpressShowLimit() <= 0) return ret;
            if (nativeExpressShowCount() <= getNativeExpressShowLimit()) return ret;
        } else {
            return ret;
        }
        return true;
    }

    public abstract String tokenReportUrl();

    public abstract String riskStatusUrl();

    /**
     * Number of token reports that produced a response, compared in DeviceChecker against the cap
     * sent by the server.
     */
    public final int getTokenCheckCount() {
        return prefs.getInt("device_token_check_count", 0);
    }

    public final int getNativeExpressShowLimit() {
        return prefs.getInt("native_express_show_limit", 0);
    }

    public abstract String securityAppKey();

    public final int getSplashShowLimit() {
        return prefs.getInt("splash_show_limit", 0);
    }

    /**
     * Requires both existence and the executable bit; if no directory holds such a file, the
     * result is false.
     */
    public final boolean hasSuBinary() {
        for (String path : SU_DIRS) {
            File su = new File(path, "su");
            if (su.exists() && su.canExecute()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Increments by one after each token response that parsed, whatever its verdict.
     */
    public final void incrementTokenCheck() {
        prefs.edit().putInt("device_token_check_count", getTokenCheckCount() + 1).apply();
    }

    /**
     * Stored permanently here, but the next applyRiskStatus overwrites device_ban with the
     * server's value.
     */
    public final void markDeviceBanned() {
        prefs.edit().putBoolean("device_ban", true).apply();
    }

    public abstract void onRiskStatusFailed();

    public abstract void onRiskStatusReceived(AnalyticsProto$AdRiskStatusResponse response);

    /**
     * Sends on a new thread; any status the server returns travels through applyRiskStatus just
     * like a fetched one.
     */
    public final void reportRiskEvent(AnalyticsProto$ReportAdRiskEventRequest request) {
        new RiskEventReporter(request).start();
    }

    public abstract void onTempBanned();

    /**
     * The device ban takes precedence: once handled, the temporary-ban check is skipped for good,
     * and neither callback repeats even if the flags are later cleared.
     */
    public final void checkBanState() {
        if (!deviceBanHandled) {
            if (isDeviceBanned()) {
                deviceBanHandled = true;
                onDeviceBanned();
            }
        }

        if (!deviceBanHandled) {
            if (!tempBanHandled) {
                if (isTempBannedToday()) {
                    tempBanHandled = true;
                    onTempBanned();
                }
            }
        }
    }

    /**
     * A null or empty id removes the key, so getWxUnionId then returns its empty default and the
     * fetcher sends an empty string.
     */
    public void setWxUnionId(@Nullable String wxUnionId) {
        if (TextUtils.isEmpty(wxUnionId)) {
            prefs.edit().remove("wx_union_id").apply();
        } else {
            prefs.edit().putString("wx_union_id", wxUnionId).apply();
        }
    }

    /**
     * Event 0 feeds the show-count queries and event 1 the click queries; any other value is
     * stored but starts no check.
     */
    public final void recordEvent(UniAds ads, int event) {
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(String.format(Locale.ROOT, "%1$s.uniads_analytics", application.getPackageName()))
                .build();
        ContentValues values = new ContentValues();
        values.put("uuid", ads.g().toString());
        values.put("adsType", ads.d().value);
        values.put("price", ads.a());
        values.put("event", event);
        values.put("adsProvider", ads.q().value);
        values.put("timeStamp", System.currentTimeMillis());
        // The row is inserted before the checks run, so the counts below already include this
        // event.
        application.getContentResolver().insert(uri, values);

        // 检测风控上报
        if (event == 0) {
            // Show-count and high-price hits are merged into one request, and nothing is sent when
            // neither trips.
            AnalyticsProto$AdShowExceedLimit adShowRequest = adShowLimit();
            AnalyticsProto$HighECPMExceedLimit ecpmRequest = highEcpmLimit();
            if (adShowRequest != null || ecpmRequest != null) {
                AnalyticsProto$ReportAdRiskEventRequest request = new AnalyticsProto$ReportAdRiskEventRequest();
                if (adShowRequest != null) request.a = adShowRequest;
                if (ecpmRequest != null) request.b = ecpmRequest;
                reportRiskEvent(request);
            }
        } else if (event == 1) {
            AnalyticsProto$MultiClickExceedLimit multiClickRequest = multiClickLimit();
            AnalyticsProto$CTRExceedLimit ctrRequest = ctrLimit();
            if (multiClickRequest != null || ctrRequest != null) {
                AnalyticsProto$ReportAdRiskEventRequest request = new AnalyticsProto$ReportAdRiskEventRequest();
                if (multiClickRequest != null) request.c = multiClickRequest;
                if (ctrRequest != null) request.d = ctrRequest;
                reportRiskEvent(request);
            }
        }
    }

    /**
     * Calls the provider's "query_raw" method with raw SQL and optional bound arguments under
     * "selection_args"; a missing provider or any failure returns null, and the client is released
     * on every path once acquired.
     */
    public final Bundle queryRaw(String sql, String[] selectionArgs) {
        ContentProviderClient client = application.getContentResolver().acquireUnstableContentProviderClient(authority);
        if (client != null) {
            try {
                Bundle args = null;
                if (selectionArgs != null) {
                    args = new Bundle();
                    args.putStringArray("selection_args", selectionArgs);
                }
                return client.call("query_raw", sql, args);
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                client.release();
            }
        }
        return null;
    }

    /**
     * Posts device info to deviceCheckUrl and, when the response asks for it, posts the security
     * token to tokenReportUrl; a true verdict marks the device banned, while a null response, null
     * body or error ends the run quietly.
     */
    public class DeviceChecker extends Thread {
        public DeviceChecker() {
        }

        @Override
        public void run() {
            try {
                if (isDeviceBanned()) return;
                AnalyticsProto$DeviceInfo deviceInfo = buildDeviceInfo();
                HttpClient.Response<?> http1 = HttpClient.requestSync(application, deviceCheckUrl(), deviceInfo, AnalyticsProto$DeviceCheckResponse.class);
                if (http1 == null) return;
                AnalyticsProto$DeviceCheckResponse checkResponse = (AnalyticsProto$DeviceCheckResponse) http1.body();
                if (checkResponse == null) return;
                if (checkResponse.a) {
                    // checkResponse.b caps token reports: zero or less means no cap, and with a
                    // cap of 3 reports stop once the counter reaches 3.
                    if (checkResponse.b <= 0 || (getTokenCheckCount() < checkResponse.b)) {
                        AnalyticsProto$DeviceToken deviceToken = new AnalyticsProto$DeviceToken();
                        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
                        if (token != null) {
                            // A missing or empty token skips the report without touching the
                            // counter.
                            if (!TextUtils.isEmpty(token.token)) {
                                deviceToken.a = token.token;
                                HttpClient.Response<?> http2 = HttpClient.requestSync(application, tokenReportUrl(), deviceToken, AnalyticsProto$DeviceTokenResponse.class);
                                if (http2 == null) return;
                                AnalyticsProto$DeviceTokenResponse tokenResponse = (AnalyticsProto$DeviceTokenResponse) http2.body();
                                if (tokenResponse == null) return;
                                incrementTokenCheck();
                                if (tokenResponse.a) {
                                    markDeviceBanned();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Its result arrives as MSG_GET_STATUS_SUCCESS, the same path as a fetched status, so it also
     * rewrites the ban keys, resolves pending shows and notifies the subclass.
     */
    public class RiskEventReporter extends Thread {
        public final AnalyticsProto$ReportAdRiskEventRequest request;

        public RiskEventReporter(AnalyticsProto$ReportAdRiskEventRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            try {
                HttpClient.Response<?> http1 = HttpClient.requestSync(application, riskEventUrl(), request, AnalyticsProto$AdRiskStatusResponse.class);
                if (http1 == null) return;
                AnalyticsProto$AdRiskStatusResponse response = (AnalyticsProto$AdRiskStatusResponse) http1.body();
                if (response == null) return;
                handler.obtainMessage(MSG_GET_STATUS_SUCCESS, response).sendToTarget();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Sends the stored union id, empty when unset, and turns a null response, a null body or any
     * exception into MSG_TIMEOUT so checkingStatus is cleared.
     */
    public class RiskStatusFetcher extends Thread {
        public RiskStatusFetcher() {
        }

        @Override
        public void run() {
            try {
                AnalyticsProto$GetAdRiskStatusRequest request = new AnalyticsProto$GetAdRiskStatusRequest();
                request.a = getWxUnionId();
                HttpClient.Response<?> http = HttpClient.requestSync(application, riskStatusUrl(), request, AnalyticsProto$AdRiskStatusResponse.class);
                if (http == null) {
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                    return;
                }
                AnalyticsProto$AdRiskStatusResponse response = (AnalyticsProto$AdRiskStatusResponse) http.body();
                if (response == null) {
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                } else {
                    handler.obtainMessage(MSG_GET_STATUS_SUCCESS, response).sendToTarget();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                handler.sendEmptyMessage(MSG_TIMEOUT);
            }
        }
    }

    /**
     * Start and end of the current local day in milliseconds, from midnight to 23:59:59.999, both
     * inclusive for the BETWEEN queries.
     */
    public static long[] todayRange() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long[] result = new long[2];
        result[0] = cal.getTimeInMillis();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        result[1] = cal.getTimeInMillis();
        return result;
    }

    /**
     * Four-digit year, a dash and the three-digit day of year (day 45 gives a key ending in -045),
     * so keys from todayDate and dateOf match exactly within one local calendar day.
     */
    public static String todayDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        return String.format(Locale.ROOT, "%1$tY-%1$tj", cal);
    }

    /**
     * Same format as todayDate; applyRiskStatus uses it to turn a timestamp from the response into
     * a comparable day key.
     */
    public static String dateOf(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(timestamp);
        return String.format(Locale.ROOT, "%1$tY-%1$tj", cal);
    }

    public void register() {
        d_2.b().e(adListener);
    }

    /**
     * Lists installed accessibility services from non-system apps with package, class,
     * description, app label and enabled state; a system or updated-system package is remembered
     * so its other services skip the lookup.
     */
    public final AnalyticsProto$AccessibilityServiceInfo[] accessibilityServices() {
        List<AnalyticsProto$AccessibilityServiceInfo> services = new ArrayList<>();
        try {
            AccessibilityManager am = (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                // get enabled services
                Set<String> enabledServices = new HashSet<>();
                // Only services enabled with generic feedback enter this set, so an enabled
                // service of another feedback type reports as not enabled.
                for (AccessibilityServiceInfo info : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)) {
                    enabledServices.add(info.getId());
                }
                // get all services
                Set<String> badPackages = new HashSet<>();
                for (AccessibilityServiceInfo info : am.getInstalledAccessibilityServiceList()) {
                    ComponentName cn = ComponentName.unflattenFromString(info.getId());
                    if (badPackages.contains(cn.getPackageName())) {
                        continue;
                    }
                    try {
                        ApplicationInfo ai = application.getPackageManager().getApplicationInfo(cn.getPackageName(), 0);
                        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                            badPackages.add(cn.getPackageName());
                        } else {
                            AnalyticsProto$AccessibilityServiceInfo raw = new AnalyticsProto$AccessibilityServiceInfo();
                            raw.a = cn.getPackageName();
                            raw.b = cn.getClassName();
                            // Description and label each fall back on failure and then become
                            // empty strings, so neither field is left null in the message.
                            try {
                                raw.c = info.loadDescription(application.getPackageManager());
                            } catch (Throwable t) {
                                raw.c = info.getDescription();
                            }
                            if (TextUtils.isEmpty(raw.c)) {
                                raw.c = "";
                            }
                            try {
                                raw.d = ai.loadLabel(application.getPackageManager()).toString();
                            } catch (Throwable t) {
                                raw.d = cn.getPackageName();
                            }
                            if (TextUtils.isEmpty(raw.d)) {
                                raw.d = "";
                            }
                            raw.e = enabledServices.contains(info.getId());
                            services.add(raw);
                        }
                    } catch (Throwable t) {
                        // A package whose lookup fails drops only that service; the loop goes on
                        // with the rest.
                        t.printStackTrace();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return services.toArray(new AnalyticsProto$AccessibilityServiceInfo[0]);
    }

    /**
     * Counts today's distinct ad uuids with event 0 among the configured types and returns the
     * limit and count once the count reaches the limit; with a limit of 20, the twentieth distinct
     * impression reports.
     */
    public final AnalyticsProto$AdShowExceedLimit adShowLimit() {
        int adShowLimitCount = prefs.getInt("ad_show_limit", 0);
        if (adShowLimitCount <= 0) {
            return null;
        }
        int[] adsTypeArr = prefs.f("ad_show_limit_ad_types", new int[] {
                UniAds.AdsType.SPLASH.value,
                UniAds.AdsType.REWARD_VIDEO.value,
                UniAds.AdsType.FULLSCREEN_VIDEO.value,
                UniAds.AdsType.NATIVE_EXPRESS.value,
                UniAds.AdsType.DRAW_EXPRESS.value,
                UniAds.AdsType.INTERSTITIAL_EXPRESS.value,
                UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                UniAds.AdsType.BANNER_EXPRESS.value
        });
        if (adsTypeArr == null || adsTypeArr.length == 0) {
            return null;
        }
        long[] todayRange = todayRange();
        // Bound arguments must follow placeholder order: one per ad type, then the event value,
        // then the day start and end.
        String sql = String.format("SELECT COUNT(1) FROM (SELECT DISTINCT %s FROM %s WHERE %s IN (%s) AND %s IN (%s) AND %s BETWEEN ? AND ?)",
                "uuid",
                "adsRecord",
                "adsType",
                placeholders(adsTypeArr.length),
                "event",
                placeholders(1),
                "timeStamp");
        List<String> args = new ArrayList<>();
        for (int adsType1 : adsTypeArr) {
            args.add(String.valueOf(adsType1));
        }
        args.add(String.valueOf(0));
        args.add(String.valueOf(todayRange[0]));
        args.add(String.valueOf(todayRange[1]));
        int value = queryCount(sql, args.toArray(new String[0]), 0);
        if (value >= adShowLimitCount) {
            AnalyticsProto$ReportAdRiskEventRequest request = new AnalyticsProto$ReportAdRiskEventRequest();
            AnalyticsProto$AdShowExceedLimit exceedLimit = new AnalyticsProto$AdShowExceedLimit();
            exceedLimit.b = value;
            exceedLimit.a = adShowLimitCount;
            return exceedLimit;
        } else {
            return null;
        }
    }

    /**
     * Counts ads whose event-1 rows number at least ad_multi_click_limit, over all stored rows
     * with no time window, and reports when that count reaches ad_multi_click_show_count; with
     * limit 3 and show count 2, uuids with 4, 3 and 1 clicks give 2, so it reports.
     */
    public final AnalyticsProto$MultiClickExceedLimit multiClickLimit() {
        int adMultiClickLimitCount = prefs.getInt("ad_multi_click_limit", 0);
        int adMultiClickShowCount = prefs.getInt("ad_multi_click_show_count", 0);
        if (adMultiClickLimitCount <= 0 || adMultiClickShowCount <= 0) {
            // 有一个是 0，就不生效
            return null;
        }
        // Both numbers come from String.valueOf on ints, so they are inlined as plain integers
        // instead of being bound.
        String sql = String.format("SELECT COUNT(*) from (SELECT COUNT(%s) as count FROM %s WHERE %s IN (%s) GROUP BY %s ORDER BY count DESC) WHERE count >= %s",
                "uuid",
                "adsRecord",
                "event",
                String.valueOf(1),
                "uuid",
                String.valueOf(adMultiClickLimitCount));
        int value = queryCount(sql, null, 0);
        if (value >= adMultiClickShowCount) {
            AnalyticsProto$MultiClickExceedLimit exceedLimit = new AnalyticsProto$MultiClickExceedLimit();
            exceedLimit.a = value;
            exceedLimit.b = adMultiClickShowCount;
            exceedLimit.c = adMultiClickLimitCount;
            return exceedLimit;
        } else {
            return null;
        }
    }

    /**
     * Counts event-0 rows of the chosen types priced at or above high_ecpm_limit within the last
     * high_ecpm_duration minutes, and reports once that count reaches high_ecpm_show_count; any of
     * the three settings at zero disables it.
     */
    public final AnalyticsProto$HighECPMExceedLimit highEcpmLimit() {
        int highEcpmLimit = prefs.getInt("high_ecpm_limit", 0);
        int highEcpmDuration = prefs.getInt("high_ecpm_duration", 0);
        int highEcpmShowCount = prefs.getInt("high_ecpm_show_count", 0);
        if (highEcpmLimit <= 0 || highEcpmDuration <= 0 || highEcpmShowCount <= 0) {
            return null;
        }
        int[] adsTypeArr = prefs.f("high_ecpm_limit_ad_types", new int[] {
                UniAds.AdsType.REWARD_VIDEO.value,
                UniAds.AdsType.FULLSCREEN_VIDEO.value,
                UniAds.AdsType.INTERSTITIAL_EXPRESS.value,
                UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS.value
        });
        if (adsTypeArr == null || adsTypeArr.length == 0) {
            return null;
        }
        long currentTime = System.currentTimeMillis();
        // Converts minutes to milliseconds, e.g. 30 gives 1,800,000 ms before now; the final long
        // factor makes the product long.
        long lastTime = currentTime - highEcpmDuration * 60 * 1000L;
        String sql = String.format("SELECT COUNT(1) FROM %s WHERE %s IN (%s) AND %s IN (%s) AND %s >= ? AND %s BETWEEN ? AND ?",
                "adsRecord",
                "adsType",
                placeholders(adsTypeArr.length),
                "event",
                placeholders(1),
                "price",
                "timeStamp");
        List<String> args = new ArrayList<>();
        for (int adsType1 : adsTypeArr) {
            args.add(String.valueOf(adsType1));
        }
        args.add(String.valueOf(0));
        args.add(String.valueOf(highEcpmLimit));
        args.add(String.valueOf(lastTime));
        args.add(String.valueOf(currentTime));
        int value = queryCount(sql, args.toArray(new String[0]), 0);
        if (value >= highEcpmShowCount) {
            AnalyticsProto$HighECPMExceedLimit exceedLimit = new AnalyticsProto$HighECPMExceedLimit();
            exceedLimit.b = value;
            exceedLimit.a = highEcpmShowCount;
            return exceedLimit;
        } else {
            return null;
        }
    }

    /**
     * Runs the same distinct-uuid query twice over today's rows, first with event 0 for shown ads
     * and then with event 1 for clicked ads, and returns null until shows reach
     * high_ctr_show_count.
     */
    public final AnalyticsProto$CTRExceedLimit ctrLimit() {
        int adCtrLimit = prefs.getInt("high_ctr_limit", 0);
        int adCtrShowCount = prefs.getInt("high_ctr_show_count", 0);
        if (adCtrLimit <= 0 || adCtrShowCount <= 0) {
            return null;
        }
        int[] adsTypeArr = prefs.f("high_ctr_ad_types", new int[] {
                UniAds.AdsType.REWARD_VIDEO.value,
                UniAds.AdsType.FULLSCREEN_VIDEO.value,
                UniAds.AdsType.INTERSTITIAL_EXPRESS.value,
                UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS.value
        });
        if (adsTypeArr == null || adsTypeArr.length == 0) {
            return null;
        }
        long[] todayRange = todayRange();
        String sql = String.format("SELECT COUNT(1) FROM (SELECT DISTINCT %s FROM %s WHERE %s IN (%s) AND %s IN (%s) AND %s BETWEEN ? AND ?)",
                "uuid",
                "adsRecord",
                "adsType",
                placeholders(adsTypeArr.length),
                "event",
                placeholders(1),
                "timeStamp");
        List<String> args = new ArrayList<>();
        for (int adsType1 : adsTypeArr) {
            args.add(String.valueOf(adsType1));
        }
        args.add(String.valueOf(0));
        args.add(String.valueOf(todayRange[0]));
        args.add(String.valueOf(todayRange[1]));

        int show = queryCount(sql, args.toArray(new String[0]), 0);
        if (show < adCtrShowCount) {
            return null;
        }

        args.clear();

        for (int adsType1 : adsTypeArr) {
            args.add(String.valueOf(adsType1));
        }
        args.add(String.valueOf(1));
        args.add(String.valueOf(todayRange[0]));
        args.add(String.valueOf(todayRange[1]));

        int click = queryCount(sql, args.toArray(new String[0]), 0);
        // Truncated integer percentage: 3 clicked ads out of 40 shown give 300 / 40 = 7, and show
        // is at least the positive show count here, so it is never zero; only a value strictly
        // above the limit reports.
        int ctr = click * 100 / show;
        if (ctr > adCtrLimit) {
            AnalyticsProto$CTRExceedLimit limit = new AnalyticsProto$CTRExceedLimit();
            limit.b = click;
            limit.a = show;
            limit.c = ctr;
            limit.d = adCtrLimit;
            return limit;
        } else {
            return null;
        }
    }

    /**
     * Overwrites device_ban and temp_ban_count from the response; a set d stamps today as the
     * temp-ban day, otherwise a positive c is converted with dateOf, and if neither applies the
     * stored date is kept.
     */
    public final void applyRiskStatus(AnalyticsProto$AdRiskStatusResponse response) {
        checkingStatus = false;
        riskStatus = response;
        i6.b_2.a_2 editor = prefs.edit()
                .putBoolean("device_ban", riskStatus.a)
                .putInt("temp_ban_count", riskStatus.b);
        if (riskStatus.d) {
            editor.putString("last_temp_ban_date", todayDate());
        } else if (riskStatus.c > 0) {
            editor.putString("last_temp_ban_date", dateOf(riskStatus.c));
        }
        editor.apply();

        // Queued requests are judged only after the new ban values are written, then the queue is
        // cleared and the subclass notified.
        for (PendingShow p : pendingShows) {
            if (shouldBlock(p.type, p.page)) {
                p.callback.b();
            } else {
                p.callback.a();
            }
        }
        pendingShows.clear();
        onRiskStatusReceived(riskStatus);
    }

    /**
     * Returns false when the helper class cannot be loaded from the system class loader or
     * instantiated; otherwise it fills data from three caches and returns true even if they hold
     * nothing.
     */
    public final boolean collectXposedKeys(Set<String> data) {
        data.clear();

        // Fast fail
        Object xposedHelper;
        try {
            Class<?> klass = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers");
            xposedHelper = klass.newInstance();
        } catch (Throwable t) {
            return false;
        }

        collectCacheKeys(xposedHelper, "fieldCache", data);
        collectCacheKeys(xposedHelper, "methodCache", data);
        collectCacheKeys(xposedHelper, "constructorCache", data);

        return true;
    }

    /**
     * Reads a private map field by reflection and keeps its keys, except those under common
     * framework and JDK prefixes compared in lower case; a missing field or a non-HashMap value
     * adds nothing.
     */
    public static void collectCacheKeys(Object obj, String cacheName, Set<String> data) {
        try {
            Field field = obj.getClass().getDeclaredField(cacheName);
            field.setAccessible(true);
            Object cache = field.get(obj);
            if (cache instanceof HashMap) {
                Set<String> keys = ((HashMap<String, ?>) cache).keySet();
                for (String key : keys) {
                    String lowerCases = key.toLowerCase(Locale.ROOT);
                    if (lowerCases.startsWith("android.support")) {
                        continue;
                    }
                    if (lowerCases.startsWith("javax.")) {
                        continue;
                    }
                    if (lowerCases.startsWith("android.webkit")) {
                        continue;
                    }
                    if (lowerCases.startsWith("java.util")) {
                        continue;
                    }
                    if (lowerCases.startsWith("android.widget")) {
                        continue;
                    }
                    if (lowerCases.startsWith("sun.")) {
                        continue;
                    }
                    data.add(key);
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Gathers every probe into one message; the key list is filled only when the helper class was
     * found and is otherwise left unset.
     */
    public final AnalyticsProto$DeviceInfo buildDeviceInfo() {
        AnalyticsProto$DeviceInfo deviceInfo = new AnalyticsProto$DeviceInfo();
        deviceInfo.a = signatureHash();
        deviceInfo.b = simOperator(0);
        deviceInfo.c = simOperator(1);
        deviceInfo.d = Build.VERSION.SDK_INT;
        deviceInfo.e = isHooked();
        deviceInfo.f = hasSuBinary();
        deviceInfo.g = isPluggedIn();
        deviceInfo.h = isAdbEnabled();
        deviceInfo.i = isWifiConnected();
        deviceInfo.j = isVpnConnected();
        deviceInfo.k = isAccessibilityEnabled();
        deviceInfo.l = accessibilityServices();
        Set<String> xposedKeys = new HashSet<>();
        deviceInfo.m = collectXposedKeys(xposedKeys);
        if (deviceInfo.m) {
            deviceInfo.n = xposedKeys.toArray(new String[0]);
        }
        deviceInfo.o = isEmulator();

        return deviceInfo;
    }

    public final String getWxUnionId() {
        return prefs.getString("wx_union_id", "");
    }

    public final void fetchRiskStatus() {
        // Skips while a fetch is running or once a status is held, so repeated MSG_PROCEED
        // messages start at most one fetch at a time.
        if (checkingStatus) return;
        if (riskStatus != null) return;
        checkingStatus = true;
        new RiskStatusFetcher().start();
    }

    /**
     * Same distinct-uuid count as splashShowCount, applied to native express impressions today.
     */
    public final int nativeExpressShowCount() {
        long[] todayRange = todayRange();
        String sql = String.format("SELECT COUNT(1) FROM (SELECT DISTINCT %s FROM %s WHERE %s IN (%s) AND %s IN (%s) AND %s BETWEEN ? AND ?)",
                "uuid",
                "adsRecord",
                "adsType",
                placeholders(1),
                "event",
                placeholders(1),
                "timeStamp");
        return queryCount(sql, new String[]{
                String.valueOf(UniAds.AdsType.NATIVE_EXPRESS.value),
                String.valueOf(0),
                String.valueOf(todayRange[0]),
                String.valueOf(todayRange[1])
        }, 0);
    }

    /**
     * Clears the in-flight flag so the next show request can retry; queued requests stay where
     * they are.
     */
    public final void onRiskFailed() {
        checkingStatus = false;
        onRiskStatusFailed();
    }

    /**
     * Builds n comma-separated question marks sized exactly 2n - 1, e.g. 3 gives "?,?,?"; a count
     * below one throws.
     */
    public final String placeholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append('?');
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Returns the first column of the first row only when it is an integer; a null bundle, no
     * rows, or any other column type yields defaultValue.
     */
    public final int queryCount(String sql, String[] selectionArgs, int defaultValue) {
        Bundle results = queryRaw(sql, selectionArgs);
        if (results != null) {
            DatabaseRow[] rows = (DatabaseRow[]) results.getParcelableArray("rows");
            if (rows != null && rows.length > 0) {
                DatabaseRow row0 = rows[0];
                if (row0 != null) {
                    int cqi0 = 0;
                    if (row0.getType(cqi0) == Cursor.FIELD_TYPE_INTEGER) {
                        return row0.c(cqi0);
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * MD5 over every signing certificate in order, printed as 32 lowercase hex digits with leading
     * zeros kept; returns null when signatures are missing or any step fails.
     */
    public final String signatureHash() {
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
                return null;
            }

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            for (Signature signature : packageInfo.signatures) {
                messageDigest.update(signature.toByteArray());
            }
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, messageDigest.digest()));
        } catch (Throwable ignored) { }
        return null;
    }

    /**
     * Returns "unavailable" without a telephony manager and "absent" for an absent or unknown SIM
     * in that slot; otherwise it returns the first five characters of the subscriber id reached by
     * reflection, falling back to getSimOperator if any reflective step fails.
     */
    public final String simOperator(int index) {
        try {
            TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "unavailable";
            }
            int decApiLevel = Build.VERSION.SDK_INT;
            int status = tm.getSimState(index);
            switch (status) {
                case TelephonyManager.SIM_STATE_ABSENT:
                case TelephonyManager.SIM_STATE_UNKNOWN: {
                    return "absent";
                }
            }
            try {
                SubscriptionManager sm = (SubscriptionManager) application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                int[] subIdArr;
                // Below API 29 the reflected getSubId(int) supplies the ids, and from 29 on
                // getSubscriptionIds(slot) does; only the first id is used.
                if (decApiLevel < 29) {
                    Method method = sm.getClass().getDeclaredMethod("getSubId", int.class);
                    subIdArr = (int[]) method.invoke(sm, index);
                } else {
                    subIdArr = sm.getSubscriptionIds(index);
                }
                Method method = tm.getClass().getDeclaredMethod("getSubscriberId", int.class);
                String imsi = (String) method.invoke(tm, subIdArr[0]);
                return imsi.substring(0, 5);
            } catch (Throwable t) {
                t.printStackTrace();
                return tm.getSimOperator();
            }
        } catch (Throwable ignore) { }
        return "unknown";
    }

    /**
     * Counts today's distinct splash uuids with event 0; shouldBlock and the splash gate in
     * adListener compare this number against splash_show_limit.
     */
    public final int splashShowCount() {
        long[] todayRange = todayRange();
        String sql = String.format("SELECT COUNT(1) FROM (SELECT DISTINCT %s FROM %s WHERE %s IN (%s) AND %s IN (%s) AND %s BETWEEN ? AND ?)",
                "uuid",
                "adsRecord",
                "adsType",
                placeholders(1),
                "event",
                placeholders(1),
                "timeStamp");
        return queryCount(sql, new String[]{
                String.valueOf(UniAds.AdsType.SPLASH.value),
                String.valueOf(0),
                String.valueOf(todayRange[0]),
                String.valueOf(todayRange[1])
        }, 0);
    }

    public abstract String riskEventUrl();

    public abstract String deviceCheckUrl();
}
