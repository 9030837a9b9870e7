/*
 * Reuses the reward popup unchanged except for its own ad placement key.
 */
package app.ad.reward

import android.app.Activity

class WithdrawCashDialog(mContext: Activity) : NativeExpressRewardDialog(mContext) {


    override fun getPlacementId(): String {
        return "withdraw_cash_native_express"
    }

}
