/*
 * Shows a centered reward-error dialog that back press and outside touches cannot close, and
 * reports its close and action buttons to a BatteryDialogCallBack. onViewCreated reads the
 * callback through getCallBack(), which subclasses may override, and binds the buttons only after
 * that check passes.
 */
package com.veltero.common.main.battery.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.binding.BatteryBaseDialogBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.ClickGuard
import com.velraria.server.ctsweather.R
import app.touch.PressAlphaTouchListener

open class BatteryBaseDialog(private val callBack: BatteryDialogCallBack? = null) :
    BaseBindingDialog<BaseViewModel, BatteryBaseDialogBinding>() {


    override fun getGravity(): Int {
        return android.view.Gravity.CENTER
    }

    /**
     * Both flags are cleared, so the close button or code must end the dialog.
     */
    override fun configureDialog(dialog: Dialog?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restore), it has no callback to answer: it closes.
        if (getCallBack() == null) return dismissAllowingStateLoss()
        // 关闭按钮点击
        binding.closeButton.setOnClickListener {
            // The dialog is dismissed before onClose runs, so the callback is told after closing
            // has begun.
            dismiss()
            getCallBack()?.onClose()
        }

        binding.actionButton.setOnTouchListener(PressAlphaTouchListener())

        binding.actionButton.setOnClickListener {
            // The action keeps the dialog open, and onRewardAction fires only when
            // ClickGuard.isClickAllowed() returns true, which limits repeated taps.
            if (ClickGuard.isClickAllowed()) {
                getCallBack()?.onRewardAction()
            }
        }

        binding.closeButton.setOnTouchListener(PressAlphaTouchListener())
        binding.actionButton.setOnTouchListener(PressAlphaTouchListener())
    }


    override fun getLayoutRes(): Int {
        return R.layout.dialog_reward_error

    }


    override fun getBaseClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Open hook for the callback, returning the constructor argument, which is null when none is
     * passed.
     */
    open fun getCallBack(): BatteryDialogCallBack? {
        return callBack
    }
}
