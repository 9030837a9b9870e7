/*
 * Adds a close image, confirm text and tips image to a NoViewsBinding as final fields the subclass
 * supplies once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_battery_withdraw_tips layout that its dialog reads.
 */
public abstract class WithdrawTipsBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView tipsImage;

    public WithdrawTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , TextView confirmButton
        , ImageView tipsImage
    ) {
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.tipsImage = tipsImage;
    }
}
