package com.veltero.common.main.battery.dialog

import android.animation.Animator

class StartAnimEndListener(
    private val dialog: ShakeRedPackCloseDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    /**
     * The timeout counts as a close: it notifies onClose just like a red packet tap, then
     * dismisses.
     */
    override fun onAnimationEnd(animator: Animator) {
        dialog.listener?.onClose()
        dialog.dismiss()
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
