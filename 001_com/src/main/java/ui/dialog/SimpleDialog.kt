/*
 * Shows a progress layout with no buttons or listeners of its own.
 */
package ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ProgressBindingBase
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog

class SimpleDialog(context: Context) : BaseDialog(context) {
    override fun createView(root: ViewGroup?): View {
        // Unlike the other BaseDialog subclasses here, this one clears the container background
        // inside createView rather than in init.
        getBaseBinding().container.background = null
        val inflate = DataBindingUtil.inflate<ProgressBindingBase>(
            LayoutInflater.from(root!!.context),
            R.layout.app_dialog_progress,
            root,
            false
        )
        return inflate.root
    }
}
