/*
 * Shows a non-cancelable popup with a balance message, an action button and a close button
 * revealed after three seconds. createView builds the binding, so setNextListener and setBalance
 * must be called after it. The action button dismisses before calling back, while the close button
 * only dismisses.
 */
package app.ad.reward

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog
import databinding.DialogLayoutRewardAdFinishBinding
import widget.PressTouchListener

/**
 * 提现提示弹窗
 */
class WithdrawFinishDialog(mContext: Context) : BaseDialog(mContext) {

    private lateinit var binding: DialogLayoutRewardAdFinishBinding

    init {
        getBaseBinding().container.background = null
    }

    fun setNextListener(listener: View.OnClickListener) {
        binding.tvButton.setOnTouchListener(PressTouchListener())
        // Dismisses before calling back, so the listener runs with the popup already closing.
        binding.tvButton.setOnClickListener { view ->
            dismiss()
            listener.onClick(view)

        }
    }

    override fun createView(parent: ViewGroup?): View {
        initWindow()
        // parent must be non-null, otherwise the !! throws.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_layout_reward_ad_finish,
            parent,
            false
        )
        // Close only dismisses; it invokes no caller callback.
        binding.btnClose
            .setOnClickListener { v ->
                dismiss()
            }
        binding.tvButton.setOnTouchListener(PressTouchListener())
        binding.btnClose.visibility = View.INVISIBLE
        // 关闭按钮延迟3秒显示
        binding.btnClose.postDelayed({
            binding.btnClose.visibility = View.VISIBLE
        }, 3000)
        return binding.root
    }

    fun setBalance(balance: String) {
       // A balance of "12.3" reads "还有￥12.3元未提现".
       binding.tvBalance.text  = "还有￥${balance}元未提现"
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        // Has no effect when getDialog() returns null.
        getDialog()?.setOnDismissListener(listener)
    }

    override fun isCancelable(): Boolean = false

}
