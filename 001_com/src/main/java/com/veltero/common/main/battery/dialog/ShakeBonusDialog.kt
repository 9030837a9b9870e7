/*
 * Shows a full-screen, non-cancelable loading dialog for the shake bonus while a BonusHelper runs
 * and a sound plays in step with animationView. onViewCreated starts the sound through
 * StatsTracker and keeps its id in uuid. It also creates and starts the helper, restarts the sound
 * on each animation loop and logs a click event. onDestroyView releases the helper and stops the
 * sound. When animationView ends, endCallback is invoked.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import app.binding.ShakeBonusBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.velraria.server.ctsweather.common.base.BaseViewModel
import stats.StatsTracker
import n8.BonusHelper
import analytics.EventTracker

class ShakeBonusDialog : BaseBindingDialog<BaseViewModel, ShakeBonusBinding>() {

    /**
     * Set by the caller; if it is still null when the animation ends, nothing happens.
     */
    var endCallback: (() -> Unit)? = null

    private var bonusHelper: BonusHelper? = null

    /**
     * -1 means no sound id is held; onDestroyView stops only a held id and then resets it to -1.
     */
    private var uuid = -1

    override fun configureWindow(window: Window?) {
        window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.horizontalMargin = 0f
        window.setGravity(getGravity())
        window.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bonusHelper?.release()
        if (uuid != -1) {
            StatsTracker.getInstance().stop(uuid)
            uuid = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uuid = -1
        uuid = StatsTracker.getInstance().start(R.raw.yaoyiyao, 0)

        // The helper is built from the view's context and released in onDestroyView.
        bonusHelper = BonusHelper(view.context)
        bonusHelper?.start()

        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                // Restart on every loop, stopping the previous one first
                if (uuid != -1) {
                    StatsTracker.getInstance().stop(uuid)
                }
                uuid = StatsTracker.getInstance().start(R.raw.yaoyiyao, 0)
            }

            override fun onAnimationEnd(animation: Animator) {
                endCallback?.invoke()
            }
        })

        // Back presses and outside touches do not close this dialog.
        isCancelable = false
        logBonusClick()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_shake_red_pack_loading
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

    private fun logBonusClick() {
        EventTracker.onEvent("event_shack_bonus_click")
    }
}
