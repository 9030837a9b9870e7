/*
 * Runs the daily check-in prompt as a full-screen, non-cancelable fragment dialog. The check-in
 * happens on a tap or by itself when a five-second countdown reaches zero. onViewCreated plays a
 * sound, reads location from the arguments, wires the buttons, starts the countdown, logs a show
 * event and requests a banner ad. The class is its own load listener, so results come back to
 * onLoadSuccess and onLoadFailure. Each check-in, tapped or automatic, logs
 * event_daily_checkin_click with location and is_auto, dismisses, then calls listener.onConfirm;
 * the close button calls cancel. The caller sets the listener with setListener and passes location
 * under KEY_LOCATION.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import app.binding.DailyCheckinBinding
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.d
import com.veltero.common.main.ads.AdManager
import app.touch.PressAlphaTouchListener
import stats.StatsTracker
import ads.AdCacheListener
import adsdk.AdLoadListener
import adsdk.AdObject
import analytics.EventTracker
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DailyCheckinDialog() : BaseBindingDialog<BaseViewModel, DailyCheckinBinding>(), AdLoadListener<AdObject> {

    private var listener: CheckinDialogListener? = null

    private var location: String = ""
    private val handler = Handler(Looper.getMainLooper())
    private var countdownAnimator: ValueAnimator? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_signin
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

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling the countdown here keeps onCountdownUpdate from reading binding or dismissing
        // after the view is gone.
        countdownAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatsTracker.getInstance().start(R.raw.yaoyiyaohuodehongbao, 0)

        readArguments()
        bindClickListeners()
        startCountdown()
        logDialogShow()
        isCancelable = false

        loadAd()
    }

    fun setListener(listener: CheckinDialogListener) {
        this.listener = listener
    }

    private fun readArguments() {
        // Empty when arguments are null or lack KEY_LOCATION; the value is used only in the click
        // event.
        location = arguments?.getString(KEY_LOCATION, "") ?: ""
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.checkinButton.setOnClickListener(::onCheckinClick)
        binding.checkinButton.setOnTouchListener(PressAlphaTouchListener())
    }

    private fun onCloseClick(view: View) {
        dismiss()
        listener?.cancel()
    }

    private fun onCheckinClick(view: View) {
        trackCheckinClick(false)
        dismiss()
        listener?.onConfirm()
    }

    private fun startCountdown() {
        // Counts the int down from 5 to 0 over 5000 ms; ValueAnimator's default
        // accelerate-decelerate interpolator means the steps are not one second each.
        countdownAnimator = ValueAnimator.ofInt(5, 0).apply {
            duration = TimeUnit.SECONDS.toMillis(5)
            addUpdateListener(::onCountdownUpdate)
        }
        countdownAnimator?.start()
    }

    private fun onCountdownUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        // The close button appears once the count shows 1, near the end of the five seconds.
        if (value == 1) {
            binding.closeButton.visibility = View.VISIBLE
        }

        // Countdown finished: check in automatically
        if (value == 0) {
            // Removing the listener makes the automatic check-in fire at most once, even if
            // another frame reports 0.
            animator.removeAllUpdateListeners()
            trackCheckinClick(true)
            dismiss()
            listener?.onConfirm()
        }

        binding.countdownText.text = value.toString()
    }

    private fun logDialogShow() {
        EventTracker.onEvent("event_daily_checkin_dialog_show")
    }

    private fun loadAd() {
        val scene = getTriggerScene()
        // When the scene is disabled, no ad is requested and adContainer keeps what the layout
        // gave it.
        if (!AdManager.isAdEnabled(scene)) {
            return
        }

        // A null builder for the scene means no ad is loaded; otherwise the ad width is set to the
        // screen width.
        val builder = d.b().a(scene) ?: return
        builder.setSize(SystemInfo.getScreenWidth(context), -1)
        // The extension gives the ad code this dialog's activity and a hook that empties
        // adContainer.
        builder.setExtension(UniAdsExtensions.d, object : UniAdsExtensions.b {

            override fun getActivity(): Activity {
                return this@DailyCheckinDialog.requireActivity()
            }

            override fun a(scene: String) {
                removeAdViews()
            }
        })
        builder.setCallback(this)

        builder.load()
    }

    private fun removeAdViews() {
        binding.adContainer.removeAllViews()
    }

    override fun onLoadSuccess(adRef: com.zenralix.uniads.a<AdObject>?) {
        // An ad that arrives when the dialog is no longer active is not shown. It is recycled
        // and the method returns.
        if (isActive() == false) {
            adRef?.get()?.recycle()
            return
        }

        // A null reference or a null result stops here without showing anything.
        val ad = adRef?.get() ?: return
        (ad as UniAds).registerCallback(object : AdCacheListener {

            override fun onAdShow(ads: UniAds?) {

            }

            override fun onAdDismiss(ads: UniAds?) {
                removeAdViews()
            }

            override fun onAdInteraction(ads: UniAds?) {

            }
        })
        val view = ad.h()
        binding.adContainer.addView(view)
    }

    /**
     * A failed load leaves the dialog working without an ad.
     */
    override fun onLoadFailure() {

    }

    override fun getBaseClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * The same scene string is used both for the enable check and for the builder.
     */
    private fun getTriggerScene(): String {
        return "daily_checkin_trigger_banner"
    }

    private fun trackCheckinClick(isAuto: Boolean) {
        val params = JSONObject()
        params.put("location", location)
        params.put("is_auto", isAuto)
        EventTracker.onEvent("event_daily_checkin_click", params)
    }

    interface CheckinDialogListener {

        fun onConfirm()

        fun cancel()
    }

    companion object {

        const val KEY_LOCATION = "keyLocation"
    }
}
