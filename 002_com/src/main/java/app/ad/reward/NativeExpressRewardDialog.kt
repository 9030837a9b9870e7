/*
 * Shows a non-cancelable reward popup through the base ad dialog, keyed by this class's placement
 * id, with an amount label, a loading indicator and two buttons. createContentView must run before
 * any setter, since every setter reads the lateinit binding. The close button stays hidden for
 * three seconds, and both click setters dismiss first, then call back.
 */
package app.ad.reward

import ad.BaseAdDialog
import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velraria.server.ctsweather.R
import databinding.DialogLayoutBannerRewardBinding
import widget.PressTouchListener

/**
 * 奖励弹窗
 */
open class NativeExpressRewardDialog(mContext: Activity) : BaseAdDialog(mContext) {

    private lateinit var binding: DialogLayoutBannerRewardBinding

    init {
        getBaseBinding().container.background = null
    }

    override fun getPlacementId(): String {
        return "lucky_money_award_double_native_express"
    }

    override fun isCancelable(): Boolean = false

    override fun createContentView(parent: ViewGroup?): View {
        initWindow()
        // parent must be non-null; the layout is inflated unattached so the caller decides where
        // the returned root goes.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_layout_banner_reward,
            parent,
            false
        )
        binding.btnClose.visibility = View.INVISIBLE
        binding.tvConfirm.setOnTouchListener(PressTouchListener())
        binding.tvConfirm.text = "继续赚钱"
        // 关闭按钮延迟3秒显示
        binding.btnClose.postDelayed({
            binding.btnClose.visibility = View.VISIBLE
        }, 3000)
        // The loading indicator stays visible until hideLoading is called.
        binding.ivLoading.visibility = View.VISIBLE
        return binding.root
    }

    fun hideLoading() {
        binding.ivLoading.visibility = View.GONE
    }

    fun setAmount(size: String) {
        // Prefixes a plus sign, so "0.5" shows as "+0.5".
        binding.tvSuccessTip.text = "+${size}"
    }

    fun setConfirmListener(listener: View.OnClickListener?) {
        // Attaches to the close button, not to tvConfirm.
        binding.btnClose.setOnClickListener { view ->
            dismiss()
            listener?.onClick(view)
        }
    }

    fun setClickListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnTouchListener(PressTouchListener())
        binding.tvConfirm.setOnClickListener { view ->
            dismiss()
            listener.onClick(view)

        }
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        // Does nothing when currentDialog() returns null.
        currentDialog()?.setOnDismissListener(listener)
    }
}
