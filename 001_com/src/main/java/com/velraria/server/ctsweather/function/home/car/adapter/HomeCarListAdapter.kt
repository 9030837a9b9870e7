/*
 * Binds each Car to a home-list row, showing the inspection countdown from CarRepository and a
 * plate chosen by power type.
 */
package com.velraria.server.ctsweather.function.home.car.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.home.car.Car
import com.velraria.server.ctsweather.function.home.car.CarRepository

class HomeCarListAdapter : BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_home_carlist) {
    override fun convert(holder: BaseViewHolder, item: Car) {
        holder.setText(R.id.time, "距离年检还有" + CarRepository.getInspectionRemaining(item))
        // Power type 1 shows oilCarNo and 2 shows energyCarNo; any other value leaves carName
        // unset, so a recycled row keeps its earlier plate.
        if (item.resolvePowerType() == 1) {
            holder.setText(R.id.carName, item.oilCarNo)
        } else if (item.resolvePowerType() == 2) {
            holder.setText(R.id.carName, item.energyCarNo)
        }
    }
}
