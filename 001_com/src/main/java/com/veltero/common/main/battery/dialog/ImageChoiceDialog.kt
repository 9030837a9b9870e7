/*
 * Shows a non-cancelable tips image. Type 1 and type 2 select the two drawables, and any other
 * type keeps the image the layout defines. Close only dismisses; confirm dismisses and then
 * invokes subMit.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import app.binding.WithdrawTipsBinding
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.velraria.server.ctsweather.common.base.BaseViewModel

/**
 * A null subMit also makes onViewCreated close the dialog at once, so callers must pass it for the
 * dialog to stay open.
 */
class ImageChoiceDialog(private val type: Int = 0, private val subMit: (() -> Unit)? = null) : BaseBindingDialog<BaseViewModel, WithdrawTipsBinding>() {

    override fun configureDialog(dialog: Dialog?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restore), it has no callback to answer: it closes.
        if (subMit == null) return dismissAllowingStateLoss()
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        if (type == 1) {
            binding.tipsImage.setImageResource(R.drawable.withdraw_tips_wxpay)
        } else if (type == 2) {
            binding.tipsImage.setImageResource(R.drawable.withdraw_tips_alipay)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        subMit?.invoke()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_battery_withdraw_tips
    }

    override fun getBaseClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * 获取Dialog重力属性。
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
