package com.veltero.common.main.battery.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.velraria.server.ctsweather.common.base.BaseViewModel

/**
 * A dialog fragment over the layout of getLayoutRes, bound to binding, with a view model of
 * getBaseClass. Subclasses set gravity, dialog flags and window.
 */
abstract class BaseBindingDialog<VM : BaseViewModel, B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutRes(): Int

    abstract fun getBaseClass(): Class<VM>

    open fun getGravity(): Int = Gravity.CENTER

    open fun configureDialog(dialog: Dialog?) {}

    open fun configureWindow(window: Window?) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        configureDialog(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(getBaseClass())
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(getGravity())
        configureWindow(window)
    }

    /**
     * Adds the dialog at once, so that a dismiss right after it takes effect; a dismiss still
     * queued is applied first, so that the same instance shows again.
     */
    fun showDialog(manager: FragmentManager, tag: String) {
        if (manager.isDestroyed) return
        manager.executePendingTransactions()
        if (isAdded) return
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String) = showDialog(manager, tag)

    /** Shown and its activity alive. */
    fun isActive(): Boolean = isAdded && !isRemoving && activity?.isFinishing == false
}
