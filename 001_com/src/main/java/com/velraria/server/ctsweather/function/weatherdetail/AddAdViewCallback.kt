/*
 * Takes a loaded banner ad holder and wraps the ad's view in a SuggestionItem. It stores that item
 * in the shared entity reference, inserts it into the fragment's item list and pushes the list to
 * the adapter. Whoever holds the same reference can find the item afterwards.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import com.zenralix.uniads.AdHolder
import app.weather.list2.SuggestionItem
import ads.BannerAd
import kotlin.jvm.internal.Ref

/**
 * Inserts the loaded native ad view into the list, either at the end or at [pos].
 */
class AddAdViewCallback(
    private val entity: Ref.ObjectRef<SuggestionItem?>,
    private val lastAdd: Boolean,
    private val fragment: LifeIndexDetailFragment,
    private val pos: Int
) : (AdHolder<BannerAd>?) -> Unit {
    @Suppress("INVISIBLE_SETTER")
    override fun invoke(ads: AdHolder<BannerAd>?) {
        if (ads != null) {
            val adObject = ads.get()
            val view = adObject?.getAdsView()
            if (view != null) {
                entity.element = SuggestionItem(0, view = view)
                if (lastAdd) {
                    fragment.items()
                        .add(entity.element!!)
                } else if (pos >= fragment.items()
                        .size
                ) {
                    return
                } else {
                    fragment.items()
                        .add(pos, entity.element!!)
                }
                // The adapter is handed the whole list again and told to redraw everything, not
                // just the new row.
                fragment.adapter.data = fragment.items()
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
