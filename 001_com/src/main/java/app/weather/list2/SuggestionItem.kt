/*
 * Row model holding either a suggestion entry (type 1) or a ready-made View.
 */
package app.weather.list2

import android.view.View
import nano.Weather.LMLiveSuggestionEntity

class SuggestionItem(
    val type: Int = 1,
    val suggestion: LMLiveSuggestionEntity? = null,
    val view: View? = null
) {
    companion object {
        const val SUGGESTION_TYPE = 1
    }
}
