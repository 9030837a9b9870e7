package com.velraria.server.ctsweather.util

import android.content.Intent
import android.graphics.Typeface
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
import com.velraria.server.ctsweather.WeatherApplication

object PermissionsUtil {
    /**
     * The policy text from its HTML form: each link is bold, in the given color, underlined or not,
     * and opens its page.
     */
    fun getPolicyText(text: String, color: Int, underline: Boolean): CharSequence {
        val linkColor = ContextCompat.getColor(WeatherApplication.getContext(), color)
        val policy = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        for (link in policy.getSpans(0, policy.length, URLSpan::class.java)) {
            val start = policy.getSpanStart(link)
            val end = policy.getSpanEnd(link)
            policy.removeSpan(link)
            policy.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            policy.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return policy
    }

    /** The location permission is held. */
    fun isGranted(): Boolean =
        !PermissionHelper.lacksPermissions(WeatherApplication.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** A location provider (GPS or network) is on. */
    fun isLocationEnabled(context: android.content.Context): Boolean {
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }
}
