package com.veltero.common.main.piece.dialog

import android.content.Context
import com.veltero.common.main.piece.bean.LotteryResult

/** The draw in progress; showResult ends it, and confirming hands the result on (takeResult). */
class DialogLuckyPiece(context: Context) : PieceDialog(context) {
    private var result: LotteryResult? = null

    init {
        setCancelable(false)
        reset()
    }

    fun reset() {
        result = null
        titleView.text = "幸运抽碎片"
        messageView.text = "抽奖中…"
        confirmButton.text = "查看结果"
        confirmButton.isEnabled = false
    }

    /** A null result is a failed draw: it can only be closed. */
    fun showResult(result: LotteryResult?) {
        this.result = result
        messageView.text = if (result == null) "出错啦～请重试！" else "抽奖完成"
        confirmButton.isEnabled = result != null
    }

    fun takeResult(): LotteryResult? {
        val taken = result
        result = null
        return taken
    }
}
