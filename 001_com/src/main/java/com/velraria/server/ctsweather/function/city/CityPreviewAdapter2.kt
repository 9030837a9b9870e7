/*
 * Lists saved places as WeatherUtil.Node rows, each with a name and one icon button. A tap on the
 * button goes to the listener with the row's current position and node. The icon comes from the
 * locations list when that list covers the row, else from the node's type.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ItemTitleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.util.WeatherUtil

/**
 * 已保存城市列表：每行一个城市名和它的图标按钮（定位城市显示定位图标，其余为删除）。
 */
class CityPreviewAdapter2(private val listener: AdapterListener) :
    BaseQuickAdapter<WeatherUtil.Node, BaseViewHolder>(R.layout.adapter_add_city_preview_item2) {

    interface AdapterListener {
        fun onDeleteClick(position: Int, node: WeatherUtil.Node, adapter: CityPreviewAdapter2)
    }

    /** The saved places in the nodes' order; a row's place tells whether it is the located one. */
    private var locations: List<HomeTitleLocationBean> = emptyList()

    fun updateData(data: List<HomeTitleLocationBean>) {
        locations = data
        // Icons depend on locations, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WeatherUtil.Node) {
        DataBindingUtil.getBinding<ItemTitleBinding>(holder.itemView)?.apply {
            nameText.text = item.name
            // Example: with locations empty, getOrNull gives null, and a node of TYPE_LOCATED
            // still gets the location icon. When locations is shorter than the nodes, the later
            // rows fall back the same way.
            val located = locations.getOrNull(holder.layoutPosition)?.isLocated ?: (item.type == WeatherUtil.TYPE_LOCATED)
            ivAdd.setImageResource(if (located) R.drawable.status_location else android.R.drawable.ic_menu_delete)
            // The position is read at tap time, not bind time, and checked against data. A row
            // that has moved reports its current index, and one no longer in the list reports
            // nothing.
            ivAdd.setOnClickListener {
                val position = holder.layoutPosition
                if (position in data.indices) listener.onDeleteClick(position, data[position], this@CityPreviewAdapter2)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a binding to each new row view so getBinding in convert finds it; otherwise
        // convert's apply block is skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
