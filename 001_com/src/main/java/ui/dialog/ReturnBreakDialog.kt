/*
 * Frameless fragment dialog that logs a show event tagged with the source argument. Each of its
 * two buttons dismisses it, runs its optional callback and then logs its own click event.
 */
package ui.dialog

import analytics.EventTracker
import android.app.Dialog
import android.os.Bundle
import app.binding.BreakDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseViewModel

class ReturnBreakDialog : BaseDialogFragment<BaseViewModel, BreakDialogBinding>() {
    private var closeCallback: (() -> Unit)? = null
    private var continueCallback: (() -> Unit)? = null
    private var source : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after the base onCreate, so this style replaces the one set there.
        setStyle(STYLE_NO_FRAME, R.style.break_dialog_style)
    }

    override fun initViews() {
        // source is null when the fragment was created without an arguments bundle.
        source = arguments?.getString("source", "")
        binding.closeButton.setOnClickListener {
            dismiss()
            closeCallback?.invoke()
            EventTracker.logEvent("event_return_break_close_click")
        }
        binding.continueButton.setOnClickListener {
            dismiss()
            continueCallback?.invoke()
            EventTracker.logEvent("event_return_break_continue_click")
        }
        EventTracker.logEventWithParam("event_return_break_show", "source", source)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun onDialogReady(dialog: Dialog) {

    }

    override fun getLayoutId() = R.layout.dialog_back

    fun setCloseCallback(close: (() -> Unit)?) {
        this.closeCallback = close
    }

    fun setContinueCallback(callback: (() -> Unit)?) {
        this.continueCallback = callback
    }

    /**
     * Skips dismissing when the fragment is not attached to a fragment manager, for example after
     * it has already been removed.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismiss()
    }
}
