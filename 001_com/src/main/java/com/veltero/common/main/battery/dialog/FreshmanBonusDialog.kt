/*
 * Shows a full-screen bonus dialog dimmed to 0.8 that enters with a fade and scale pulse, runs a
 * five-second countdown, and may load a banner ad into its container. The countdown reveals the
 * close button at 3. At 0 it dismisses the dialog, logs an automatic click and calls onConfirm.
 * Tapping confirm does the same but logs a manual click, while close dismisses and calls cancel.
 * The dialog receives the ad load result itself and empties the ad container from the request
 * extension or the ad's dismiss. onDestroyView cancels the four animators.
 */
package com.veltero.common.main.battery.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.binding.FreshmanBonusDialogBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.d
import com.velraria.server.ctsweather.R
import com.veltero.common.main.ads.AdManager
import org.json.JSONObject
import ads.AdCacheListener
import adsdk.AdLoadListener
import adsdk.AdObject
import java.util.concurrent.TimeUnit
import analytics.EventTracker

class FreshmanBonusDialog :
    BaseBindingDialog<BaseViewModel, FreshmanBonusDialogBinding>(), AdLoadListener<AdObject> {

    interface BonusDialogListener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Enter enlarge and the shrink it triggers, both cancelled in onDestroyView.
     */
    var enterSet = AnimatorSet()
    var scaleSet = AnimatorSet()
    var countdownAnimator: ValueAnimator? = null
    var fadeAnimator: Animator? = null
    private var listener: BonusDialogListener? = null

    override fun getLayoutRes(): Int = R.layout.dialog_new_user_red_pack_close
    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Alpha is zeroed after the fade starts so the content stays hidden until the animator's first
     * frame. isCancelable false blocks back and outside-touch dismissal, leaving the buttons and
     * the countdown to close it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        startEnterAnimation()
        binding.contentLayout.alpha = 0f
        trackShow()
        startCountdown()
        isCancelable = false
        loadAd()
    }

    /**
     * Requests an ad only when AdManager enables this position and a request object is returned.
     * The width is set to the screen width, and this dialog receives the load result.
     */
    fun loadAd() {
        val position = getAdPosition()
        if (AdManager.isAdEnabled(position)) {
            //继续请求广告
            val requestParam = d.b().a(position)
            requestParam?.let {
                it.setSize(SystemInfo.getScreenWidth(context), -1)
                // The extension's a callback empties the ad container. getActivity hands over the
                // host activity through requireActivity, which throws if the dialog is detached.
                it.setExtension(UniAdsExtensions.d,object :UniAdsExtensions.b{
                    override fun a(errorMsg: String) {
                        removeAdViews()
                    }

                    override fun getActivity(): Activity {
                        return this@FreshmanBonusDialog.requireActivity()
                    }
                })
                it.setCallback(this)
                it.load()
            }
        }
    }

    fun trackShow() {
        EventTracker.onEvent("event_freshman_bonus_dialog_show")
    }

    /**
     * The 260 ms enlarge to 1.14 runs alongside a 260 ms fade from 0 to 1. When the enlarge ends,
     * startScaleAnimation shrinks the content back to 1 in 340 ms.
     */
    fun startEnterAnimation() {
        enterSet.playTogether(
            createScaleXAnimator(260L, 1f, 1.14f),
            createScaleYAnimator(260L, 1f, 1.14f)
        )

        enterSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                startScaleAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        enterSet.start()
        fadeAnimator = createAlphaAnimator(260L, 0f, 1f)
        fadeAnimator?.start()
    }

    /**
     * Like the scale builders below, this reads only values[0] and values[1], so it needs at least
     * two values.
     */
    fun createAlphaAnimator(
        duration: Long,
        vararg values: Float,
    ): Animator {
        return ObjectAnimator.ofFloat(binding.contentLayout, "alpha", values[0], values[1]).apply {
            setDuration(duration)
        }
    }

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

    fun startScaleAnimation() {
        scaleSet.playTogether(
            createScaleXAnimator(340L, 1.14f, 1f),
            createScaleYAnimator(340L, 1.14f, 1f)
        )


        scaleSet.start()
    }

    fun bindClickListeners() {
        // Both buttons dismiss before notifying the listener. The later onDestroyView cancels the
        // countdown that would otherwise confirm on its own.
        binding.closeButton.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        binding.confirmButton.setOnClickListener {
            trackClick(false)
            dismiss()
            listener?.onConfirm()
        }
    }

    /**
     * Counts from 5 down to 0 over 5 s. Integer values truncate, so 0 is reported over the last
     * part of the run, not on one frame only: at an interpolated fraction of 0.85, 5 − 4.25 = 0.75
     * becomes 0. Removing the update listeners on the first 0 makes the dismiss, the click log and
     * onConfirm happen once.
     */
    fun startCountdown() {
        countdownAnimator = ValueAnimator.ofInt(5, 0).apply {
            duration = TimeUnit.SECONDS.toMillis(5L)
        }
        countdownAnimator?.addUpdateListener { animator ->
            val countdownValue = animator.animatedValue as Int
            // Several frames can report 3, and each one just sets the close button VISIBLE again.
            if (countdownValue == 3) {
                binding.closeButton.visibility = View.VISIBLE
            }

            if (countdownValue == 0) {
                animator.removeAllUpdateListeners()
                dismiss()
                trackClick(true)
                listener?.onConfirm()
            }

            // The formatted text updates on every frame, including the one that reaches 0 after
            // the listeners are removed.
            val text = getString(R.string.freshman_bonus_countdown, countdownValue)
            binding.countdownText.text = text

        }
        countdownAnimator?.start()
    }

    /**
     * Stretches the window to full screen with no decor padding or horizontal margin, applies
     * getGravity(), and dims what lies behind to 0.8. It returns early when there is no window.
     */
    override fun configureWindow(window: Window?) {
        window ?: return
        window.decorView.setPadding(0, 0, 0, 0)

        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT

        // 关键：重置水平边距
        params.horizontalMargin = 0f


        window.setGravity(getGravity())
        window.setDimAmount(0.8f)
        window.setAttributes(params)
    }

    /**
     * enterSet goes first because cancelling it runs its end listener, which starts scaleSet, and
     * the next line cancels that. Cancelling the countdown also stops the automatic confirm.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 取消动画
        enterSet.cancel()
        scaleSet.cancel()
        countdownAnimator?.cancel()
        fadeAnimator?.cancel()
    }

    /**
     * is_auto is true for the countdown confirm and false for a tap.
     */
    fun trackClick(isAuto: Boolean) {
        EventTracker.onEvent("event_freshman_bonus_dialog_click", JSONObject().apply {
            put("is_auto", isAuto)
        })
    }

    /**
     * Read when a button is tapped or the countdown ends. Without a listener, both paths still
     * dismiss.
     */
    fun setListener(listener: BonusDialogListener) {
        this.listener = listener
    }


    /**
     * Does nothing, so the ad container stays as it was.
     */
    override fun onLoadFailure() {

    }

    /**
     * A result that arrives when isActive() is false is recycled and dropped. Otherwise the ad,
     * treated as UniAds, gets a listener that empties the container on dismiss, and its view is
     * added to adContainer.
     */
    override fun onLoadSuccess(ads: com.zenralix.uniads.a<AdObject>?) {
        if (isActive() == false) {
            ads?.get()?.recycle()
            return
        }
        val adObject = ads?.get()
        if (adObject != null) {
            (adObject as UniAds).registerCallback(object : AdCacheListener {
                override fun onAdDismiss(ads: UniAds?) {
                    removeAdViews()
                }

                override fun onAdInteraction(ads: UniAds?) {

                }

                override fun onAdShow(ads: UniAds?) {

                }

            })
            binding.adContainer.addView(adObject.getAdView())

        }
    }

    /**
     * Shared by the request extension's a callback and the ad's dismiss listener.
     */
    fun removeAdViews() {
        binding.adContainer.removeAllViews()
    }

    /**
     * Slot name passed both to AdManager.isAdEnabled and to the request.
     */
    fun getAdPosition(): String {
        return "freshmen_trigger_banner"
    }

}
