/*
 * Callback notified with the new integer index when it changes.
 */
package app.weather.callback;

import kotlin.Metadata;

@Metadata
public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
