/*
 * Abstract binding for a titled list section: a title TextView, a divider view, a RecyclerView and
 * a footer TextView. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding, then stores each view in its final field so callers can reach them directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView footerText;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
        , RecyclerView recyclerView
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

}
