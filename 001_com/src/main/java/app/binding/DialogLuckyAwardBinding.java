/*
 * Holds four views that a concrete subclass supplies already found and cast: a close image, two
 * text views and a relative layout container. The constructor forwards the component, root and
 * binding array to NoViewsBinding, then stores each view in a final field, so the references stay
 * fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_answer_reward layout that its dialog reads.
 */
public abstract class DialogLuckyAwardBinding extends NoViewsBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvDoubleAwardMoney;
    @NonNull
    public final RelativeLayout rlNativeAd;
    @NonNull
    public final TextView tvContinueMakeMoney;

    public DialogLuckyAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView ivClose
        , TextView tvDoubleAwardMoney
        , RelativeLayout rlNativeAd
        , TextView tvContinueMakeMoney
    ) {
        super(bindingComponent, root, bindings);
        this.ivClose = ivClose;
        this.tvDoubleAwardMoney = tvDoubleAwardMoney;
        this.rlNativeAd = rlNativeAd;
        this.tvContinueMakeMoney = tvContinueMakeMoney;
    }
}
