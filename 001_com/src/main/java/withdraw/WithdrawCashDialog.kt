/*
 * Builds the panel in code, with no layout file: a balance line, a close button and a history
 * link, stacked vertically. The balance is read once, when the view is created, from the shared
 * UserViewModel. A later change to the account shows only after the view is rebuilt. onDismiss
 * runs the callback for a tap on the close button and for any other dismissal.
 */
package withdraw

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.veltero.common.main.UserViewModel
import java.math.BigDecimal

/**
 * The cash withdraw entry: the balance that can be withdrawn; "jump" says where it was opened
 * from. The dismiss callback runs when it closes.
 */
class WithdrawCashDialog : DialogFragment() {
    /**
     * Held only in memory, so after the fragment is recreated it is null and closing runs nothing.
     */
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setBackgroundColor(Color.parseColor("#FFF4E0"))
        // Padding is in raw pixels, not dp.
        content.setPadding(48, 48, 48, 48)
        val balance = TextView(context)
        // The balance is kept in cents; a missing account or value counts as 0.
        val cents = UserViewModel.getInstance().accountInfoLiveData.value?.CNY ?: 0
        // Exact division by 100 never needs more than two decimals, so setScale(2) needs no
        // rounding mode: 12345 becomes 123.45, 500 becomes 5.00 and 0 becomes 0.00.
        balance.text = "可提现余额 ¥" + BigDecimal(cents).divide(BigDecimal(100)).setScale(2)
        balance.textSize = 18f
        balance.setTextColor(Color.parseColor("#5D4037"))
        val close = TextView(context)
        close.text = "知道了"
        close.setTextColor(Color.WHITE)
        close.setBackgroundColor(Color.parseColor("#E53935"))
        close.setPadding(64, 20, 64, 20)
        // Allowing state loss keeps a tap after the activity has saved its state from throwing.
        close.setOnClickListener { dismissAllowingStateLoss() }
        val history = TextView(context)
        history.text = "提现记录"
        history.setPadding(64, 20, 64, 20)
        // The history page opens on top of the dialog, which stays open behind it.
        history.setOnClickListener { startActivity(Intent(context, WithdrawHistoryActivity::class.java)) }
        content.addView(balance)
        content.addView(close)
        content.addView(history)
        return content
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
