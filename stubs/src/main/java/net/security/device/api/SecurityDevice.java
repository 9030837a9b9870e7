// Replacement for the device-security SDK: a device token computed from the app key and the device's identity.
package net.security.device.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_BAD_PARAMS = 10001;
    public static final int CODE_ERROR = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /**
     * The token is SHA-256 over the app key, package, Android id and build fingerprint, so one
     * app on one device always gets the same token.
     */
    public void init(Context context, String appKey, SecurityInitListener listener) {
        int code;
        if (context == null || TextUtils.isEmpty(appKey)) {
            code = CODE_BAD_PARAMS;
        } else {
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                String source = appKey + "|" + context.getPackageName() + "|" + androidId + "|" + Build.FINGERPRINT;
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                token = String.format("%064x", new BigInteger(1, digest));
                code = CODE_SUCCESS;
            } catch (Exception e) {
                code = CODE_ERROR;
            }
        }
        if (listener != null) listener.onInitFinish(code);
    }

    /** Null until init succeeded. */
    public SecurityToken getDeviceToken() {
        String t = token;
        return t == null ? null : new SecurityToken(t);
    }
}
