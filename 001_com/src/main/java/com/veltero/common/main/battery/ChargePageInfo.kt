package com.veltero.common.main.battery

/**
 * /wzapp/charge/page-info: balance in cents, new-user and check-in state, bubbles and the daily
 * stocks of the charging rewards.
 */
class ChargePageInfo {
    var newUserReward: Boolean = false
    var checkin: Boolean = false
    var account: AccountDTO? = null
    var bubble: List<BubbleDTO>? = null
    var charge_award_stock: Int = 0
    var charge_fake_stock: Int = 0
    var shack_bonus_stock: Int = 0

    class AccountDTO {
        var balanceCNY: Long = 0
        var balanceCoins: Long = 0
    }

    class BubbleDTO {
        var id: Int = 0
        var type: Int = 0
        var position: Int = 0
        var redEnvelopeId: Int = 0
    }
}
