/*
 * Binds OperationResult options to rows. The success flag decides whether a row looks enabled and
 * gets a press effect, and every row reports clicks to selectListener.
 */
package com.velraria.server.ctsweather.function.mycar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.home.car.OperationResult
import app.weather.callback.OnCarSelectedListener
import effect.ButtonTouchEffect

class CharcterOptionAdapter : BaseQuickAdapter<OperationResult, BaseViewHolder>(R.layout.item_charcter_option) {
    var selectListener: OnCarSelectedListener? = null

    override fun convert(holder: BaseViewHolder, item: OperationResult) {
        // 设置标题
        holder.setText(R.id.title, item.message)
        // 根据 success 设置按压效果或置灰
        if (item.success) {
            val touch = ButtonTouchEffect()
            touch.pressedAlpha = 0.4f
            holder.getView<View>(R.id.title).setAlpha(1f)
            holder.getView<View>(R.id.title).setOnTouchListener(touch)

        } else {
            holder.getView<View>(R.id.title).setAlpha(0.4f)
            holder.getView<View>(R.id.title).setOnTouchListener(null)
        }
        // 点击事件
        holder.getView<View>(R.id.title).setOnClickListener {
            if (selectListener != null) {
                selectListener!!.onCarSelected(item)
            }
        }
    }
}
