/*
 * Abstract binding for a layout combining an ImageView, a SweepBtnLayout, a LottieAnimationView
 * and a TextView. A subclass locates these four views and passes them in that order. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and stores
 * each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltero.common.main.widget.SweepBtnLayout;

public abstract class SweepButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SweepBtnLayout sweepButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView textView;

    public SweepButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , SweepBtnLayout sweepButton
        , LottieAnimationView animationView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.sweepButton = sweepButton;
        this.animationView = animationView;
        this.textView = textView;
    }

}
