/*
 * Base binding for the new-user red-pack open dialog: a subclass supplies the confirm and close
 * buttons, the content layout, two texts and a Lottie animation, and this class keeps each in a
 * final field after forwarding component, root and the mapped array to NoViewsBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the dialog_new_user_red_pack_open layout that its dialog reads.
 */
public abstract class FreshmanAwardDialogBinding extends NoViewsBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final LottieAnimationView animationView;

    public FreshmanAwardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , TextView confirmButton
        , ImageView closeButton
        , LinearLayout contentLayout
        , TextView countText
        , TextView tipsView
        , LottieAnimationView animationView
    ) {
        super(bindingComponent, root, bindings);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.tipsView = tipsView;
        this.animationView = animationView;
    }
}
