/*
 * Holds the card's frame and list as final fields that a concrete subclass passes in after finding
 * them in the inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The permission card: its frame and the list of what each permission is for.
 */
public abstract class WeatherCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount passes unchanged to ViewDataBinding, which sizes its observed-field
     * tracking from it; both views are stored as given.
     */
    public WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
    }

}
