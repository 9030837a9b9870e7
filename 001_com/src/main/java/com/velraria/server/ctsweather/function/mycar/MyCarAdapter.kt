/*
 * Shows the user's cars with VIN, engine number, registration date, a formatted plate and a
 * power-type badge. The index of a tapped checkbox is passed to listener.
 */
package com.velraria.server.ctsweather.function.mycar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.home.car.Car
import app.weather.callback.OnIndexChangedListener

/**
 * 我的爱车适配器
 *
 */
class MyCarAdapter : BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_my_car) {
    var listener: OnIndexChangedListener? = null

    override fun convert(holder: BaseViewHolder, item: Car) {
        holder.setText(R.id.tv_carname, item.vin)
        holder.setText(R.id.tv_engineno, item.engineNo)
        // The date parts are joined without padding, so 2020, 3 and 5 give "2020-3-5".
        holder.setText(R.id.tv_regdate, item.registerYear.toString() + "-" + item.registerMonth + "-" + item.registerDay)
        // Type 1 gets the dark-green "燃油" badge and type 2 the green "新能源" badge. Other types
        // leave tv_carno and tv_type as the recycled holder last had them.
        if (item.resolvePowerType() == 1) {
            val oilCarNo = item.oilCarNo
            // Takes the first two characters as the province prefix, so "AB12345" is shown as
            // "AB∙12345". The plate must have at least two characters, or substring throws.
            val province = oilCarNo.substring(0, 2)
            val carno = item.oilCarNo.substring(2)
            holder.setText(
                R.id.tv_carno,
                "$province∙$carno"
            )
            holder.getView<View>(R.id.tv_type).setBackgroundResource(R.drawable.car_dark_green_btn_bg)
            holder.setText(R.id.tv_type, "燃油")
        } else if (item.resolvePowerType() == 2) {
            val energyCarNo = item.energyCarNo
            val province = energyCarNo.substring(0, 2)
            val carno = item.energyCarNo.substring(2)
            holder.setText(
                R.id.tv_carno,
                "$province∙$carno"
            )
            holder.getView<View>(R.id.tv_type).setBackgroundResource(R.drawable.car_green_btn_bg)
            holder.setText(R.id.tv_type, "新能源")
        }

        holder.getView<View>(R.id.cbox_selected).setOnClickListener {
            // The index is looked up when the click happens, so it follows later list changes. It
            // is the first equal item, or -1 if the car is no longer in data.
            listener?.onIndexChanged(data.indexOf(item))
        }
    }
}
