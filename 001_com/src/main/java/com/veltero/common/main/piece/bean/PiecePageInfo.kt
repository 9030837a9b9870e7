package com.veltero.common.main.piece.bean

/**
 * /wzapp/piece/page-info: gem balance, today's draws and gem videos, the awards whose pieces can
 * be collected, and the seconds left in the activity (expire).
 */
class PiecePageInfo {
    var balanceGems: Int = 0
    var freeLottery: Int = 0
    var freeLotteryMax: Int = 0
    var rewardCount: Int = 0
    var maxRewardCount: Int = 0
    var signCount: Int = 0
    var maxSignCount: Int = 0
    var signGems: Int = 0
    var expire: Int = 0
    var exhibitsImages: String? = null
    var awardList: List<AwardListDTO>? = null

    class AwardListDTO {
        var goodsId: Int = 0
        var title: String = ""
        var pieces: Int = 0
        var maxPieces: Int = 0
    }
}
