/*
 * Adds closeButton, wxpayButton and alipayButton to a NoViewsBinding as final fields that the
 * subclass fills once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_battery_withdraw layout that its dialog reads.
 */
public abstract class WithDrawSelectBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView wxpayButton;
    @NonNull
    public final TextView alipayButton;

    /**
     * The mapped array goes up to NoViewsBinding while the three views arrive as separate
     * arguments, so the subclass must pull them out before calling.
     */
    public WithDrawSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , TextView wxpayButton
        , TextView alipayButton
    ) {
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.wxpayButton = wxpayButton;
        this.alipayButton = alipayButton;
    }
}
