/*
 * Shows a full-screen, non-cancelable bonus offer whose content layout pops in, then runs two view
 * animations in sequence, and whose confirm button hands control back to the caller through
 * openCallBack. onViewCreated drives it all: it logs a show event, starts the pop, wires both
 * buttons, picks the title and description from isCharging, chains bonusAnimView's end to
 * rewardAnimView and makes the close button visible after 3000 ms. The timeline is scale up over
 * 260 ms with a fade-in, scale back over 340 ms, then bonusAnimView, then rewardAnimView. Both
 * buttons dismiss; only confirm runs the callback.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import app.binding.ChargingBonusBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.velraria.server.ctsweather.common.base.BaseViewModel
import analytics.EventTracker

/**
 * isCharging only chooses between the two title and description pairs; openCallBack runs only from
 * the confirm button, after dismiss.
 */
class ChargingBonusDialog(
    private var isCharging: Boolean = false,
    private val openCallBack: (() -> Unit)? = null
) : BaseBindingDialog<BaseViewModel, ChargingBonusBinding>() {

    /**
     * enterSet grows the content layout and, when it ends, starts exitSet, which shrinks it back.
     */
    private var enterSet: AnimatorSet = AnimatorSet()
    private var exitSet: AnimatorSet = AnimatorSet()
    private var alphaAnimator: Animator? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_chargeredpgk
    }

    override fun configureDialog(dialog: Dialog?) {
        // With cancel and outside touches off, the dialog closes only through the two buttons or
        // the early dismiss in onViewCreated, and the close button is made visible only by
        // showCloseView.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun configureWindow(window: Window?) {
        window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.horizontalMargin = 0f
        window.setGravity(getGravity())
        window.setDimAmount(0.8f)
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restore), it has no callback to answer: it closes.
        if (openCallBack == null) return dismissAllowingStateLoss()

        EventTracker.onEvent("event_charging_bonus_dialog_show")

        playEnterAnimation()

        binding.openButton.setOnClickListener(::onConfirmClick)
        binding.closeButton.setOnClickListener(::onDenyClick)

        if (isCharging) {
            binding.titleText.text = "领取充电红包"
            binding.descText.text = "手机插上充电线将自动生成奖励"
        } else {
            binding.titleText.text = "领取离线奖励"
            binding.descText.text = "手机放电时将自动生成奖励"
        }

        // rewardAnimView starts only when bonusAnimView ends, and bonusAnimView is started by the
        // exit set, so the reward animation comes third in the chain.
        binding.bonusAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                binding.rewardAnimView.playAnimation()
            }
        })

        // 3秒后展现关闭弹窗
        binding.closeButton.postDelayed({
            showCloseView()
        }, 3000)
    }

    private fun playEnterAnimation() {
        val animators = arrayOf(
            createScaleXAnimator(260, 1f, 1.14f),
            createScaleYAnimator(260, 1f, 1.14f)
        )
        // Scale X and Y run together with the same duration and values, so the layout grows evenly
        // from 1 to 1.14.
        enterSet.playTogether(*animators)
        enterSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                playExitAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        enterSet.start()
        // The fade runs beside enterSet, not inside it, but for the same 260 ms, so the layout is
        // fully opaque at the 1.14 peak; the exit set does not change alpha.
        alphaAnimator = createAlphaAnimator(260, 0f, 1f)
        alphaAnimator?.start()
    }

    private fun playExitAnimation() {
        val animators = arrayOf(
            createScaleXAnimator(340, 1.14f, 1f),
            createScaleYAnimator(340, 1.14f, 1f)
        )
        exitSet.playTogether(*animators)
        exitSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                // Starts about 600 ms after the pop begins: 260 ms up plus 340 ms back down.
                binding.bonusAnimView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        exitSet.start()
    }


    /**
     * 获取Dialog重力属性。
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getBaseClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onConfirmClick(view: View) {
        EventTracker.onEvent("event_charging_bonus_dialog_click", "type", "confirm")
        // dismiss is called before the callback, so the caller's code runs after the dialog has
        // been asked to close.
        dismiss()
        openCallBack?.invoke()
    }

    private fun onDenyClick(view: View) {
        EventTracker.onEvent("event_charging_bonus_dialog_click", "type", "deny")
        dismiss()
    }

    /**
     * Only fValues[0] and fValues[1] are used, as start and end, so each call needs at least two
     * values and any extra ones are ignored; the two scale helpers below follow the same rule for
     * scaleX and scaleY.
     */
    private fun createAlphaAnimator(duration: Long, vararg fValues: Float): Animator {
        val anim = ObjectAnimator.ofFloat(binding.contentLayout, "alpha", fValues[0], fValues[1])
        anim.setDuration(duration)
        return anim
    }

    private fun createScaleXAnimator(duration: Long, vararg fValues: Float): Animator {
        val anim = ObjectAnimator.ofFloat(binding.contentLayout, "scaleX", fValues[0], fValues[1])
        anim.setDuration(duration)
        return anim
    }

    private fun createScaleYAnimator(duration: Long, vararg fValues: Float): Animator {
        val anim = ObjectAnimator.ofFloat(binding.contentLayout, "scaleY", fValues[0], fValues[1])
        anim.setDuration(duration)
        return anim
    }

    private fun showCloseView() {
        binding.closeButton.visibility = View.VISIBLE
    }
}
