/*
 * Base for single-permission prompts. A subclass names the permission and builds the description
 * text. The one action button either passes permissions to a callback or opens this app's system
 * settings page. Each show method sets the button text, refreshes the description from the current
 * phone-state grant and then shows the dialog.
 */
package ui.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.PermissionDialogBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseDialog
import com.velraria.server.ctsweather.util.PermissionHelper
import permission.PermissionRequester

abstract class PermissionDialog(context: Context) : BaseDialog(context) {
    lateinit var binding: PermissionDialogBinding
    private var permissionCallback: ((Array<String>) -> Unit)? = null
    lateinit var mRequirePermission: String

    /**
     * onInit runs during construction, before a subclass's own property initializers. An override
     * must not depend on those fields.
     */
    init {
        getBaseBinding().container.background = null
        onInit()
    }

    fun setPermissionCallback(call: (Array<String>) -> Unit) {
        this.permissionCallback = call
    }

    /**
     * Returns whether READ_PHONE_STATE is granted right now. When it is not and the context is an
     * Activity, it also starts a request as a side effect, without waiting for the answer.
     */
    fun checkPhoneStatePermission(): Boolean {
        val requirePermission = PermissionHelper.isDenied(getContext(), Manifest.permission.READ_PHONE_STATE)
        val granted = !requirePermission
        // 上下文是 Activity 时才请求权限
        val context = getContext()
        if (!granted && context is Activity) {
            PermissionRequester.request(context, Manifest.permission.READ_PHONE_STATE)
        }
        return granted
    }

    fun createSettingsIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:${getContext().packageName}"))
    }

    fun setTitle(@StringRes title: Int) {
        binding.actionButton.setText(title)

        // 更新描述文本
        val granted = checkPhoneStatePermission()
        binding.descriptionText.text = getDescription(getContext(), granted)
    }

    fun showRequestState() {
        setTitle(R.string.permission_dialog_require_title)

        val granted = checkPhoneStatePermission()
        binding.descriptionText.text = getDescription(getContext(), granted)

        // granted is captured when the dialog is shown. If phone state was missing then, a click
        // passes [mRequirePermission, READ_PHONE_STATE]; otherwise it passes just
        // [mRequirePermission].
        binding.actionButton.setOnClickListener {
            val permissions = mutableListOf<String>().apply {
                add(mRequirePermission)
                if (!granted) {
                    add(Manifest.permission.READ_PHONE_STATE)
                }
            }
            permissionCallback?.invoke(permissions.toTypedArray())
        }
        show()
    }

    fun showSettingsState(activity: Activity, onClickCall: () -> Unit) {
        setTitle(R.string.permission_dialog_open_settings_title)

        binding.actionButton.setOnClickListener {
            activity.startActivity(createSettingsIntent())
            onClickCall.invoke()
        }

        show()
    }

    /**
     * Uses startActivityForResult, so the fragment gets requestCode back in onActivityResult when
     * the user returns from settings. As in showSettingsState, the click does not dismiss the
     * dialog.
     */
    fun showFragmentSettingsState(fragment: Fragment, requestCode: Int, onClickCall: () -> Unit) {
        setTitle(R.string.permission_dialog_open_settings_title)

        binding.actionButton.setOnClickListener {
            fragment.startActivityForResult(createSettingsIntent(), requestCode)
            onClickCall.invoke()
        }

        show()
    }

    override fun createView(root: ViewGroup?): View {
        val inflate = DataBindingUtil.inflate<PermissionDialogBinding>(
            LayoutInflater.from(root!!.context),
            R.layout.dialog_single_permission,
            root,
            false
        )
        binding = inflate

        // mRequirePermission is assigned before onBindingReady, so the hook can use both it and
        // binding. Every show method needs createView to have run first.
        this.mRequirePermission = getPermissionName()
        onBindingReady()

        return binding.root
    }

    open fun onInit() {
    }

    abstract fun getPermissionName(): String

    open fun onBindingReady() {
    }

    abstract fun getDescription(root: Context, granted: Boolean): CharSequence
}
