/*
 * Adds four final text views for a withdraw row to the root-only NoViewsBinding; the subclass maps
 * them and passes both the slot array and the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of one withdraw-history row (item_withdraw).
 */
public abstract class ItemWithoutHistoryBinding extends NoViewsBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final TextView statusText;

    public ItemWithoutHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , TextView timeText
        , TextView amountText
        , TextView coinsText
        , TextView statusText
    ) {
        // The base constructor ignores the array's contents and works only from the root; the four
        // views arrive as separate arguments and are stored afterwards.
        super(bindingComponent, root, bindings);
        this.timeText = timeText;
        this.amountText = amountText;
        this.coinsText = coinsText;
        this.statusText = statusText;
    }
}
