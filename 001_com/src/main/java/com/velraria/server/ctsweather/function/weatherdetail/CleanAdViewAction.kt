package com.velraria.server.ctsweather.function.weatherdetail

import android.view.ViewGroup
import com.velraria.server.ctsweather.R
import app.weather.list2.SuggestionItem
import kotlin.jvm.internal.Ref

class CleanAdViewAction(
    private val fragment: LifeIndexDetailFragment,
    private val entity: Ref.ObjectRef<SuggestionItem?>
) : () -> Unit {
    override fun invoke() {
        // The lookup yields null if no view is found at the item's position.
        val adView =
            fragment.adapter.getViewByPosition(fragment.adapter.getItemPosition(entity.element), R.id.adContainer)
                    as? ViewGroup
        // Views are cleared before removal, while the item's position still resolves.
        adView?.removeAllViews()
        fragment.adapter.remove(entity.element)
    }
}
