/*
 * Shows a full-screen, dimmed dialog that cannot be cancelled and closes itself with onClose after
 * about 4.1 s unless the user taps first. startAnim launches several coroutines on lifecycleScope
 * at fixed delays. enterSet pops the content and then chains into a settle scale, and at
 * totalDuration minus 200 ms a shrink and fade run. StartAnimEndListener handles the end of that
 * fade. The red-pack button reports onClose and the close button reports cancel, and both dismiss.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.binding.ShakeRedPackCloseBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.EventTracker

class ShakeRedPackCloseDialog() :
    BaseBindingDialog<BaseViewModel, ShakeRedPackCloseBinding>() {

    /**
     * onClose comes from a red-pack tap or from the automatic close after the fade; cancel comes
     * only from the close button.
     */
    interface CloseListener {
        fun onClose()
        fun cancel()
    }

    var listener: CloseListener? = null
    private var countdownAnimator: ValueAnimator? = null
    private var enterSet: AnimatorSet = AnimatorSet()
    /**
     * Each call to playExitAnimation replaces this set, so the field only holds the most recent
     * one for cancellation in onDestroyView.
     */
    private var exitSet: AnimatorSet = AnimatorSet()
    private var alphaAnimator: Animator? = null
    /**
     * Worked timing: the exit starts at 4100 - 200 = 3900 ms, and the 200 ms shrink to 0.72 and
     * fade to 0 both finish at 4100 ms.
     */
    private val totalDuration = 4100L // 总时长4.1s

    override fun getLayoutRes(): Int = R.layout.dialog_shake_red_pack_close

    override fun getGravity(): Int = Gravity.CENTER

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        startAnim()
        // Disables back-key dismissal, so the dialog closes only by a tap or by the automatic
        // close.
        isCancelable = false
        trackShowEvent()
    }

    private fun startAnim() {
        playEnterAnimation()

        // Resulting timeline: enter pop at 0 ms, red-pack animation at 100 ms, countdown and guide
        // at 300 ms, effect view cancelled at 400 ms, exit at 3900 ms.
        lifecycleScope.launch {
            delay(300L)
            startCountdown()
        }

        // 2. 总时长结束前200ms开始退出动画
        lifecycleScope.launch {
            delay(totalDuration - 200L)

            // 执行动画
            playExitAnimation(durationMs = 200L, scales = floatArrayOf(1f, 0.72f))
            alphaAnimator = createAlphaAnimator(200L,1f, 0f).also {
                // When the fade completes, the listener calls onClose and dismisses, so the
                // automatic close is reported as onClose rather than cancel.
                it.addListener(StartAnimEndListener(this@ShakeRedPackCloseDialog))
                it.start()
            }
        }
        // 3. 启动其他动画
        lifecycleScope.launch {
            delay(100L)
            binding.redPackButton.playAnimation()
        }

        lifecycleScope.launch {
            delay(400L)
            binding.effectView.cancelAnimation()
        }

        // 4. 300ms后启动动画
        lifecycleScope.launch {
            delay(300L)
            binding.guideView.playAnimation()
        }
    }

    private fun startCountdown() {
        // Counts 3 down to 0 over 3000 ms, running from 300 ms to 3300 ms, which finishes before
        // the exit at 3900 ms.
        countdownAnimator = ValueAnimator.ofInt(3, 0).apply {
            duration = TimeUnit.SECONDS.toMillis(3)
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                // The close button appears on the first frame where the value is 1 and stays
                // visible, because nothing hides it again.
                if (value == 1) {
                    binding.closeButton.visibility = View.VISIBLE
                }
                binding.countdownText.text = value.toString()
            }
            start()
        }
    }

    private fun playEnterAnimation() {
        // 从0.72倍放大到1.12倍，耗时200ms
        enterSet.playTogether(
            createScaleXAnimator(200, 0.72f, 1.12f),
            createScaleYAnimator(200, 0.72f, 1.12f)
        )

        enterSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // After the 200 ms pop to 1.12, the content settles back to 1 over 100 ms, so it rests
            // at normal size about 300 ms in.
            override fun onAnimationEnd(animation: Animator) {
                playExitAnimation(100L, floatArrayOf(1.12f, 1f))
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        enterSet.start()
    }

    /**
     * Serves both the settle after the enter pop and the final shrink, scaling contentLayout from
     * scales[0] to scales[1].
     */
    private fun playExitAnimation(durationMs: Long, scales: FloatArray) {
        // 按给定的起止倍数和时长缩放
        val scaleX = createScaleXAnimator(durationMs, scales[0], scales[1])
        val scaleY = createScaleYAnimator(durationMs, scales[0], scales[1])

        exitSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            start()
        }
    }

    /**
     * Only values[0] and values[1] are read, so every caller passes exactly a start value and an
     * end value.
     */
    private fun createScaleXAnimator(duration: Long, vararg values: Float): Animator = ObjectAnimator.ofFloat(
        binding.contentLayout, "scaleX", values[0], values[1]
    ).apply {
        setDuration(duration)
    }

    private fun createScaleYAnimator(duration: Long, vararg values: Float): Animator = ObjectAnimator.ofFloat(
        binding.contentLayout, "scaleY", values[0], values[1]
    ).apply {
        setDuration(duration)
    }

    private fun createAlphaAnimator(duration: Long, vararg values: Float): Animator = ObjectAnimator.ofFloat(
        binding.contentLayout, "alpha", values[0], values[1]
    ).apply {
        setDuration(duration)
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.redPackButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View?) {
        // dismiss runs whether or not a listener is set.
        listener?.onClose()
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        listener?.cancel()
        dismiss()
    }

    override fun configureWindow(window: Window?) {
        if (window == null) return
        window.decorView.setPadding(0, 0, 0, 0)

        // Makes the window fill the screen with zero decor padding and a 0.8 dim, so the centered
        // content sits over a dark backdrop.
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            horizontalMargin = 0f
            window.setGravity(getGravity())
            window.setDimAmount(0.8f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownAnimator?.cancel()
        enterSet.cancel()
        exitSet.cancel()
        // Cancelling the fade makes StartAnimEndListener set its flag, so the end callback that
        // follows does not call onClose or dismiss a second time.
        alphaAnimator?.cancel()
    }

    private fun trackShowEvent() {
        EventTracker.onEvent("event_shack_bonus_dialog_show")
    }

}
