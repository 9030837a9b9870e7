/*
 * Blocking confirmation dialog: neither an outside touch nor the back key closes it. It stays up
 * until code closes it, such as the listener passed to setConfirmListener.
 */
package ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ConfirmDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog

class ConfirmDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: ConfirmDialogBinding

    init {
        getBaseBinding().container.background = null
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun createView(root: ViewGroup?): View {
        val inflate = DataBindingUtil.inflate<ConfirmDialogBinding>(
            LayoutInflater.from(root!!.context),
            R.layout.dialog_confirm_stop,
            root,
            false
        )
        binding = inflate
        getDialog()?.setCancelable(false)

        // 禁用对话框动画
        getDialog()?.window?.setWindowAnimations(0)

        initWindow()
        return binding.root
    }

    /**
     * binding is lateinit and set in createView, so calling this earlier throws. The button has no
     * other listener, so the passed listener must dismiss the dialog itself if that is wanted.
     */
    fun setConfirmListener(listener: View.OnClickListener) {
        binding.confirmButton.setOnClickListener(listener)
    }
}
