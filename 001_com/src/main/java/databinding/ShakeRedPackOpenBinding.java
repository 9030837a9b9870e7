/*
 * Holds the red pack opening dialog's views, from the close button to the confirm button, in final
 * fields. The constructor passes the binding component, the root and the bindings array to
 * NoViewsBinding. It then stores the eight views given after them, in order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.NoViewsBinding;

/**
 * Views of the dialog_shake_red_pack_open layout that its dialog reads.
 */
public abstract class ShakeRedPackOpenBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    /**
     * redPackOpenRoot and redPackLayer are both FrameLayouts and come as neighbouring parameters,
     * so swapping them compiles but binds the wrong container.
     */
    @NonNull
    public final FrameLayout redPackOpenRoot;
    @NonNull
    public final FrameLayout redPackLayer;
    /**
     * The opening, coin and bonus animations are three separate Lottie views, so each is started
     * and stopped on its own. None is started here.
     */
    @NonNull
    public final LottieAnimationView openAnimation;
    @NonNull
    public final LottieAnimationView coinAnimation;
    @NonNull
    public final LottieAnimationView bonusAnimation;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView confirmButton;

    public ShakeRedPackOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , FrameLayout redPackOpenRoot
        , FrameLayout redPackLayer
        , LottieAnimationView openAnimation
        , LottieAnimationView coinAnimation
        , LottieAnimationView bonusAnimation
        , TextView coinText
        , TextView confirmButton
    ) {
        // The bindings array goes only to NoViewsBinding; no view is read from it here.
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.redPackOpenRoot = redPackOpenRoot;
        this.redPackLayer = redPackLayer;
        this.openAnimation = openAnimation;
        this.coinAnimation = coinAnimation;
        this.bonusAnimation = bonusAnimation;
        this.coinText = coinText;
        this.confirmButton = confirmButton;
    }
}
