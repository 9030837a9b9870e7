package n8

import android.content.Context
import android.os.Vibrator

/** Vibrates in short pulses while the shake bonus is being drawn. */
class BonusHelper(context: Context) {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    @Suppress("DEPRECATION")
    fun start() {
        vibrator?.vibrate(longArrayOf(0, 200, 300), 0)
    }

    fun release() {
        vibrator?.cancel()
    }
}
