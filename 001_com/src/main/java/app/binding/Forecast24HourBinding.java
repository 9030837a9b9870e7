/*
 * Abstract binding that keeps the strip's sun-time TextView and hourly RecyclerView in final
 * fields; a concrete subclass locates both views and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The details page's 24-hour strip with its sunrise and sunset line.
 */
public abstract class Forecast24HourBinding extends ViewDataBinding {

    @NonNull
    public final TextView sunTimeView;
    @NonNull
    public final RecyclerView hourlyList;

    /**
     * Forwards component, root and observed-field count to ViewDataBinding first, then stores both
     * views without any null check.
     */
    public Forecast24HourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sunTimeView
        , RecyclerView hourlyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sunTimeView = sunTimeView;
        this.hourlyList = hourlyList;
    }
}
