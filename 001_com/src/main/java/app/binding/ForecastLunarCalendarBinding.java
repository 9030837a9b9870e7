/*
 * Abstract binding that stores the lunar card's five views, all supplied by a concrete subclass
 * and fixed once the constructor returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The lunar calendar card of the details page.
 */
public abstract class ForecastLunarCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calendarContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView fittingView;
    @NonNull
    public final TextView tabooView;

    /**
     * Each argument goes by position to the field of the same name, so a subclass passing two
     * TextViews in swapped order would silently bind, for example, the fitting text into dateView.
     */
    public ForecastLunarCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout calendarContainer
        , TextView titleView
        , TextView dateView
        , TextView fittingView
        , TextView tabooView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarContainer = calendarContainer;
        this.titleView = titleView;
        this.dateView = dateView;
        this.fittingView = fittingView;
        this.tabooView = tabooView;
    }
}
