/*
 * Holds the life-index page's location text and icon, its suggestion list and a NetworkStateView
 * as final fields that a concrete subclass supplies once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

/**
 * The life-index list: the place and the day's suggestions.
 */
public abstract class LifeIndexDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NetworkStateView networkStateView;

    public LifeIndexDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLocation
        , ImageView ivLocation
        , RecyclerView recyclerView
        , NetworkStateView networkStateView
    ) {
        // Fields are assigned only after ViewDataBinding's constructor returns. Nothing here
        // checks them for null or sets an adapter on the RecyclerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocation = tvLocation;
        this.ivLocation = ivLocation;
        this.recyclerView = recyclerView;
        this.networkStateView = networkStateView;
    }
}
