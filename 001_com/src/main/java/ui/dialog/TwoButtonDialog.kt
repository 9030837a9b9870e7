/*
 * Two-button dialog whose text and listeners the caller sets after creation. The primary button
 * dismisses it by default.
 */
package ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TwoButtonDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog

class TwoButtonDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: TwoButtonDialogBinding

    init {
        getBaseBinding().container.background = null
    }

    /**
     * Replaces the default dismiss listener set in createView. The new listener must dismiss the
     * dialog itself if it should close.
     */
    fun setPrimaryListener(listener: View.OnClickListener) {
        binding.primaryButton.setOnClickListener(listener)
    }

    /**
     * The secondary button has no listener until this is called.
     */
    fun setSecondaryListener(listener: View.OnClickListener) {
        binding.secondaryButton.setOnClickListener(listener)
    }

    /**
     * Null arguments leave the current text in place, so a caller can update only some fields. All
     * three setters need createView to have run first.
     */
    fun setContent(title: String?, content: String?, buttonText: String?) {
        title?.let {
            binding.titleText.text = it
        }
        content?.let {
            binding.secondaryButton.text = it
        }
        setButtonText(buttonText)
    }

    fun setButtonText(text: String?) {
        text?.let {
            binding.primaryButton.text = it
        }
    }

    override fun createView(root: ViewGroup?): View {
        val inflate = DataBindingUtil.inflate<TwoButtonDialogBinding>(
            LayoutInflater.from(root!!.context), R.layout.dialog_two_button, root, false
        )
        binding = inflate
        binding.primaryButton.setOnClickListener(::handleButtonClick)
        return binding.root
    }

    private fun handleButtonClick(view: View) {
        dismiss()
    }
}
