package i6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The MPSP preference manager (obfuscated name as called). Each page is kept in the shared
 * preferences file "mpsp_" + page.
 */
public class a_2 {
    private static a_2 instance;

    private final Context context;
    private final Map<String, b_2> pages = new HashMap<>();

    private a_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }

    public synchronized b_2 b(String page) {
        b_2 prefs = pages.get(page);
        if (prefs == null) {
            prefs = new b_2(context.getSharedPreferences("mpsp_" + page, Context.MODE_PRIVATE));
            pages.put(page, prefs);
        }
        return prefs;
    }
}
