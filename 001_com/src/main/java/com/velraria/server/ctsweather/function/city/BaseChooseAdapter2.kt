/*
 * Base for single-choice lists on adapter_choose_item, without a shared selection LiveData.
 * Subclasses supply each item's text, its selected state and its click action. convert fills
 * textView from these through the ItemChooseBinding.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import databinding.ItemChooseBinding

/**
 * 统一封装的 Adapter 基类。
 */
abstract class BaseChooseAdapter2<T>(
    private val clickCallback: (() -> Unit)?,
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_choose_item) {


    init {
        // Row clicks pass the item at the clicked position to onItemClicked.
        setOnItemClickListener { _, _, position ->
            onItemClicked(getItem(position))
        }
    }

    abstract fun getItemText(item: T): String
    abstract fun isItemSelected(item: T): Boolean

    abstract fun onItemClicked(item: T)


    override fun convert(holder: BaseViewHolder, item: T) {
        DataBindingUtil.getBinding<ItemChooseBinding>(holder.itemView)?.apply {
            textView.text = getItemText(item)
            textView.isSelected = isItemSelected(item)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once here lets convert fetch the binding with getBinding. Without it, getBinding
        // would return null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
