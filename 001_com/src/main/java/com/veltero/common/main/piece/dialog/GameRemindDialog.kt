package com.veltero.common.main.piece.dialog

import android.content.Context

/** How the jigsaw game is played, shown once. */
class GameRemindDialog(context: Context) : PieceDialog(context) {
    init {
        titleView.text = "玩法说明"
        messageView.text = "每天可免费抽碎片，看视频或打卡可得宝石，5宝石可再抽一次。集齐一件奖品的全部碎片即可兑换。"
        confirmButton.text = "开始抽奖"
    }
}
