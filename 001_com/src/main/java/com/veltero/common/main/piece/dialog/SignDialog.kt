/*
 * Gem dialog with two choices: the inherited confirm button as the video (1) and an added green
 * button as the check-in (2). Each button is disabled once today's count reaches its max. Either
 * button dismisses and passes its number to the choice listener.
 */
package com.veltero.common.main.piece.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

/** Ways to get gems: 1 a video, 2 the daily check-in, each with today's progress. */
class SignDialog(context: Context) : PieceDialog(context) {
    private val signButton = TextView(context)
    private var onChoice: ((Int) -> Unit)? = null

    init {
        titleView.text = "获取宝石"
        signButton.setTextColor(Color.WHITE)
        signButton.setBackgroundColor(Color.parseColor("#43A047"))
        signButton.setPadding(64, 20, 64, 20)
        content.addView(signButton)
        // Replaces PieceDialog's confirm handler, so this dialog never calls OnConfirmListener.
        confirmButton.setOnClickListener { choose(1) }
        signButton.setOnClickListener { choose(2) }
    }

    private fun choose(choice: Int) {
        dismiss()
        onChoice?.invoke(choice)
    }

    fun setRewardProgress(current: Int, max: Int, contribute: Int) {
        confirmButton.text = "看视频 +$contribute 宝石（$current/$max）"
        // At 3/3 the button is disabled, and a max of 0 disables it from the start.
        confirmButton.isEnabled = current < max
    }

    fun setSignProgress(current: Int, max: Int, contribute: Int) {
        signButton.text = "打卡 +$contribute 宝石（$current/$max）"
        signButton.isEnabled = current < max
    }

    fun setOnChoiceListener(listener: (Int) -> Unit) {
        onChoice = listener
    }
}
