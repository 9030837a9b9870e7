/*
 * Answers permission and location questions for the screens and builds the clickable policy text.
 * Granted checks read ContextCompat with the application context, except hasLocationPermission,
 * which takes a context. Whether location was ever requested comes from the library's
 * PermissionHelper. The policy text turns each HTML link into a bold clickable span that opens the
 * link's address.
 */
package com.velraria.server.ctsweather.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.mars.library.common.utils.PermissionHelper
import com.velraria.server.ctsweather.WeatherApplication

object PermissionsUtil {
    /**
     * Calls this package's PermissionHelper by full name, because the imported PermissionHelper is
     * the library one that canRequestLocation uses.
     */
    fun hasLocationPermission(context: Context): Boolean =
        !com.velraria.server.ctsweather.util.PermissionHelper.isDenied(
            context, android.Manifest.permission.ACCESS_FINE_LOCATION
        )

    /** True until the location permission has been asked for once. */
    fun canRequestLocation(): Boolean = !PermissionHelper.isRequested()

    /**
     * The policy text from its HTML form: each link is bold, in the given color, underlined or not,
     * and opens its page.
     */
    fun getPolicyText(text: String, color: Int, underline: Boolean): CharSequence {
        // color is a resource id; it is resolved once here, so every link span shares the same
        // value.
        val linkColor = ContextCompat.getColor(WeatherApplication.getContext(), color)
        // FROM_HTML_MODE_LEGACY turns each anchor into a URLSpan, and copying into a builder makes
        // the text mutable so the spans can be swapped.
        val policy = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // getSpans returns an array taken before the loop, so removing and adding spans inside it
        // does not disturb the iteration.
        for (link in policy.getSpans(0, policy.length, URLSpan::class.java)) {
            val start = policy.getSpanStart(link)
            val end = policy.getSpanEnd(link)
            // The URLSpan is removed so that only the replacement span handles the click and sets
            // the look of the link.
            policy.removeSpan(link)
            policy.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The address comes from the removed span captured in this closure, and the
                    // activity is started from the clicked view's context.
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                }

                // Runs on each draw and replaces ClickableSpan's default link color and underline
                // with the given ones.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Bold comes from a separate StyleSpan over the same range, since the clickable span
            // only sets color and underline.
            policy.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return policy
    }

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(WeatherApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun hasStoragePermission(): Boolean = isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun isLocationServiceEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either GPS or network location is on, so a device with only one of them enabled
        // still counts.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** The privacy settings' three rows: location, storage and phone state. */
    fun isFirstPermissionGranted(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isSecondPermissionGranted(): Boolean = hasStoragePermission()

    fun isThirdPermissionGranted(): Boolean = isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

    /** The location permission is held. */
    fun isGranted(): Boolean = isFirstPermissionGranted()

    /** A location provider (GPS or network) is on. */
    fun isLocationEnabled(context: Context): Boolean = isLocationServiceEnabled(context)
}
