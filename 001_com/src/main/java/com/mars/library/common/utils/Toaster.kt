package com.mars.library.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts; a null context shows nothing.
 */
object Toaster {
    fun show(context: Context?, text: String) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
