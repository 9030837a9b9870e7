/*
 * Gives rows the same binding and click handling as BaseChooseAdapter, but without the selected
 * LiveData, so subclasses supply each row's text, its selected flag and what a tap does.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import databinding.ItemChooseBinding

abstract class BaseChooseAdapter2<T>(private val clickAction: (() -> Unit)?) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.anythink_myoffer_item_skip_text_btn_for_banner) {

    init {
        // Looks up the tapped item by adapter position and passes it to onItemClick.
        setOnItemClickListener { _, _, position ->
            onItemClick(getItem(position))
        }
    }

    abstract fun getText(item: T): String


    abstract fun onItemClick(item: T)

    abstract fun isItemSelected(item: T): Boolean


    override fun convert(holder: BaseViewHolder, item: T) {
        DataBindingUtil.getBinding<ItemChooseBinding>(holder.itemView)?.also {
            it.textName.text = getText(item)
            it.textName.isSelected = isItemSelected(item)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here lets convert retrieve it later; when getBinding returns null, convert skips
        // the row.
        DataBindingUtil.bind<ItemChooseBinding>(viewHolder.itemView)
    }


}
