package anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import app.touch.PressAlphaTouchListener
import com.airbnb.lottie.LottieAnimationView

object ViewAnimator {
    /** Lets the view bob up and down by index px for good, one cycle per duration ms. */
    fun bounce(view: View, index: Float, duration: Long) {
        ObjectAnimator.ofFloat(view, "translationY", 0f, -index, 0f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /** Dims the view while pressed; returns it for its click listener. */
    fun pressEffect(view: View): View {
        view.setOnTouchListener(PressAlphaTouchListener())
        return view
    }

    /** As pressEffect, with the view's Lottie animation playing in a loop. */
    fun pressEffectWithLottie(view: View, lottieView: LottieAnimationView): View {
        lottieView.loop(true)
        lottieView.playAnimation()
        return pressEffect(view)
    }
}
