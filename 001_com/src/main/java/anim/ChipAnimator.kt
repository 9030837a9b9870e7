package anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object ChipAnimator {
    /** Lets the view float up and down for good, starting after delay ms. */
    fun startFloating(view: View, delay: Long = 0L) {
        ObjectAnimator.ofFloat(view, "translationY", 0f, -12f, 0f).apply {
            duration = 2000
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
