// A small working replacement for the view extensions of Simple Mobile Tools' commons library
// (not served by a registry): only the members the app calls.
package com.simplemobiletools.commons.extensions

import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE
