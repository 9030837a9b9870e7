package com.mars.library.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts with the app's texts.
 */
object Toaster {

    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
