/*
 * Binds each charging-pile info item to a list row, showing its title and its content lines.
 */
package com.velraria.server.ctsweather.function.battery

import com.velraria.server.ctsweather.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import nano.ChargePile

class BatteryAdapter : BaseQuickAdapter<ChargePile.ChargePileInfo, BaseViewHolder>(R.layout.item_battery_info) {
    override fun convert(holder: BaseViewHolder, item: ChargePile.ChargePileInfo) {
        holder.setText(R.id.title, item.title)
        val sb = StringBuffer()
        // Puts a blank line between each pair of entries and nothing after the last one, so an
        // empty list shows empty text.
        for ((index, str) in item.contentDicList.withIndex()) {
            sb.append(str)
            if (index < item.contentDicList.size - 1) {
                sb.append("\n")
                sb.append("\n")
            }
        }
        holder.setText(R.id.content, sb.toString())
    }
}
