/*
 * Adds six views to the root-only base: a close button, the content layout, a countdown text, and
 * three Lottie animation views for the red pack button, its effect and a guide. A concrete
 * subclass finds them and passes them alongside the slot array.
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
 * Views of the dialog_shake_red_pack_close layout that its dialog reads.
 */
public abstract class ShakeRedPackCloseBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final LottieAnimationView redPackButton;
    @NonNull
    public final LottieAnimationView effectView;
    @NonNull
    public final LottieAnimationView guideView;

    public ShakeRedPackCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , LinearLayout contentLayout
        , TextView countdownText
        , LottieAnimationView redPackButton
        , LottieAnimationView effectView
        , LottieAnimationView guideView
    ) {
        // Only the root goes to the base; the six views are stored afterwards in argument order,
        // with no null checks.
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.countdownText = countdownText;
        this.redPackButton = redPackButton;
        this.effectView = effectView;
        this.guideView = guideView;
    }
}
