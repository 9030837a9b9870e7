/*
 * Result dialog for a draw that won one piece.
 */
package com.veltero.common.main.piece.dialog

import android.content.Context
import com.veltero.common.main.piece.bean.LotteryResult

class PieceResultOneDialog(context: Context) : PieceResultDialog(context) {
    /**
     * Returns that piece's title as the tracking detail.
     */
    fun bindAward(piece: LotteryResult.PieceListDTO): String = bind(piece)
}
