package privacy

import android.content.Context
import prefs.PrefsManager

/**
 * Consent given in the main screen's policy dialog, kept in the "privacy" page. Until it is given
 * the main screen asks again on each start.
 */
object PrivacyManager {

    fun shouldShowPolicy(context: Context): Boolean =
        !PrefsManager.get(context).get("privacy").getBoolean("policy_agreed", false)

    fun agree(context: Context) {
        PrefsManager.get(context).get("privacy").edit().putBoolean("policy_agreed", true).apply()
    }
}
