package store;

import com.meet.module_base.BaseApp;

import prefs.PrefsManager;

/**
 * A switch kept in the app's "flag" preferences, off until set there.
 */
public class FlagStore {

    public static final FlagStore shared = new FlagStore();

    public boolean isEnabled() {
        return PrefsManager.get(BaseApp.getApp()).get("flag").getBoolean("enabled", false);
    }
}
