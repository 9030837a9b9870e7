/*
 * Lets the user pick a withdrawal channel from the accounts in a WithDrawAccount and reports the
 * choice through paySelect. onViewCreated shows only the buttons whose account type is present in
 * the list. Each payment button dismisses the dialog and then invokes the callback, while the
 * close button only dismisses.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.binding.WithDrawSelectBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.veltero.common.main.bean.Account
import com.veltero.common.main.bean.WithDrawAccount
import app.touch.PressAlphaTouchListener

/**
 * paySelect receives true from the wxpay button and false from the alipay button, and it is never
 * called on close.
 */
class WithDrawSelectDialog(
    private val withDrawAccount: WithDrawAccount? = null,
    private val paySelect: ((Boolean) -> Unit)? = null
) : BaseBindingDialog<BaseViewModel, WithDrawSelectBinding>() {


    override fun getLayoutRes(): Int = R.layout.dialog_battery_withdraw

    override fun getGravity(): Int = Gravity.CENTER

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun configureDialog(dialog: Dialog?) {
        // With back-press and outside touches disabled, the dialog can only be closed by one of
        // its three buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restore), it has no callback to answer: it closes.
        if (withDrawAccount == null) return dismissAllowingStateLoss()
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        binding.wxpayButton.setOnClickListener {
            onConfirmClick(it)
        }

        binding.alipayButton.setOnClickListener {
            onDenyClick(it)
        }

        var wxpayAccount: Account? = null
        var alipayAccount: Account? = null

        // Entries of any other type are ignored, and if a type appears more than once the last
        // entry wins. An empty list hides both payment buttons and leaves only close.
        withDrawAccount.account.forEach {
            if (it.type == "wxpay") {
                wxpayAccount = it
            }
            if (it.type == "alipay") {
                alipayAccount = it
            }
        }

        binding.wxpayButton.visibility = if (wxpayAccount == null) View.GONE else View.VISIBLE

        binding.alipayButton.visibility = if (alipayAccount == null) View.GONE else View.VISIBLE

        binding.wxpayButton.setOnTouchListener(PressAlphaTouchListener())
        binding.alipayButton.setOnTouchListener(PressAlphaTouchListener())
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // In both payment handlers dismiss is called before the callback, and the callback runs
        // even when paySelect was given but the choice leads nowhere else.
        dismiss()
        paySelect?.invoke(true)
    }

    private fun onDenyClick(view: View?) {
        dismiss()
        paySelect?.invoke(false)
    }
}
