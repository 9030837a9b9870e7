/*
 * Abstract holder for the dialog's close image and two text actions, handed in with the bindings
 * array by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_today_had_finish layout that its dialog reads.
 */
public abstract class DialogCashRemainderBinding extends NoViewsBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvNoCashDeposit;
    @NonNull
    public final TextView tvContinueMakeMoney;

    public DialogCashRemainderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView ivClose
        , TextView tvNoCashDeposit
        , TextView tvContinueMakeMoney
    ) {
        // NoViewsBinding gets the array first; the three views are then stored in the order given
        // and never change.
        super(bindingComponent, root, bindings);
        this.ivClose = ivClose;
        this.tvNoCashDeposit = tvNoCashDeposit;
        this.tvContinueMakeMoney = tvContinueMakeMoney;
    }
}
