/*
 * Builds a bottom bar with one button per tabs entry and shows one tab page at a time in the
 * container, adding each page once and hiding the rest. Its public methods let other code switch
 * tabs, hide the bar, share the recharge flag and start the shake bonus. The shake bonus chains a
 * sensor, dialogs, a reward video and a POST to the app API.
 */
package com.veltero.common.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velraria.server.ctsweather.R
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.veltero.common.main.ads.AdsCallback
import com.veltero.common.main.ads.RewardImpl
import com.veltero.common.main.battery.ChargeRewardBean
import com.veltero.common.main.battery.ShakeRedPackManager
import com.veltero.common.main.battery.WzBatteryFragment
import com.veltero.common.main.network.ApiClient
import com.veltero.common.main.piece.PieceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sensor.SensorShakeManager
import java.io.IOException

/**
 * Host of the reward pages: one page per tab, a bottom bar to switch, and the flags the pages
 * hand each other (a recharge asked for from the battery page).
 */
class WzMainActivity : AppCompatActivity() {
    /**
     * Only the accessors below touch it; this class never acts on it.
     */
    private var chargeRequested = false
    /**
     * Empty at start, so the first jumpToTab to a known tab goes ahead.
     */
    private var currentTab = ""
    /**
     * Never cleared here, so after the first showShakeBonus every later call returns early.
     */
    private var shakeManager: ShakeRedPackManager? = null

    /**
     * Insertion order sets the button order. The values are factories, so a page is built only
     * when it is first shown.
     */
    private val tabs = linkedMapOf<String, () -> Fragment>(
        TAB_BATTERY to { WzBatteryFragment.newInstance(null) },
        TAB_PHONE to { PieceFragment.newInstance(null) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_wz)
        // The reward pages' API knows the user by the uid of this login.
        UserViewModel.getInstance().startLogin()
        for ((tab, _) in tabs) {
            val button = TextView(this)
            button.text = TAB_TITLES[tab] ?: tab
            button.setPadding(48, 24, 48, 24)
            button.setOnClickListener { jumpToTab(tab, "bottom_bar") }
            findViewById<android.widget.LinearLayout>(R.id.wz_bottom_bar)!!.addView(button)
        }
        // A missing extra falls back to the battery tab; an unknown key finds no factory and shows
        // no page.
        jumpToTab(intent.getStringExtra(EXTRA_TAB) ?: TAB_BATTERY, "start")
    }

    /** Shows the tab's page; a tab with no page here is left alone. */
    fun jumpToTab(tab: String, from: String) {
        val page = tabs[tab] ?: return
        if (tab == currentTab) return
        currentTab = tab
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Hides every fragment the manager holds, not only the tab pages.
        manager.fragments.forEach { transaction.hide(it) }
        // The tag lookup reuses a page added before, including one restored after recreation,
        // instead of adding a duplicate.
        val existing = manager.findFragmentByTag(tab)
        // A new page gets the caller's from argument; later jumps never update it.
        if (existing != null) transaction.show(existing)
        else transaction.add(R.id.wz_container, page().apply { arguments = Bundle().apply { putString("from", from) } }, tab)
        // Does not throw after state is saved, but the switch may then be lost on recreation.
        transaction.commitAllowingStateLoss()
    }

    fun isChargeRequested(): Boolean = chargeRequested

    fun setChargeRequested(requested: Boolean) {
        chargeRequested = requested
    }

    fun setBottomNavVisibility(visibility: Int) {
        findViewById<View>(R.id.wz_bottom_bar)!!.visibility = visibility
    }

    /**
     * Listens for a shake while the page offers the shake bonus: a shake shows the loading dialog,
     * then the red packet; opening it claims the bonus (a reward video, then the server's reward)
     * and shows the coins.
     */
    fun showShakeBonus() {
        if (shakeManager != null) return
        val manager = ShakeRedPackManager()
        val sensor = SensorShakeManager(this) { manager.showLoadingDialog() }
        manager.init(supportFragmentManager, "shakeRedPack", sensor)
        manager.listener = object : ShakeRedPackManager.ShakeRedPackListener {
            override fun onCloseConfirmed() = claimShakeBonus(manager)
            override fun onCloseCancelled() {}
            override fun onOpenConfirmed() = UserViewModel.getInstance().requestAccountInfo()
            override fun onOpenCancelled() = UserViewModel.getInstance().requestAccountInfo()
        }
        shakeManager = manager
        sensor.start()
    }

    private fun claimShakeBonus(manager: ShakeRedPackManager) {
        // The video callback's params become the POST body, so a failed video or null params ends
        // here with no request sent.
        RewardImpl().load(this, SHAKE_BONUS_PAGE, AdsCallback { success, params ->
            if (!success || params == null) {
                manager.stopShakeSensor()
                ToastUtils.showShort("奖励领取失败")
                return@AdsCallback
            }
            // Tied to the activity: if it is destroyed, the coroutine is cancelled and no dialog
            // or toast follows.
            lifecycleScope.launch {
                val reward = withContext(Dispatchers.IO) {
                    try {
                        val answer = ApiClient.post("/wzapp/charge/reward", params)
                        // Needs both HTTP 200 and API code 0; status 200 with code 1 gives null
                        // and the failure toast.
                        if (answer.first == 200 && answer.second.code == 0) {
                            Gson().fromJson(answer.second.data.toString(), ChargeRewardBean::class.java)
                        } else null
                    } catch (e: IOException) {
                        null
                    }
                }
                if (reward != null) manager.showOpenDialog(reward) else {
                    manager.stopShakeSensor()
                    ToastUtils.showShort("奖励领取失败")
                }
            }
        })
    }

    companion object {
        const val EXTRA_TAB = "tab"
        const val TAB_BATTERY = "tab_battery"
        const val TAB_PHONE = "tab_phone"
        const val SHAKE_BONUS_PAGE = "shake_bonus_reward_video"
        /**
         * "tab_red_packet" has a title but no factory in tabs, so it gets no button.
         */
        private val TAB_TITLES = mapOf(TAB_BATTERY to "充电赚钱", "tab_phone" to "集碎片", "tab_red_packet" to "红包")
    }
}
