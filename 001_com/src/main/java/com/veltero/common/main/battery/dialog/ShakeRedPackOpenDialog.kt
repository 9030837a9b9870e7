/*
 * Shows a full-screen, non-cancelable red packet dialog that counts up a coin award and reports
 * analytics. onViewCreated reads the coin amount, starts the animation timeline, wires the buttons
 * and logs a show event. startAnim launches separate lifecycleScope coroutines, each timed with
 * delay from the same start. The animator fields hold whatever animator is running now, so a
 * replacement or onDestroyView can cancel it. The dialog ends when a button is clicked or when the
 * final root fade-out finishes on its own; either path calls the listener and dismisses.
 */
package com.veltero.common.main.battery.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import databinding.ShakeRedPackOpenBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import analytics.EventTracker

class ShakeRedPackOpenDialog : BaseBindingDialog<BaseViewModel, ShakeRedPackOpenBinding>() {
    var listener: Listener? = null
    private var coins = 0
    /**
     * Root visible span in ms: fade-out begins at 200 + (5200 - 300) = 5100 ms after startAnim and
     * ends near 5400 ms.
     */
    private val displayDuration = 5200L
    /**
     * Each of these four fields is replaced when a new phase starts; the old value is cancelled
     * first where the code does so.
     */
    private var coinAnimator: ValueAnimator? = null
    private var layerAnimator: Animator? = null
    private var rootAnimator: Animator? = null
    private var bounceAnimator: AnimatorSet? = null

    interface Listener {
        fun onConfirm()

        fun cancel()
    }

    companion object

    /**
     * Close logs "deny" and calls cancel; confirm logs "confirm" and calls onConfirm; both then
     * dismiss.
     */
    public fun bindClickListeners() {
        binding.closeButton.setOnClickListener {
            logClickEvent(true)
            listener?.cancel()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            logClickEvent(false)
            listener?.onConfirm()
            dismiss()
        }
    }

    /**
     * Only values[0] and values[1] are read: fewer than two throws, and extra values are ignored.
     */
    private fun createAlphaAnimator(view: View, duration: Long, vararg values: Float): Animator = ObjectAnimator.ofFloat(view, "alpha", values[0], values[1]).apply {
        // 设置动画时长
        if (this != null) {
            setDuration(duration)
        }
    }

    /**
     * scaleX and scaleY run together from the same start and end values, so the view scales
     * uniformly.
     */
    private fun createScaleAnimatorSet(view: View, duration: Long, vararg values: Float): AnimatorSet =
        AnimatorSet().apply {
            playTogether(
                createScaleXAnimator(view, duration, values[0], values[1]),
                createScaleYAnimator(view, duration, values[0], values[1])
            )
        }

    private fun createScaleXAnimator(view: View, duration: Long, vararg values: Float): Animator =
        ObjectAnimator.ofFloat(view, "scaleX", values[0], values[1]).apply {
            // 设置动画时长
            if (this != null) {
                setDuration(duration)
            }
        }

    private fun createScaleYAnimator(view: View, duration: Long, vararg values: Float): Animator =
        ObjectAnimator.ofFloat(view, "scaleY", values[0], values[1]).apply { // 设置动画时长
            if (this != null) {
                setDuration(duration)
            }
        }

    private fun startAnim() {

        // 开启硬币增长动画
        lifecycleScope.launch {
            // The count starts at 400 ms and lasts 600 ms, so it ends near 1000 ms.
            delay(400)
            startCoinCountAnimation()
        }


        lifecycleScope.launch {
            // 开启背景动画 (立即开始)
            rootAnimator = createAlphaAnimator(
                binding.redPackOpenRoot,
                400,
                0f, 1f
            )
            rootAnimator?.start()
            // Overshoot bounce: 0 to 1.44 over 200 ms, then 1.44 back to 1.0 over 200 ms.
            bounceAnimator = createScaleAnimatorSet(binding.redPackOpenRoot, 200, 0f, 1.44f)
            bounceAnimator?.start()
            delay(200)
            // Cancelling first stops two scale sets from driving the same properties at once.
            bounceAnimator?.cancel()
            bounceAnimator = createScaleAnimatorSet(binding.redPackOpenRoot, 200, 1.44f, 1.0f)
            bounceAnimator?.start()

            // 开启关闭背景动画
            delay(displayDuration - 300)
            // Clears the finished fade-in before the field is reused for the fade-out.
            rootAnimator?.cancel()
            rootAnimator = createAlphaAnimator(
                binding.redPackOpenRoot,
                300,
                1f, 0f
            )
            // Android calls onAnimationEnd after onAnimationCancel too, so the flag keeps a
            // cancelled fade-out from confirming or dismissing. An example is onDestroyView after
            // a button click.
            rootAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                private var canceled = false

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    listener?.onConfirm()
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            rootAnimator?.start()
            // The shrink starts 100 ms into the 300 ms fade and lasts 200 ms, so both end
            // together.
            delay(100)
            bounceAnimator?.cancel()
            bounceAnimator = createScaleAnimatorSet(binding.redPackOpenRoot, 200, 1.0f, 0.0f)
            bounceAnimator?.start()
        }

        lifecycleScope.launch {
            // 开启红包层动画
            delay(100)
            // The layer fades to 0.8 during 100 to 200 ms, then from 0.8 to 1 during 200 to 400
            // ms.
            layerAnimator = createAlphaAnimator(
                binding.redPackLayer,
                100,
                0f, 0.8f
            )
            layerAnimator?.start()
            delay(100)
            layerAnimator?.cancel()
            layerAnimator = createAlphaAnimator(
                binding.redPackLayer,
                200,
                0.8f, 1f
            )
            layerAnimator?.start()
        }

        lifecycleScope.launch {
            delay(500)
            binding.openAnimation.playAnimation()
        }

        lifecycleScope.launch {
            delay(300)
            // This animation plays from 300 ms and is stopped at 800 ms.
            binding.coinAnimation.playAnimation()

            // 500ms后停止动画
            delay(500)
            binding.coinAnimation.cancelAnimation()
        }
        lifecycleScope.launch {
            delay(700)
            binding.bonusAnimation.playAnimation()
        }
    }

    private fun startCoinCountAnimation() {
        // 创建ValueAnimator
        coinAnimator = ValueAnimator.ofInt(0, coins)?.apply {
            // Counts from 0 to coins; with coins = 0 the text only shows "0".
            duration = 600 // 硬币动画持续600ms
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.coinText.text = animatedValue.toString()
            }
        }
        coinAnimator?.start()
    }

    /**
     * Records the show event with the coin amount and a fixed is_double of false.
     */
    private fun logAwardDialogShow() {

        val params = JSONObject().apply {
            put("source", "shake")
            put("detail", coins)
            put("is_double", false)
        }

        EventTracker.onEvent("event_award_dialog_show", params)
    }

    private fun logClickEvent(cancel: Boolean) {
        val params = JSONObject().apply {
            if (cancel) put("type", "deny") else put("type", "confirm")
        }

        EventTracker.onEvent("event_shack_bonus_dialog_click", params)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_shake_red_pack_open

    /**
     * Stops any animator still running so it no longer updates views after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        coinAnimator?.cancel()
        layerAnimator?.cancel()
        rootAnimator?.cancel()
        bounceAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Must run before logAwardDialogShow, which reads coins.
        readCoinsArgument()
        startAnim()
        bindClickListeners()
        // Back press and outside touches cannot dismiss the dialog, so it ends only through the
        // buttons or the auto fade-out.
        isCancelable = false
        logAwardDialogShow()
    }

    private fun readCoinsArgument() {
        // A missing bundle or key yields 0.
        coins = arguments?.getInt("KEY_COINS", 0) ?: 0
    }

    private fun initView() {
        lifecycleScope.launch {
            // The close button becomes visible only after a 2 s delay.
            delay(TimeUnit.SECONDS.toMillis(2))
            binding.closeButton.visibility = View.VISIBLE
        }
    }

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Fills the screen with no decor padding and dims what is behind it to 0.8.
     */
    override fun configureWindow(window: Window?) {
        window?.let { win ->
            win.decorView.setPadding(0, 0, 0, 0)
            val params: WindowManager.LayoutParams = win.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.horizontalMargin = 0f
            win.setGravity(getGravity())
            win.setDimAmount(0.8f)
            win.attributes = params
        }
    }
}
