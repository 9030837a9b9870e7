package loading

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A small progress dialog over the activity. */
class LoadingDialog(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun showLoading(cancelable: Boolean) {
        if (activity.isFinishing) return
        val d = dialog ?: Dialog(activity).also {
            it.setContentView(ProgressBar(activity))
            dialog = it
        }
        d.setCancelable(cancelable)
        if (!d.isShowing) d.show()
    }

    fun hideLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
