/*
 * Abstract holder for seven views of a bonus dialog, among them two Lottie animation views; a
 * subclass pulls them from its bindings array and passes them with the array to the constructor.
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
 * Views of the dialog_chargeredpgk layout that its dialog reads.
 */
public abstract class ChargingBonusBinding extends NoViewsBinding {

    @NonNull
    public final TextView openButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LottieAnimationView bonusAnimView;
    @NonNull
    public final LottieAnimationView rewardAnimView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Parameter order must match the subclass's call: three TextViews and two LottieAnimationViews
     * share types, so a swapped pair would still compile.
     */
    public ChargingBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , TextView openButton
        , ImageView closeButton
        , TextView titleText
        , TextView descText
        , LottieAnimationView bonusAnimView
        , LottieAnimationView rewardAnimView
        , LinearLayout contentLayout
    ) {
        // NoViewsBinding receives the array first; the seven views are then stored in parameter
        // order and never reassigned.
        super(bindingComponent, root, bindings);
        this.openButton = openButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descText = descText;
        this.bonusAnimView = bonusAnimView;
        this.rewardAnimView = rewardAnimView;
        this.contentLayout = contentLayout;
    }
}
