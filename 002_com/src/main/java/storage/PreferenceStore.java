package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences, for settings handed to SDKs (e.g. the WeChat app id).
 */
public class PreferenceStore {
    private final Context context;

    private PreferenceStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
