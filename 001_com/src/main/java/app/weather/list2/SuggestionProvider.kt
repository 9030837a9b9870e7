package app.weather.list2

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper

class SuggestionProvider : BaseItemProvider<SuggestionItem>() {
    override val itemViewType: Int
        get() = SuggestionItem.SUGGESTION_TYPE

    override val layoutId: Int
        get() = 2114715716

    /**
     * When suggestion is null nothing is set, so the row keeps what it was last bound with.
     */
    override fun convert(helper: BaseViewHolder, item: SuggestionItem) {
        item.suggestion?.apply {
            helper.setBackgroundResource(
                2114585563,
                WeatherSuggestionHelper.getLiveItemBgRes(this)
            )
            helper.setImageResource(
                2114585211,
                WeatherSuggestionHelper.getLifeIndexDetailRes(this)
            )
            // With name "Cold" and brief "Low", this shows "Cold：Low" with the full-width colon.
            helper.setText(2114585788, "${this.name}：${this.brief}")
            helper.setText(2114585787, this.detail)
        }
    }
}
