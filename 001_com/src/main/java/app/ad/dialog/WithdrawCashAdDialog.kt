/*
 * Same reward dialog as its parent, only with another ad position string.
 */
package app.ad.dialog

import android.app.Activity

class WithdrawCashAdDialog(mContext: Activity) : LuckyAwardAdDialog(mContext) {

    override fun getAdPosition() = "withdraw_cash_native_express"
}
