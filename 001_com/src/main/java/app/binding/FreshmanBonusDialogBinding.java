/*
 * Base binding for the new-user red-pack close dialog, holding the close and confirm buttons, the
 * content layout, a countdown text and the adContainer frame, all set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_new_user_red_pack_close layout that its dialog reads.
 */
public abstract class FreshmanBonusDialogBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * The mapped bindings array goes straight to NoViewsBinding; only the five views are kept
     * here, in the order received.
     */
    public FreshmanBonusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , TextView confirmButton
        , LinearLayout contentLayout
        , TextView countdownText
        , FrameLayout adContainer
    ) {
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.countdownText = countdownText;
        this.adContainer = adContainer;
    }
}
