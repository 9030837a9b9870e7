package com.meet.module_base;

import prefs.PrefsManager;

public class ServerConfig {

    /** The review (verify) flag of the default page, on until the server clears it. */
    public static boolean isInReview() {
        return PrefsManager.get(BaseApp.getApp()).get("page_default").getBoolean("key_is_verify", true);
    }

    /** Debug builds talk to the test servers. */
    public static boolean isTestEnv() {
        return BaseApp.config != null && BaseApp.config.isDebug();
    }

    public static boolean isDebug() {
        return BaseApp.config != null && BaseApp.config.isDebug();
    }

    public static String channel() {
        return BaseApp.config == null ? "" : BaseApp.config.getChannel();
    }
}
