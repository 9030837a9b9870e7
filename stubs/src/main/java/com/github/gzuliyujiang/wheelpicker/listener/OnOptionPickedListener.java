// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.listener;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
