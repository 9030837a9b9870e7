/*
 * Abstract binding for a layout with an ImageView, a LottieAnimationView, a divider view, a
 * TextView, a SweepBtnLayout and a second TextView named actionText. The constructor hands the
 * binding state to ViewDataBinding and keeps each of the six views in a final field for direct
 * access.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltero.common.main.widget.SweepBtnLayout;

public abstract class SweepRewardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textView;
    @NonNull
    public final SweepBtnLayout sweepButton;
    @NonNull
    public final TextView actionText;

    /**
     * The argument order differs from SweepButtonBinding's, with the animation view second and the
     * SweepBtnLayout fifth, so a subclass must follow this constructor's own order.
     */
    public SweepRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LottieAnimationView animationView
        , View divider
        , TextView textView
        , SweepBtnLayout sweepButton
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.animationView = animationView;
        this.divider = divider;
        this.textView = textView;
        this.sweepButton = sweepButton;
        this.actionText = actionText;
    }

}
