/*
 * Logout confirmation built on CommonDialog. Showing it logs a show event and the first text
 * closes it. The second text logs a click, calls A() on an object pulled out of the tracker SDK
 * through reflected fields, and restarts the app one second later.
 */
package ui.dialog

import analytics.EventTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.AbstractThreeTextBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.util.CalendarTextUtils
import com.zenralix.tdsdk.impl.TDCustomSDKImpl
import com.zenralix.tracker.internal.TrackerImpl
import dialog.CommonDialog
import o6.b
import reflect.SdkFields
import reflect.TrackerFields

class LogoutDialog(context: Context) : CommonDialog(context) {

    companion object {}

    private lateinit var binding: AbstractThreeTextBinding

    init {
        getBaseBinding().container.background = null
    }

    override fun createView(root: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(root!!.context)
        EventTracker.logEvent("event_logout_dialog_show")
        val inflate = DataBindingUtil.inflate<AbstractThreeTextBinding>(
            layoutInflater,
            R.layout.dialog_cancel_privacy,
            root,
            false
        )
        binding = inflate

        inflate.run {
            firstText.setOnClickListener(::handleCancelClick)
            secondText.setOnClickListener(::handleLogoutClick)
        }

        return binding.root
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    private fun handleLogoutClick(view: View) {
        EventTracker.logEvent("event_logout_click")

        // Any failure here is caught as Throwable and only printed, whether a bad cast, an
        // inaccessible field or an error thrown by A(). The restart below is scheduled either way.
        try {
            // Reach the tracker SDK's internal instance by reflection
            val defaultInstance: o6.a = b.a(WeatherApplication.getContext())
            val tracker = defaultInstance as TrackerImpl
            val sdk = TrackerFields.sdkField.get(tracker) as TDCustomSDKImpl
            (SdkFields.implField.get(sdk) as com.zenralix.tdsdk.impl.c).A()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The restart is posted on the dialog's root view with a 1000 ms delay, so it runs on the
        // main thread after this click handler has returned.
        binding.root.postDelayed({handleRestartClick()}, 1000L)
    }

    private fun handleRestartClick() {
        CalendarTextUtils.restartApp(getContext().packageName)
    }
}
