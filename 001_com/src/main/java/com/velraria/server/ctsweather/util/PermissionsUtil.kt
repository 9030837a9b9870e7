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
import android.content.Context
import com.mars.library.common.utils.PermissionHelper
import com.velraria.server.ctsweather.WeatherApplication

object PermissionsUtil {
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
}
