/*
 * Data-binding holder for one header cell: the constructor stores the week and date labels, the
 * weather icon and one label for both temperature extremes as final fields. It declares no inflate
 * method, so instances come from a subclass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the 15-day page's header strip.
 */
public abstract class XxDailyHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView ivWeather;
    /**
     * One TextView holds both extremes, so the caller formats minimum and maximum into a single
     * string.
     */
    @NonNull
    public final TextView tvMinMaxTemperature;

    public XxDailyHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWeek
        , TextView tvDate
        , ImageView ivWeather
        , TextView tvMinMaxTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWeek = tvWeek;
        this.tvDate = tvDate;
        this.ivWeather = ivWeather;
        this.tvMinMaxTemperature = tvMinMaxTemperature;
    }
}
