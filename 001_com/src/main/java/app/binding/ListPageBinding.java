/*
 * Abstract binding for a list page made of a frame container, a linear list container, an included
 * toolbar binding, a NetworkStateView, a BaseRecyclerView, and title and empty texts. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and stores
 * each reference in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.widget.BaseRecyclerView;
import com.velraria.server.ctsweather.widget.NetworkStateView;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Unlike the other fields, this is a nested binding for an included layout rather than a
     * single view, so the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final NetworkStateView networkStateView;
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LinearLayout listContainer
        , ToolbarBinding includedToolbar
        , NetworkStateView networkStateView
        , BaseRecyclerView recyclerView
        , TextView titleText
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listContainer = listContainer;
        this.includedToolbar = includedToolbar;
        this.networkStateView = networkStateView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
