/*
 * Holds the jigsaw page's views for the code that drives it. The constructor takes the binding
 * component, the root and an array of bindings, then every view in field order. It passes the
 * first three to NoViewsBinding and stores each view in a final public field. The views arrive as
 * explicit parameters; the bindings array is only handed to the superclass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.NoViewsBinding;
import app.binding.ViewNetworkStateLayoutBinding;

/**
 * Views of the jigsaw page; inPieceState is the included load-state binding.
 */
public abstract class FragmentPieceBinding extends NoViewsBinding {

    @NonNull
    public final ViewNetworkStateLayoutBinding inPieceState;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView tvBalance;
    /**
     * tvDay, tvHour, tvMinute and tvSecond are four separate fields. A time shown across them must
     * be split into day, hour, minute and second parts, and each part written on its own.
     */
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final ImageView ivExhibit;
    /**
     * clGem5 and clSign are FrameLayouts, so each can be shown, hidden or clicked as a whole
     * together with its children.
     */
    @NonNull
    public final FrameLayout clGem5;
    @NonNull
    public final ImageView ivPunchCard;
    @NonNull
    public final ImageView ivBubbleDebris;
    @NonNull
    public final FrameLayout clSign;
    @NonNull
    public final RecyclerView rvAwards;
    @NonNull
    public final LinearLayout llFreeRaffle;
    /**
     * lottieFreeRaffle sits next to llFreeRaffle. Nothing here starts or stops the animation; the
     * caller does.
     */
    @NonNull
    public final LottieAnimationView lottieFreeRaffle;
    @NonNull
    public final LinearLayout llGemRaffle;

    /**
     * Nineteen parameters in total. Several views share a type, such as the TextViews, so mixing
     * two of them up compiles but binds the wrong view. The order must match the field list.
     */
    public FragmentPieceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings,
            ViewNetworkStateLayoutBinding inPieceState, NestedScrollView nsv, TextView tvBalance, TextView tvDay,
            TextView tvHour, TextView tvMinute, TextView tvSecond, ImageView ivExhibit, FrameLayout clGem5,
            ImageView ivPunchCard, ImageView ivBubbleDebris, FrameLayout clSign, RecyclerView rvAwards,
            LinearLayout llFreeRaffle, LottieAnimationView lottieFreeRaffle, LinearLayout llGemRaffle) {
        // The superclass call has to come first, before any field is assigned.
        super(bindingComponent, root, bindings);
        this.inPieceState = inPieceState;
        this.nsv = nsv;
        this.tvBalance = tvBalance;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.ivExhibit = ivExhibit;
        this.clGem5 = clGem5;
        this.ivPunchCard = ivPunchCard;
        this.ivBubbleDebris = ivBubbleDebris;
        this.clSign = clSign;
        this.rvAwards = rvAwards;
        this.llFreeRaffle = llFreeRaffle;
        this.lottieFreeRaffle = lottieFreeRaffle;
        this.llGemRaffle = llGemRaffle;
    }
}
