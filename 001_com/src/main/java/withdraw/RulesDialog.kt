/*
 * Shows a plain system alert with fixed rules text and one button; the button has no listener, so
 * a tap only closes the alert.
 */
package withdraw

import android.app.AlertDialog
import android.content.Context

/** The rules of the charging rewards. */
class RulesDialog(private val context: Context) {
    fun showDialog() {
        AlertDialog.Builder(context)
            .setTitle("活动规则")
            .setMessage("1. 充电时可领取充电奖励，每日次数有限。\n2. 未充电时可观看视频开启5分钟体验充电。\n3. 金币按比例折算为现金余额，可申请提现，7个工作日内到账。")
            .setPositiveButton("知道了", null)
            .show()
    }
}
