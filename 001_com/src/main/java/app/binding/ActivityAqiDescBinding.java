/*
 * Abstract holder of the AQI description page's back image and list, set once by a subclass
 * constructor and passed on to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The AQI description page: a back button over the list of AQI bands.
 */
public abstract class ActivityAqiDescBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvAqiDesc;

    /**
     * The order is back image, then list. The subclass's slots 1 and 2 match this.
     */
    public ActivityAqiDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RecyclerView rvAqiDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvAqiDesc = rvAqiDesc;
    }
}
