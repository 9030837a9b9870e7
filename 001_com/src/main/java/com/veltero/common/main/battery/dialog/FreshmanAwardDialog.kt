/*
 * Runs an award dialog that counts a reward up from zero while pulsing its content, with no dim
 * and no window animation. Callers set an AwardDialogListener and then call startWithCount. That
 * call stores the total, starts the 600 ms count, logs the show event, and starts a 260 ms enlarge
 * followed by a 340 ms shrink. When the count reaches its total, the tips view slides and fades
 * in, and then the confirm button pulses. The dismiss listener cancels the animators held in the
 * fields.
 */
package com.veltero.common.main.battery.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FreshmanAwardDialogBinding
import com.velraria.server.ctsweather.R
import org.json.JSONObject
import award.AwardBaseDialog
import analytics.EventTracker

class FreshmanAwardDialog(mContext: Activity) : AwardBaseDialog(mContext) {

    interface AwardDialogListener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Counts from 0 to totalCount and is kept so the dismiss listener can cancel it.
     */
    var countdownAnimator: ValueAnimator? = null
    /**
     * Final count shown and logged. startWithCount sets it before the countdown or trackShow read
     * it.
     */
    var totalCount = 0
    lateinit var binding: FreshmanAwardDialogBinding

    private var listener: AwardDialogListener? = null

    /**
     * tipsSet pulses the confirm button, and it starts from fadeSet's end listener after the tips
     * view has moved and faded in.
     */
    val tipsSet = AnimatorSet()
    val fadeSet = AnimatorSet()
    var enterSet: AnimatorSet? = null
    var scaleSet: AnimatorSet? = null

    /**
     * Drops the base container's background and screen dimming so the layout draws on its own over
     * the screen.
     */
    init {
        baseBinding.container.background = null
        setDimAmount(0f)
        enterSet = AnimatorSet()
        scaleSet = AnimatorSet()
    }

    /**
     * container must be non-null. Its context inflates the layout without attaching it, and the
     * inflated root becomes the dialog's view.
     */
    override fun createView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.dialog_new_user_red_pack_open,
            container,
            false
        )
        dialog?.setCancelable(false)
        //去掉窗口动画
        dialog?.window?.setWindowAnimations(0)
        // Cancelling an AnimatorSet also runs its end listeners. So enterSet is cancelled before
        // scaleSet, and fadeSet before tipsSet, and the follow-up set that each end listener
        // starts is cancelled right after.
        dialog?.setOnDismissListener {
            countdownAnimator?.cancel()
            enterSet?.cancel()
            scaleSet?.cancel()

            fadeSet.cancel()
            tipsSet.cancel()
        }

        bindClickListeners()
        loadContent()
        return binding.root
    }

    /**
     * Fixed values for the base class: no double reward, and freshmen_banner as the ad position.
     */
    override fun isDoubleReward(): Boolean {
        return false
    }

    override fun getAdPosition(): String {
        return "freshmen_banner"
    }


    fun bindClickListeners() {
        // Both buttons notify the listener first and then dismiss. With no listener set, they only
        // dismiss.
        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
    }

    /**
     * Order matters: totalCount must be set before startCountdown and trackShow read it.
     */
    fun startWithCount(count: Int) {
        totalCount = count
        startCountdown()
        trackShow()
        startEnterAnimation()
    }

    /**
     * Enlarges contentLayout to 1.14 in 260 ms, and the end listener then shrinks it back in 340
     * ms. The whole pulse spans 600 ms, the same length as the count.
     */
    fun startEnterAnimation() {
        enterSet?.playTogether(
            createScaleXAnimator(260L, 1f, 1.14f),
            createScaleYAnimator(260L, 1f, 1.14f)
        )


        enterSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                startScaleOutAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        enterSet?.start()
    }


    /**
     * Only values[0] and values[1] are read, so callers must pass at least two values or the index
     * access throws.
     */
    fun createScaleXAnimator(
        duration: Long,
        vararg values: Float,
    ): Animator {
        return ObjectAnimator.ofFloat(binding.contentLayout, "scaleX", values[0], values[1]).apply {
            setDuration(duration)
        }
    }

    fun createScaleYAnimator(
        duration: Long,
        vararg values: Float,
    ): Animator {
        return ObjectAnimator.ofFloat(binding.contentLayout, "scaleY", values[0], values[1]).apply {
            setDuration(duration)
        }
    }

    fun startScaleOutAnimation() {
        scaleSet?.playTogether(
            createScaleXAnimator(340L, 1.14f, 1f),
            createScaleYAnimator(340L, 1.14f, 1f)
        )
        scaleSet?.start()
    }

    /**
     * With totalCount 50, the text climbs from 0 to 50 over 600 ms. The tips animation starts on
     * the update that shows 50.
     */
    fun startCountdown() {
        countdownAnimator = ValueAnimator.ofInt(0, totalCount).apply {
            duration = 600L
        }

        countdownAnimator?.addUpdateListener { animator ->
            val countdownValue = animator.animatedValue as Int
            binding.countText.text = countdownValue.toString()

            if (countdownValue == totalCount) {
                playTipsAnimation()
            }
        }
        countdownAnimator?.start()

    }

    /**
     * fadeSet moves tipsView down 50 px while fading it from 0 to 1 over 400 ms. When it ends, the
     * confirm button scales 1 to 1.14 to 1 over 600 ms and animationView starts playAnimation.
     */
    fun playTipsAnimation() {
        fadeSet.play(createTranslateYAnimator()).with(createFadeInAnimator())
        fadeSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                tipsSet.playTogether(createTipsScaleXAnimator(), createTipsScaleYAnimator())
                tipsSet.start()
                binding.animationView.playAnimation()
            }
        })
        fadeSet.start()
    }

    /**
     * 创建X轴缩放动画
     */
    fun createTipsScaleXAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.confirmButton, "scaleX", 1f, 1.14f, 1f).apply {
            duration = 600L
        }
    }

    /**
     * 创建Y轴缩放动画
     */
    fun createTipsScaleYAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.confirmButton, "scaleY", 1f, 1.14f, 1f).apply {
            duration = 600L
        }
    }

    fun createFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.tipsView, "alpha", 0f, 1f).apply {
            duration = 400L
        }
    }


    fun createTranslateYAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.tipsView, "translationY", 0f, 50f).apply {
            duration = 400L
        }
    }

    /**
     * Logs the show with source freshman, the final count as detail, and is_double false.
     */
    fun trackShow() {
        val json = JSONObject().apply {
            put("source", "freshman")
            put("detail", totalCount)
            put("is_double", false)
        }
        EventTracker.onEvent("event_award_dialog_show", json)
    }


    /**
     * Replaces any earlier listener. Button clicks read it when they fire.
     */
    fun setListener(listener: AwardDialogListener) {
        this.listener = listener
    }
}
