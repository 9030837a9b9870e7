package com.veltero.common.main.ads;

/**
 * Keys of the ad switches in the default preferences page.
 */
public class AdsConfig {
    public static final String KEY_AUDIT_MODE = "key_audit_mode";
    public static final String KEY_PAUSE_LAZARUS = "key_pause_lazarus";
}
