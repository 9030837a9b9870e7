package com.veltero.common.main.piece.dialog

import android.content.Context

/** Gems received: type 1 from a video, 2 from the check-in. */
class JewelDialog(context: Context) : PieceDialog(context) {
    init {
        confirmButton.text = "去抽碎片"
    }

    fun setCount(count: Int) {
        messageView.text = "+$count 宝石"
    }

    fun setType(type: Int) {
        titleView.text = if (type == 2) "打卡奖励" else "视频奖励"
    }
}
