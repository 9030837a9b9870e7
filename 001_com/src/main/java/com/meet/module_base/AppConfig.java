package com.meet.module_base;

import com.zenralix.mpsp.nano.PreferenceProto;

/**
 * What the app gives the base at start: its default preferences and its tracking identity.
 */
public abstract class AppConfig {

    public abstract PreferenceProto.PreferenceStorage getPreferenceStorage();

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract String getBuildType();

    public abstract String getChannel();

    public abstract boolean isDebug();

    public abstract boolean isTrackingEnabled();
}
