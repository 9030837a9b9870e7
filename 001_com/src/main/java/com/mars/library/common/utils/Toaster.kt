package com.mars.library.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast with the given text.
 */
object Toaster {

    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
