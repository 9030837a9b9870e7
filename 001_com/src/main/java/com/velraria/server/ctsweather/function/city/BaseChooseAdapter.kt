/*
 * Base for single-choice lists that use adapter_choose_item. Subclasses supply each item's text,
 * its selected state and its click action. convert writes the text and the selected state into the
 * row's ItemChooseBinding. An optional MutableLiveData<Boolean>, handed in by the owner, carries a
 * shared selection flag that select sets and isSelected reads.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import databinding.ItemChooseBinding

/**
 * 统一封装的 Adapter 基类。
 */
abstract class BaseChooseAdapter<T>(
    private val clickCallback: (() -> Unit)?,
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_choose_item) {

    /**
     * Stays null until setSelectedLiveData is called. Until then select does nothing and
     * isSelected returns false.
     */
    private var selectedLiveData: MutableLiveData<Boolean>? = null

    init {
        // Each row click passes the item at the clicked position to onItemClicked.
        setOnItemClickListener { _, _, position ->
            onItemClicked(getItem(position))
        }
    }

    abstract fun getItemText(item: T): String
    abstract fun isItemSelected(item: T): Boolean

    abstract fun onItemClicked(item: T)

    fun setSelectedLiveData(liveData: MutableLiveData<Boolean>) {
        selectedLiveData = liveData
    }

    open fun select() {
        selectedLiveData?.value = true
    }

    open fun invokeClickCallback() {
        clickCallback?.invoke()
    }

    open fun isSelected(): Boolean = selectedLiveData?.value == true

    override fun convert(holder: BaseViewHolder, item: T) {
        DataBindingUtil.getBinding<ItemChooseBinding>(holder.itemView)?.apply {
            textView.text = getItemText(item)
            textView.isSelected = isItemSelected(item)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here once per holder is what lets convert find the binding with getBinding.
        // Without it, getBinding would return null and the rows would stay unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
