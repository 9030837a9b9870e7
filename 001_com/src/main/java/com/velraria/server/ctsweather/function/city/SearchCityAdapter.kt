/*
 * Shows each city search result as the highlighted text held in its SearchResult, written through
 * the item view's data binding.
 */
package com.velraria.server.ctsweather.function.city

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import app.binding.TextBase

/**
 * 搜索城市界面，搜索结果Item Adapter
 */
class SearchCityAdapter :
    BaseQuickAdapter<SearchCityViewModel.SearchResult, BaseViewHolder>(R.layout.adapter_search_city_item) {
    override fun convert(holder: BaseViewHolder, item: SearchCityViewModel.SearchResult) {
        DataBindingUtil.getBinding<TextBase>(holder.itemView)?.rootLayout?.text = item.content
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here lets convert find the binding later with getBinding; without it, convert
        // sets no text.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
