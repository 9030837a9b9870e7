package app.weather.callback;

import kotlin.e;

@e
public interface OnIndexChangedListener {
    /**
     * Single callback taking the changed index as an int.
     */
    void onIndexChanged(int index);
}
