package com.veltero.common.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velraria.server.ctsweather.R
import com.veltero.common.main.battery.WzBatteryFragment

/**
 * Host of the reward pages: one page per tab, a bottom bar to switch, and the flags the pages
 * hand each other (a recharge asked for from the battery page).
 */
class WzMainActivity : AppCompatActivity() {
    private var chargeRequested = false
    private var currentTab = ""

    private val tabs = linkedMapOf<String, () -> Fragment>(
        TAB_BATTERY to { WzBatteryFragment.newInstance(null) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_wz)
        for ((tab, _) in tabs) {
            val button = TextView(this)
            button.text = TAB_TITLES[tab] ?: tab
            button.setPadding(48, 24, 48, 24)
            button.setOnClickListener { jumpToTab(tab, "bottom_bar") }
            findViewById<android.widget.LinearLayout>(R.id.wz_bottom_bar)!!.addView(button)
        }
        jumpToTab(intent.getStringExtra(EXTRA_TAB) ?: TAB_BATTERY, "start")
    }

    /** Shows the tab's page; a tab with no page here is left alone. */
    fun jumpToTab(tab: String, from: String) {
        val page = tabs[tab] ?: return
        if (tab == currentTab) return
        currentTab = tab
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { transaction.hide(it) }
        val existing = manager.findFragmentByTag(tab)
        if (existing != null) transaction.show(existing)
        else transaction.add(R.id.wz_container, page().apply { arguments = Bundle().apply { putString("from", from) } }, tab)
        transaction.commitAllowingStateLoss()
    }

    fun isChargeRequested(): Boolean = chargeRequested

    fun setChargeRequested(requested: Boolean) {
        chargeRequested = requested
    }

    fun setBottomNavVisibility(visibility: Int) {
        findViewById<View>(R.id.wz_bottom_bar)!!.visibility = visibility
    }

    fun showShakeBonus() {
    }

    companion object {
        const val EXTRA_TAB = "tab"
        const val TAB_BATTERY = "tab_battery"
        private val TAB_TITLES = mapOf(TAB_BATTERY to "充电赚钱", "tab_phone" to "集碎片", "tab_red_packet" to "红包")
    }
}
