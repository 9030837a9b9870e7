/*
 * Called after a PieceDialog's close button has dismissed the dialog.
 */
package com.veltero.common.main.piece.dialog

interface OnCloseListener {
    fun onClose()
}
