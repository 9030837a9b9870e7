/*
 * Adds one Lottie animation view to the root-only base. A concrete subclass finds the view and
 * passes it in with the slot array, and callers control the animation through this field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the dialog_shake_red_pack_loading layout that its dialog reads.
 */
public abstract class ShakeBonusBinding extends NoViewsBinding {

    @NonNull
    public final LottieAnimationView animationView;

    public ShakeBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , LottieAnimationView animationView
    ) {
        super(bindingComponent, root, bindings);
        this.animationView = animationView;
    }
}
