package com.mars.library.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts with the app's texts; no message, no toast.
 */
object Toaster {

    @JvmStatic
    fun show(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
