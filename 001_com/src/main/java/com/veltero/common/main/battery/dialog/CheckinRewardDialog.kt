/*
 * Shows a check-in reward on top of AwardBaseDialog. createView inflates the content, makes the
 * dialog non-cancelable with no window animation and a 0.8 dim, and binds the buttons. showReward
 * needs createView to have run, because binding is lateinit. It fills in the amount, plays a
 * sound, logs a show event and reveals the close icon 2000 ms later. Either button tells the
 * listener first and then dismisses, and dismissing clears the handler so a pending reveal does
 * not run.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import app.binding.SweepRewardBinding
import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import stats.StatsTracker
import app.touch.PressAlphaTouchListener
import org.json.JSONObject
import award.AwardBaseDialog
import analytics.EventTracker

class CheckinRewardDialog(mContext: Activity) : AwardBaseDialog(mContext) {

    private lateinit var binding: SweepRewardBinding
    private var amount: Int = 0
    /**
     * Bound to the main looper, so the delayed reveal runs on the UI thread where the view can be
     * changed.
     */
    private var handler: Handler? = null

    private var listener: CheckinRewardListener? = null

    init {
        // Clears the base container's background, so only this layout draws behind the content.
        baseBinding.container.background = null
        handler = Handler(Looper.getMainLooper())
    }

    override fun createView(parent: ViewGroup?): View {
        // parent must be non-null, because its context is used for the inflation.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_signin_success,
            parent,
            false
        )
        dialog?.setCancelable(false)
        dialog?.window?.setWindowAnimations(0)
        dialog?.window?.setDimAmount(0.8f)
        dialog?.setOnDismissListener(::onDismissClearHandler)
        loadContent()
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.imageView.setOnClickListener(::onCancelClick)
        binding.sweepButton.setOnClickListener(::onConfirmClick)
        binding.sweepButton.setOnTouchListener(PressAlphaTouchListener())
    }

    private fun onCancelClick(view: View) {
        listener?.cancel()
        dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        dialog?.dismiss()
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun getAdPosition(): String {
        return "daily_checkin_native_express"
    }

    fun setListener(listener: CheckinRewardListener) {
        this.listener = listener
    }

    /**
     * Example: showReward(50) sets the text to "+50" and logs detail 50 with is_double false.
     */
    fun showReward(amount: Int) {
        this.amount = amount
        StatsTracker.getInstance().start(R.raw.jinbidaozhangtishi, 0)
        binding.textView.text = "+$amount"
        trackRewardShow()
        scheduleCloseButton()
    }

    private fun trackRewardShow() {
        val params = JSONObject()
        params.put("source", "checkin")
        params.put("detail", amount)
        params.put("is_double", false)
        EventTracker.onEvent("event_award_dialog_show", params)
    }

    private fun onDismissClearHandler(di: DialogInterface) {
        handler?.removeCallbacksAndMessages(null)
    }

    private fun scheduleCloseButton() {
        handler?.postDelayed({
            revealCloseButton()
        }, 2000)
    }

    private fun revealCloseButton() {
        binding.imageView.visibility = View.VISIBLE
    }

    interface CheckinRewardListener {

        fun onConfirm()

        fun cancel()
    }
}
