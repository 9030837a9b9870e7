/*
 * Confirmation dialog for a fully collected award. position keeps the index given to setPosition,
 * so the confirm handler can read it back.
 */
package com.veltero.common.main.piece.dialog

import android.content.Context
import com.veltero.common.main.piece.bean.PiecePageInfo

/** An award whose pieces are all collected: confirm it, or close. */
class AwardConfirmDialog(context: Context) : PieceDialog(context) {
    var position = 0
        private set

    init {
        titleView.text = "恭喜集齐碎片"
        confirmButton.text = "确认兑换"
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setAward(award: PiecePageInfo.AwardListDTO) {
        messageView.text = "${award.title}（${award.pieces}/${award.maxPieces}）"
    }

    fun setVisible(visible: Boolean) {
        // Dismisses only while showing, so hiding a dialog that was never shown does nothing.
        if (visible) show() else if (isShowing) dismiss()
    }
}
