/*
 * A data-bound dialog for a failed reward video, offering retry or close to its AdRewardListener.
 * configureDialog turns off cancelling, and show attaches it to the host fragment's child fragment
 * manager.
 */
package com.veltero.common.main.piece.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.BatteryBaseDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.veltero.common.main.battery.dialog.AdRewardListener
import com.veltero.common.main.battery.dialog.BaseBindingDialog

/** The reward video failed: try again (onReward) or close. */
class AdRewardDialog(private val listener: AdRewardListener? = null) : BaseBindingDialog<BaseViewModel, BatteryBaseDialogBinding>() {
    override fun getLayoutRes(): Int = R.layout.dialog_reward_error

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun configureDialog(dialog: Dialog?) {
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restore), it has no listener to answer: it closes.
        if (listener == null) return dismissAllowingStateLoss()
        // Retry leaves the dialog open; closing it is left to the listener.
        binding.actionButton.setOnClickListener { listener.onReward() }
        binding.closeButton.setOnClickListener {
            // The dialog is dismissed before onClose runs. dismissAllowingStateLoss does not throw
            // when the fragment manager has already saved its state.
            dismissAllowingStateLoss()
            listener.onClose()
        }
    }

    fun show(host: Fragment, tag: String) = showDialog(host.childFragmentManager, tag)
}
