package prefs;

import android.content.Context;

/**
 * Gives a PrefsStore for each page name, over the app's SharedPreferences file of that name.
 */
public class PrefsManager {

    private final Context context;

    private PrefsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PrefsManager get(Context context) {
        return new PrefsManager(context);
    }

    /** The default page, which the server's settings fill. */
    public PrefsStore getPreferences() {
        return get("page_default");
    }

    public PrefsStore get(String name) {
        return new PrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
