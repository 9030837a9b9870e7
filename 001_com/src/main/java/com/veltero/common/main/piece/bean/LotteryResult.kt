package com.veltero.common.main.piece.bean

/** A draw or gem reward: the gem balance, gems won, coins won and the pieces won. */
class LotteryResult {
    var balanceGems: Int = 0
    var gems: Int = 0
    var coins: Int = 0
    var pieceList: List<PieceListDTO>? = null

    class PieceListDTO {
        var goodsId: Int = 0
        var title: String = ""
        var pieces: Int = 0
        var maxPieces: Int = 0
    }
}
