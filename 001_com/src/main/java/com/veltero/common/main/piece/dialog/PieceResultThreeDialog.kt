/*
 * Result dialog for a draw that won three pieces, shown in argument order.
 */
package com.veltero.common.main.piece.dialog

import android.content.Context
import com.veltero.common.main.piece.bean.LotteryResult

class PieceResultThreeDialog(context: Context) : PieceResultDialog(context) {
    /**
     * Returns the three titles joined by commas, e.g. "A,B,C".
     */
    fun bindAwards(first: LotteryResult.PieceListDTO, second: LotteryResult.PieceListDTO, third: LotteryResult.PieceListDTO): String =
        bind(first, second, third)
}
