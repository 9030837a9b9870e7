/*
 * Base for data-bound dialog fragments. Subclasses supply the layout id, the view-model class and
 * the view setup. The base inflates the binding, gets a view model scoped to this fragment and
 * then calls initViews.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velraria.server.ctsweather.R

abstract class BaseDialogFragment<VM : ViewModel, Binding : ViewDataBinding> : DialogFragment() {

    lateinit var binding: Binding
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_style)
    }

    /**
     * AndroidX calls this while building the layout inflater, before onCreateView. So
     * onDialogReady runs before binding and viewModel are assigned and must not read them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        onDialogReady(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // binding and viewModel are both set before initViews, so initViews may rely on either.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = ViewModelProvider(this).get(getViewModelClass())

        initViews()

        return binding.root
    }

    abstract fun onDialogReady(dialog: Dialog)

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>
    abstract fun initViews()

    fun show2(activity: FragmentActivity, tag: String) {
        this.show(activity.supportFragmentManager, tag)
    }
}
