/*
 * Holds the two error panels and their buttons as final fields, so a caller can show one panel and
 * wire its button; a concrete subclass supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An included error panel: a load-failed state with a retry button and a no-network state with a
 * reload button.
 */
public abstract class NetworkStatusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadFailedView;
    @NonNull
    public final LinearLayout noNetworkView;
    @NonNull
    public final TextView reloadButton;
    @NonNull
    public final TextView retryButton;

    public NetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loadFailedView
        , LinearLayout noNetworkView
        , TextView reloadButton
        , TextView retryButton
    ) {
        // The constructor takes the load-failed view, the no-network view, the reload button and
        // the retry button, in that order, which need not match the layout's slot order.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadFailedView = loadFailedView;
        this.noNetworkView = noNetworkView;
        this.reloadButton = reloadButton;
        this.retryButton = retryButton;
    }

}
