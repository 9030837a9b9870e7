/*
 * Callback for suggestion taps, given the row position and the entity.
 */
package app.weather.adapter;

import nano.Weather.LMLiveSuggestionEntity;

public interface OnSuggestionClickListener {
    void onSuggestionClick(int position, LMLiveSuggestionEntity liveSuggestionEntity);
}
