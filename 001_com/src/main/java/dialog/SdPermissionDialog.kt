package dialog

import android.Manifest
import android.content.Context
import com.velraria.server.ctsweather.R
import ui.dialog.PermissionDialog

/**
 * Asks for the location permission the saved-cities page needs to locate the user, or sends the
 * user to the app's settings once the system no longer asks.
 */
class SdPermissionDialog(context: Context) : PermissionDialog(context) {

    override fun getPermissionName(): String = Manifest.permission.ACCESS_FINE_LOCATION

    override fun getDescription(root: Context, granted: Boolean): CharSequence =
        root.getString(R.string.city_location_permission_desc)
}
