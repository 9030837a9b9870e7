package policy;

import com.meet.module_base.BaseApp;

import prefs.PrefsManager;

/**
 * The app policy the server gave, kept in the default preferences page.
 */
public class PolicyManager {

    private static final PolicyManager INSTANCE = new PolicyManager();

    public static PolicyManager getInstance() {
        return INSTANCE;
    }

    public String getPolicy() {
        return PrefsManager.get(BaseApp.getApp()).getPreferences().getString("policy", "");
    }
}
