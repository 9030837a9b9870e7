/*
 * Binds OperationResult options to province rows. Each title reports clicks to selectListener, and
 * success decides the press effect and the opacity.
 */
package com.velraria.server.ctsweather.function.mycar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.home.car.OperationResult
import app.weather.callback.OnCarSelectedListener
import effect.ButtonTouchEffect

class ProvinceOptionAdapter : BaseQuickAdapter<OperationResult, BaseViewHolder>(R.layout.item_province_option) {
    var selectListener: OnCarSelectedListener? = null


    override fun convert(holder: BaseViewHolder, item: OperationResult) {
        holder.setText(R.id.title, item.message)
        // Set for every item, so unsuccessful rows are still sent to the listener, but only when
        // selectListener is non-null.
        holder.getView<View>(R.id.title).setOnClickListener {
            if (selectListener != null) {
                selectListener!!.onCarSelected(item)
            }
        }
        // Only successful rows get the 0.4 press-alpha touch effect. Failed rows have it cleared,
        // so a recycled holder cannot keep it.
        if (item.success) {
            val touch = ButtonTouchEffect()
            touch.pressedAlpha = 0.4f
            holder.getView<View>(R.id.title).setOnTouchListener(touch)

        } else {
            holder.getView<View>(R.id.title).setAlpha(0.4f)
            holder.getView<View>(R.id.title).setOnTouchListener(null)
        }

        // This resets successful rows to full opacity. Without it, a holder recycled from a failed
        // row would stay at 0.4.
        if(item.success){
            holder.getView<View>(R.id.title).alpha = 1.0f
        }else{
            holder.getView<View>(R.id.title).alpha = 0.4f
        }
    }
}
