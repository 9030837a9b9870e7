/*
 * Adapter for the life-index list that registers two item providers and returns each
 * SuggestionItem's own type field as its view type.
 */
package com.velraria.server.ctsweather.function.weatherdetail.adapter

import app.weather.list2.SuggestionItem
import app.weather.list2.SuggestionProvider
import app.weather.list2.SuggestionViewProvider
import com.velraria.server.ctsweather.common.base.adapter.BaseAdapter

class LifeIndexDetailAdapter : BaseAdapter<SuggestionItem>() {
    init {
        addItemProvider(SuggestionProvider())
        addItemProvider(SuggestionViewProvider())
    }

    public override fun getItemType(data: List<SuggestionItem>, position: Int): Int {
        return data[position].type
    }
}
