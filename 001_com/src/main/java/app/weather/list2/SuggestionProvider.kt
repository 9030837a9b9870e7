/*
 * Renders SuggestionItem rows of type SUGGESTION_TYPE. WeatherSuggestionHelper picks the
 * background and icon from the suggestion, and the title and detail texts come from its fields.
 */
package app.weather.list2

import com.velraria.server.ctsweather.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper

class SuggestionProvider : BaseItemProvider<SuggestionItem>() {
    override val itemViewType: Int
        get() = SuggestionItem.SUGGESTION_TYPE

    override val layoutId: Int
        get() = R.layout.adapter_life_index_detail_item

    override fun convert(helper: BaseViewHolder, item: SuggestionItem) {
        // With no suggestion nothing is set, so a recycled row keeps its previous content.
        item.suggestion?.apply {
            helper.setBackgroundResource(
                R.id.life_item_bg,
                WeatherSuggestionHelper.getLiveItemBgRes(this)
            )
            helper.setImageResource(
                R.id.iv_icon,
                WeatherSuggestionHelper.getLifeIndexDetailRes(this)
            )
            // Name and brief are joined by a full-width colon.
            helper.setText(R.id.tv_life_title, "${this.name}：${this.brief}")
            helper.setText(R.id.tv_life_detail, this.detail)
        }
    }
}
