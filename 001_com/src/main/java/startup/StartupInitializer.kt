package startup

import android.content.Context
import com.zenralix.tracker.Tracker
import prefs.PrefsManager

object StartupInitializer {
    /**
     * Runs once the user has consented: reports the install's first start, once, now that it may
     * be tracked.
     */
    fun init(context: Context) {
        val startup = PrefsManager.get(context).get("startup")
        if (!startup.getBoolean("first_start_reported", false)) {
            Tracker.onEvent("first_start", emptyMap(), System.currentTimeMillis())
            startup.edit().putBoolean("first_start_reported", true).apply()
        }
    }
}
