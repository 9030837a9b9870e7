/*
 * Has the same shape as the reward-loading dialog: a BaseBindingDialog over its own layout with
 * the plain BaseViewModel. Neither the back key nor an outside tap closes it.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import android.app.Dialog
import app.binding.DialogChargeRewardBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel

/** "Receiving" while the charging award video loads; only its caller dismisses it. */
class ChargeRewardDialog : BaseBindingDialog<BaseViewModel, DialogChargeRewardBinding>() {
    override fun getLayoutRes(): Int = R.layout.dialog_charge_reward

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun configureDialog(dialog: Dialog?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }
}
