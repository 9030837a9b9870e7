/*
 * Base dialog built in code: a vertical column of close button, title, message and confirm button,
 * in that order. Subclasses set texts in their init blocks and may add views to content below the
 * confirm button or replace the button handlers. Both buttons dismiss first and then call their
 * optional listener. confirm(true) lets a subclass confirm from code.
 */
package com.veltero.common.main.piece.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The jigsaw page's dialogs: a title, a message, a confirm button and a close button. Confirm
 * and close dismiss the dialog and call their listeners.
 */
open class PieceDialog(context: Context) : Dialog(context) {
    protected val content = LinearLayout(context)
    protected val titleView = TextView(context)
    protected val messageView = TextView(context)
    protected val confirmButton = TextView(context)
    protected val closeButton = TextView(context)
    private var confirmListener: OnConfirmListener? = null
    private var closeListener: OnCloseListener? = null

    init {
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setBackgroundColor(Color.parseColor("#FFF4E0"))
        content.setPadding(48, 32, 48, 48)
        closeButton.text = "关闭"
        closeButton.setTextColor(Color.parseColor("#888888"))
        // Dismisses before calling the listener, so the listener already sees isShowing as false.
        closeButton.setOnClickListener {
            dismiss()
            closeListener?.onClose()
        }
        titleView.textSize = 18f
        titleView.setTextColor(Color.parseColor("#5D4037"))
        messageView.setTextColor(Color.parseColor("#5D4037"))
        messageView.setPadding(0, 16, 0, 16)
        confirmButton.setTextColor(Color.WHITE)
        confirmButton.setBackgroundColor(Color.parseColor("#E53935"))
        confirmButton.setPadding(64, 20, 64, 20)
        // A subclass that sets its own handler on confirmButton, as SignDialog does, bypasses
        // confirm and the OnConfirmListener.
        confirmButton.setOnClickListener { confirm(false) }
        content.addView(closeButton)
        content.addView(titleView)
        content.addView(messageView)
        content.addView(confirmButton)
        // The layout is complete in this base init, which runs before any subclass init, so
        // subclasses can set texts and add views at once.
        setContentView(content)
    }

    protected fun confirm(isAuto: Boolean) {
        dismiss()
        confirmListener?.onConfirm(isAuto)
    }

    /**
     * Holds one listener; a second call replaces the first.
     */
    fun setOnConfirmListener(listener: OnConfirmListener) {
        confirmListener = listener
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        closeListener = listener
    }
}
