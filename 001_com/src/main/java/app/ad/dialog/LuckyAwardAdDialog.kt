/*
 * Shows a non-cancelable reward dialog with a reward amount, a continue button, a close icon and a
 * native ad area that appears 3 seconds after the view is built. createView inflates the layout,
 * schedules that reveal, wires the buttons and then calls loadContent. Subclasses change only the
 * position string from getAdPosition. Every setter writes to the binding, so it works only after
 * createView.
 */
package app.ad.dialog

import com.velraria.server.ctsweather.R
import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import award.AwardBaseDialog
import app.binding.DialogLuckyAwardBinding
import app.touch.PressAlphaTouchListener

open class LuckyAwardAdDialog(mContext: Activity) : AwardBaseDialog(mContext) {
    /**
     * Set in createView; the public setters read it and throw if they are called earlier.
     */
    private lateinit var binding: DialogLuckyAwardBinding

    init {
        getBaseBinding().container.background = null
    }

    /**
     * Position string handed to the base class; WithdrawCashAdDialog overrides it.
     */
    override fun getAdPosition(): String = "lucky_money_award_double_native_express"

    override fun createView(parent: ViewGroup?): View {
        initWindow()
        // Throws if parent is null. initWindow runs first so the base dialog is prepared
        // before inflation.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_answer_reward, parent, false)

        // 先隐藏 rlNativeAd，3 秒后再显示
        binding.rlNativeAd.visibility = View.INVISIBLE
        binding.tvContinueMakeMoney.setOnTouchListener(PressAlphaTouchListener())

        // The label is set in code, replacing whatever text the layout holds.
        binding.tvContinueMakeMoney.text = "继续赚钱"

        binding.rlNativeAd.postDelayed(
            { showAwardView() },
            3000
        )

        // The close icon is shown at once, unlike the delayed ad area.
        binding.ivClose.visibility = View.VISIBLE
        binding.ivClose.setOnClickListener { dismiss() }
        // Called last, after every view has been wired.
        loadContent()

        return binding.root
    }

    private fun showAwardView() {
        binding.rlNativeAd.visibility = View.VISIBLE
    }

    fun setClickListener(listener: View.OnClickListener) {
        // Reinstalls the press-alpha feedback already set in createView, then adds a click handler
        // that dismisses before forwarding.
        binding.tvContinueMakeMoney.setOnTouchListener(PressAlphaTouchListener())
        binding.tvContinueMakeMoney.setOnClickListener {
            dismiss()
            listener.onClick(it)
        }
    }

    fun hideContinueButton() {
        // Acts on the close icon: GONE removes it together with its layout space.
        binding.ivClose.visibility = View.GONE
    }

    fun setRewardAmount(size: String) {
        // For "0.30" the amount reads +0.30.
        binding.tvDoubleAwardMoney.text = "+${size}"
    }

    // 点击卡片点击事件
    fun setAwardClickListener(listener: View.OnClickListener?) {
        // The ad card dismisses the dialog even when listener is null.
        binding.rlNativeAd.setOnClickListener {
            dismiss()
            listener?.onClick(it)
        }
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dialog?.setOnDismissListener(listener)
    }

    override fun isCancelable() = false
}
