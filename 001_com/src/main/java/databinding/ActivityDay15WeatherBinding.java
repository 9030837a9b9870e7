/*
 * Holds the 15-day list layout's title bar, back view and list in final fields. A concrete
 * subclass supplies them once through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The 15-day list screen: its title bar, back button and day list.
 */
public abstract class ActivityDay15WeatherBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView back;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three views follow the binding component, root and local field count in field order.
     * Nothing is configured on them here.
     */
    public ActivityDay15WeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleBar
        , TextView back
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.back = back;
        this.recyclerView = recyclerView;
    }
}
