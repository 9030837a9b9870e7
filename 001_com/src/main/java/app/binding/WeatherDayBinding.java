/*
 * Holds the list and two tabs as final fields, set once from whatever views a concrete subclass
 * passes to the constructor.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The home 15-day card: its day list and the two tabs that switch its adapter.
 */
public abstract class WeatherDayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView forecastTab;
    @NonNull
    public final TextView otherTab;

    public WeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView forecastTab
        , TextView otherTab
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, which sizes its observed-field
        // tracking from it; the views are stored as passed, null included.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.forecastTab = forecastTab;
        this.otherTab = otherTab;
    }
}
