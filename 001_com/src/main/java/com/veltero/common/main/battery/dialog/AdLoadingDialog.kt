/*
 * A non-cancelable reward-loading dialog built on BaseBindingDialog with the plain BaseViewModel.
 * It is shown through a host fragment's child fragment manager.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import android.app.Dialog
import androidx.fragment.app.Fragment
import app.binding.RewardLoadingBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel

/** "Reward loading" while a reward video loads; only its caller dismisses it. */
class AdLoadingDialog : BaseBindingDialog<BaseViewModel, RewardLoadingBinding>() {
    override fun getLayoutRes(): Int = R.layout.dialog_reward_loading

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun configureDialog(dialog: Dialog?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The child manager ties the dialog to the host fragment, so it is destroyed along with that
     * fragment.
     */
    fun show(host: Fragment, tag: String) = showDialog(host.childFragmentManager, tag)
}
