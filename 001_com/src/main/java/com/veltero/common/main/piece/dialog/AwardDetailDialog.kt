/*
 * Detail dialog for one award, placed just under its cell.
 */
package com.veltero.common.main.piece.dialog

import android.content.Context
import android.view.Gravity
import com.veltero.common.main.piece.bean.PiecePageInfo

/** The details of one award, shown by its grid cell. */
class AwardDetailDialog(context: Context) : PieceDialog(context) {

    init {
        confirmButton.text = "知道了"
    }

    fun setAnchorBounds(x: Int, y: Int, width: Int, height: Int) {
        // With TOP|START, x and y count from the screen's top-left. y + height puts the dialog's
        // top at the cell's bottom, so a cell at y 400 and 120 high gives 520.
        window?.setGravity(Gravity.TOP or Gravity.START)
        window?.attributes = window?.attributes?.apply {
            this.x = x
            this.y = y + height
        }
    }

    fun setAward(award: PiecePageInfo.AwardListDTO) {
        titleView.text = award.title
        messageView.text = "已集 ${award.pieces}/${award.maxPieces} 片，集齐即可兑换"
    }
}
