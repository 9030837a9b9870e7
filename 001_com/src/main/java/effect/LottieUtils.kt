package effect

import com.airbnb.lottie.LottieAnimationView

object LottieUtils {
    /** Stops the animation where it is. */
    fun stopAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
    }
}
