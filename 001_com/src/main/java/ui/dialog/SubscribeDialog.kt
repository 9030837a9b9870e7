/*
 * Unsubscribe confirmation on CommonDialog. Cancel closes it. Confirm logs event_logout_click,
 * calls A() on an object reached through reflected tracker SDK fields, and restarts the app 1.5
 * seconds later. Unlike LogoutDialog, it logs no show event.
 */
package ui.dialog

import analytics.EventTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SubscribeDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.util.CalendarTextUtils
import com.zenralix.tdsdk.impl.TDCustomSDKImpl
import com.zenralix.tracker.internal.TrackerImpl
import dialog.CommonDialog
import o6.b
import reflect.SdkFields
import reflect.TrackerFields

class SubscribeDialog(context: Context) : CommonDialog(context) {

    companion object {}

    private lateinit var binding: SubscribeDialogBinding

    init {
        getBaseBinding().container.background = null
    }

    override fun createView(root: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(root!!.context)
        val inflate = DataBindingUtil.inflate<SubscribeDialogBinding>(
            layoutInflater,
            R.layout.dialog_unsubscribe,
            root,
            false
        )
        binding = inflate

        inflate.run {
            cancelButton.setOnClickListener(::handleCancelClick)
            // The confirm button is wired to handleLogoutClick, which ends in an app restart
            // rather than a plain dismiss.
            confirmButton.setOnClickListener(::handleLogoutClick)
        }

        return binding.root
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    private fun handleLogoutClick(view: View) {
        EventTracker.logEvent("event_logout_click")

        // Only Exception is caught here. An Error thrown during the reflective call escapes the
        // handler before the restart is posted.
        try {
            // Reach the tracker SDK's internal instance by reflection
            val defaultInstance: o6.a = b.a(WeatherApplication.getContext())
            val tracker = defaultInstance as TrackerImpl
            val sdk = TrackerFields.sdkField.get(tracker) as TDCustomSDKImpl
            (SdkFields.implField.get(sdk) as com.zenralix.tdsdk.impl.c).A()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The restart is posted on the clicked button rather than the dialog root, with a 1500 ms
        // delay.
        view.postDelayed({handleRestartClick()}, 1500L)
    }

    private fun handleRestartClick() {
        CalendarTextUtils.restartApp(getContext().packageName)
    }
}
