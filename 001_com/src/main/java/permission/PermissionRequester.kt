package permission

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Asks the system for one permission from an activity; the answer comes to the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
object PermissionRequester {
    const val REQUEST_CODE = 100

    fun request(activity: Activity, permission: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
    }
}
