package ui

import android.app.Activity
import com.zenralix.matrix.SystemInfo

/**
 * Window setup shared by the app's plain activities.
 */
object ActivitySetup {
    /** Dark status-bar icons over the page's light background. */
    fun AutoActivitySet(activity: Activity) {
        SystemInfo.setLightStatusBar(activity, true)
    }
}
