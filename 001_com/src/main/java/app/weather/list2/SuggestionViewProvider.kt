/*
 * Places the View carried by a type-0 SuggestionItem inside the adContainer frame, first detaching
 * it from any earlier parent.
 */
package app.weather.list2

import com.velraria.server.ctsweather.R
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SuggestionViewProvider : BaseItemProvider<SuggestionItem>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_ad_life_index_detail

    override fun convert(helper: BaseViewHolder, item: SuggestionItem) {
        item.view?.let {
            val frameLayout = helper.getView<FrameLayout>(R.id.adContainer)
            frameLayout.removeAllViews()
            // 先从原父布局中移除，才能加入当前容器
            val parent1 = it.parent
            // A View can have only one parent, so addView would throw while it is still attached.
            // This empties that whole old parent, not just this view.
            parent1?.let { parent ->
                (parent as ViewGroup).removeAllViews()
            }
            frameLayout.addView(it)
        }
    }
}
