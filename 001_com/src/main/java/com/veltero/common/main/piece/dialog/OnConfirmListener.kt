package com.veltero.common.main.piece.dialog

interface OnConfirmListener {
    /** isAuto: confirmed by a countdown rather than a tap. */
    fun onConfirm(isAuto: Boolean)
}
