/*
 * Fills the air-screen suggestion list from the view model. `onCreate` attaches `SuggestAdapter`
 * to the recycler and then observes suggestions, so each new list replaces the rows.
 * `WeatherSuggestionHelper` supplies each row's icon and name, and the entity's detail gives its
 * description.
 */
package com.velraria.server.ctsweather.function.air.helper

import androidx.lifecycle.LifecycleOwner
import app.binding.AirBinding
import app.binding.AirSuggestionItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.function.air.AirFragment
import com.velraria.server.ctsweather.function.air.AirViewModel
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import nano.Weather.LMLiveSuggestionEntity

class AirSuggestHelper(
    binding: AirBinding?,
    viewModel: AirViewModel?,
    private var fragment: AirFragment?
) : AirBaseHelper(binding, viewModel) {

    private val suggestAdapter = SuggestAdapter()

    private fun observeSuggestions(owner: LifecycleOwner) {
        viewModel?.suggestions?.observe(owner) { onSuggestionsChanged(it) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        binding?.recyclerSuggestion?.apply {
            this.adapter = suggestAdapter
        }

        observeSuggestions(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops the fragment reference when the lifecycle ends.
        fragment = null
    }

    private fun onSuggestionsChanged(it: MutableList<LMLiveSuggestionEntity>) {
        // The whole list is replaced on each delivery.
        suggestAdapter.setNewInstance(it)
    }

    class SuggestAdapter : BaseSingleAdapter<LMLiveSuggestionEntity, AirSuggestionItemBinding>() {

        override fun getLayoutId(): Int {
            return R.layout.adapter_aqi_suggestion_item
        }

        override fun convert(
            holder: BaseViewHolder,
            item: LMLiveSuggestionEntity,
            binding: AirSuggestionItemBinding
        ) {
            binding.tvDesc.text = item.detail
            // The icon and name are looked up from the whole entity, while the description comes
            // straight from its detail field.
            binding.ivIcon.setImageResource(WeatherSuggestionHelper.getAirFragmentRes(item))
            binding.tvName.text = WeatherSuggestionHelper.getLiveName(item)
        }

    }
}
