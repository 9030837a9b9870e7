/*
 * Abstract holder for the five views of an AQI day tab, stored once from a subclass's constructor
 * call; AdapterQualityHourHeaderItemBinding is one such subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A day tab of the AQI forecast: day, date, AQI, level and the selection line.
 */
public abstract class DailyItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTimeFormat;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvType;
    /**
     * Typed as plain View, so any view class fits; the other four must be TextViews.
     */
    @NonNull
    public final View line;

    public DailyItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay
        , TextView tvTimeFormat
        , TextView tvGrade
        , TextView tvType
        , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvTimeFormat = tvTimeFormat;
        this.tvGrade = tvGrade;
        this.tvType = tvType;
        this.line = line;
    }
}
