// Replacement for the wheel picker library (com.github.gzuliyujiang.wheelpicker), which no registry serves: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** One wheel of options, shown by their text. */
public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private List<?> data = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        List<String> texts = new ArrayList<>();
        for (Object item : data) texts.add(String.valueOf(item));
        wheelView.setItems(texts, 0);
    }

    public int getSelectedPosition() {
        return wheelView.getSelectedIndex();
    }

    public Object getSelectedItem() {
        return data.isEmpty() ? null : data.get(getSelectedPosition());
    }

    /** Takes the style's android:textSize for every row and its android:textColor for the selected one. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (a.hasValue(0)) {
            float size = a.getDimension(0, 0);
            wheelView.setTextSize(size);
            wheelView.setSelectedTextSize(size);
        }
        if (a.hasValue(1)) wheelView.setSelectedTextColor(a.getColor(1, 0));
        a.recycle();
    }
}
