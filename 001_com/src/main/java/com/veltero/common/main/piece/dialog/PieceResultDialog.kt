package com.veltero.common.main.piece.dialog

import android.content.Context
import com.veltero.common.main.piece.bean.LotteryResult

/** Pieces won by one draw; returns the tracking detail (the pieces' titles). */
open class PieceResultDialog(context: Context) : PieceDialog(context) {
    init {
        titleView.text = "恭喜获得碎片"
        confirmButton.text = "继续抽奖"
    }

    protected fun bind(vararg pieces: LotteryResult.PieceListDTO): String {
        messageView.text = pieces.joinToString("\n") { "${it.title} 碎片（${it.pieces}/${it.maxPieces}）" }
        return pieces.joinToString(",") { it.title }
    }
}
