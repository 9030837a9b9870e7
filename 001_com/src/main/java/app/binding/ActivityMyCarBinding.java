/*
 * Abstract holder of the my-cars screen's add and back buttons and car list. A subclass
 * constructor sets them once and passes the binding component, root and field count on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The my-cars screen: the list and its add and back buttons.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final RecyclerView carList;

    /**
     * The order is add, back, list. The subclass's slots 1 to 3 match this.
     */
    public ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addButton
        , TextView backButton
        , RecyclerView carList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.carList = carList;
    }

}
