/*
 * Base for choice lists in which each row is bound through ItemChooseBinding. The subclass's
 * getText and isItemSelected supply each row's text and selected state, and a tap passes the row's
 * item to onItemClick. An optional LiveData, attached by bindSelectedLiveData, records whether the
 * adapter as a whole is selected.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import databinding.ItemChooseBinding

abstract class BaseChooseAdapter<T>(private val clickAction: (() -> Unit)?) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.anythink_myoffer_item_skip_text_btn_for_banner) {

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(getItem(position))
        }
    }

    private var selectedLiveData: MutableLiveData<Boolean>? = null

    /**
     * Reads false until bindSelectedLiveData is called, or while the LiveData holds no value.
     */
    open val isSelected: Boolean
        get() = selectedLiveData?.value ?: false

    abstract fun getText(item: T): String

    fun bindSelectedLiveData(liveData: MutableLiveData<Boolean>) {
        selectedLiveData = liveData
    }

    open fun select() {
        // Uses setValue, so it must run on the main thread; with no LiveData bound it does
        // nothing.
        selectedLiveData?.value = true
    }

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
        // Creates the binding once per holder so that convert can fetch it with getBinding; if
        // none exists, convert leaves the row untouched.
        DataBindingUtil.bind<ItemChooseBinding>(viewHolder.itemView)
    }

    open fun invokeClickAction() {
        clickAction?.invoke()
    }

}
