/*
 * Shows the GPS prompt layout and leaves the open button's action to the caller.
 */
package ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.OpenGpsDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog

class OpenGpsDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: OpenGpsDialogBinding

    init {
        getBaseBinding().container.background = null
    }

    override fun createView(root: ViewGroup?): View {
        val inflate = DataBindingUtil.inflate<OpenGpsDialogBinding>(
            LayoutInflater.from(root!!.context),
            R.layout.dialog_open_gps,
            root,
            false
        )
        binding = inflate
        return binding.root
    }

    /**
     * Must follow createView, since binding is lateinit. Until this is called the open button has
     * no listener, and the given listener must dismiss the dialog itself if that is wanted.
     */
    fun setOpenListener(listener: View.OnClickListener) {
        binding.openButton.setOnClickListener(listener)
    }
}
