/*
 * Ends the shake red-pack dialog when its fade-out finishes by reporting onClose and then
 * dismissing it.
 */
package com.veltero.common.main.battery.dialog

import android.animation.Animator

class StartAnimEndListener(
    private val dialog: ShakeRedPackCloseDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    /**
     * Set on cancel, so the onAnimationEnd call that Android delivers after a cancel returns
     * without acting.
     */
    private var canceled = false

    override fun onAnimationEnd(animator: Animator) {
        if (canceled) return
        dialog.listener?.onClose()
        dialog.dismiss()
    }

    override fun onAnimationCancel(animator: Animator) { canceled = true }
    override fun onAnimationRepeat(animator: Animator) {}
}
