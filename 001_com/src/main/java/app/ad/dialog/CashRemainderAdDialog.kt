/*
 * Shows a non-cancelable dialog with the user's unwithdrawn balance, a continue button and a close
 * icon that appears only after 3 seconds. createView inflates the binding and wires both controls,
 * and the setters below all write to that binding, so they must run after createView.
 */
package app.ad.dialog

import com.velraria.server.ctsweather.R
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.DialogCashRemainderBinding
import app.touch.PressAlphaTouchListener
import com.velraria.server.ctsweather.common.base.BaseDialog

class CashRemainderAdDialog(mContext: Context) : BaseDialog(mContext) {
    /**
     * Assigned in createView; calling any setter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCashRemainderBinding

    init {
        // Clears the base container's background drawable, so the background comes from the
        // inflated layout.
        getBaseBinding().container.background = null
    }

    override fun createView(parent: ViewGroup?): View {
        initWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_today_had_finish, parent, false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvContinueMakeMoney.setOnTouchListener(PressAlphaTouchListener())

        // 关闭按钮 3 秒后才显示
        binding.ivClose.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so nothing shifts when
        // showCloseButton makes it visible 3000 ms later.
        binding.ivClose.postDelayed(
            { showCloseButton() },
            3000
        )

        return binding.root
    }

    override fun isCancelable() = false

    private fun showCloseButton() {
        binding.ivClose.visibility = View.VISIBLE
    }

    fun setBalanceText(balance: String) {
        // For balance "12.50" the text reads 还有￥12.50元未提现; the string is inserted as given, with
        // no formatting.
        binding.tvNoCashDeposit.text = "还有￥${balance}元未提现"
    }

    fun setContinueClickListener(listener: View.OnClickListener) {
        binding.tvContinueMakeMoney.setOnTouchListener(PressAlphaTouchListener())
        // Dismisses first, then forwards the click, so the listener runs after the dismissal has
        // been requested.
        binding.tvContinueMakeMoney.setOnClickListener {
            dismiss()
            listener.onClick(it)
        }
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        // If dialog is null, the safe call does nothing and the listener is never attached, so
        // call this only after the dialog exists.
        dialog?.setOnDismissListener(listener)
    }
}
