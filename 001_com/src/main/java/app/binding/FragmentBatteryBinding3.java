/*
 * Abstract binding that keeps the battery reward page's 46 members, 45 views and the errorLayout
 * binding, in public final fields. A concrete subclass locates every view, builds the included
 * binding and hands all of them to the one constructor, which forwards the component, root and
 * field count to ViewDataBinding and then copies each parameter into the field of the same name.
 * Nothing in this class writes the fields afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the battery reward page. errorLayout is the included network-status binding, not a
 * view. ivChargingEffect, ivAwardNormal and ivExperienceNormal are image views held as View.
 */
public abstract class FragmentBatteryBinding3 extends ViewDataBinding {

    /**
     * rootLayout is its own field, separate from the root View given to ViewDataBinding; nothing
     * here ties the two together.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout btnBigWheel;
    @NonNull
    public final LinearLayout btnIdiom;
    /**
     * Unlike the other btn fields, which are layouts, btnPhone is a plain ImageView, so
     * layout-specific calls do not apply to it.
     */
    @NonNull
    public final ImageView btnPhone;
    @NonNull
    public final ConstraintLayout btnPhoneRecharge;
    @NonNull
    public final ConstraintLayout btnRedPacket;
    @NonNull
    public final LinearLayout btnWithdraw;
    @NonNull
    public final LinearLayout layoutWithdraw;
    @NonNull
    public final ConstraintLayout chargingHint;
    @NonNull
    public final FrameLayout statusBar;
    @NonNull
    public final FrameLayout layoutAward;
    @NonNull
    public final FrameLayout layoutExperience;
    /**
     * Holds a binding, so the network-status views are reached through its fields rather than
     * through this class.
     */
    @NonNull
    public final NetworkStatusBinding errorLayout;
    /**
     * ivWzbattertyPosition1 to 4 share the ImageView type and differ only by their number; the
     * constructor takes them in that order.
     */
    @NonNull
    public final ImageView ivWzbattertyPosition1;
    @NonNull
    public final ImageView ivWzbattertyPosition2;
    @NonNull
    public final ImageView ivWzbattertyPosition3;
    @NonNull
    public final ImageView ivWzbattertyPosition4;
    @NonNull
    public final ImageView ivCashBubble;
    @NonNull
    public final ImageView ivFloatingCoin;
    /**
     * ivRules, like ivCheckin, ivAwardPressed and ivExperiencePressed, is a LottieAnimationView
     * despite the iv prefix, so animation methods can be called on it directly.
     */
    @NonNull
    public final LottieAnimationView ivRules;
    @NonNull
    public final ImageView ivQuickWithdraw;
    @NonNull
    public final LottieAnimationView liWzbatteryBigbattery;
    @NonNull
    public final ConstraintLayout layoutChipOut;
    @NonNull
    public final LottieAnimationView lottieReward;
    @NonNull
    public final LottieAnimationView ivCheckin;
    /**
     * Typed as LottieAnimationView, whereas its counterpart ivAwardNormal is held as View;
     * ImageView-specific calls on ivAwardNormal need a cast.
     */
    @NonNull
    public final LottieAnimationView ivAwardPressed;
    @NonNull
    public final LottieAnimationView ivExperiencePressed;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBalance;
    /**
     * A LottieAnimationView between tvBalance and tvBatteryLevel in the parameter list, so a
     * TextView argument shifted across it causes a compile error.
     */
    @NonNull
    public final LottieAnimationView lottieCoins;
    @NonNull
    public final TextView tvBatteryLevel;
    @NonNull
    public final TextView tvChargeDesc;
    @NonNull
    public final TextView tvBatteryTip;
    @NonNull
    public final TextView tvPhoneRecharge;
    @NonNull
    public final TextView tvRedPacket;
    @NonNull
    public final TextView tvAward;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvBigWheel;
    @NonNull
    public final TextView tvChargeStatus;
    @NonNull
    public final TextView normalHint;
    @NonNull
    public final TextView chargeTip;
    @NonNull
    public final TextView tvIdiom;
    /**
     * Declared as View, so the constructor accepts any view type here and a cast is needed for
     * image calls.
     */
    @NonNull
    public final View ivChargingEffect;
    @NonNull
    public final View ivAwardNormal;
    @NonNull
    public final View ivExperienceNormal;

    /**
     * Parameters follow the field order one to one; misordering two parameters of different types
     * fails to compile, but neighbours of one type, such as the run of TextViews, can be swapped
     * silently.
     */
    public FragmentBatteryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , LinearLayout btnBigWheel
        , LinearLayout btnIdiom
        , ImageView btnPhone
        , ConstraintLayout btnPhoneRecharge
        , ConstraintLayout btnRedPacket
        , LinearLayout btnWithdraw
        , LinearLayout layoutWithdraw
        , ConstraintLayout chargingHint
        , FrameLayout statusBar
        , FrameLayout layoutAward
        , FrameLayout layoutExperience
        , NetworkStatusBinding errorLayout
        , ImageView ivWzbattertyPosition1
        , ImageView ivWzbattertyPosition2
        , ImageView ivWzbattertyPosition3
        , ImageView ivWzbattertyPosition4
        , ImageView ivCashBubble
        , ImageView ivFloatingCoin
        , LottieAnimationView ivRules
        , ImageView ivQuickWithdraw
        , LottieAnimationView liWzbatteryBigbattery
        , ConstraintLayout layoutChipOut
        , LottieAnimationView lottieReward
        , LottieAnimationView ivCheckin
        , LottieAnimationView ivAwardPressed
        , LottieAnimationView ivExperiencePressed
        , NestedScrollView scrollView
        , TextView tvBalance
        , LottieAnimationView lottieCoins
        , TextView tvBatteryLevel
        , TextView tvChargeDesc
        , TextView tvBatteryTip
        , TextView tvPhoneRecharge
        , TextView tvRedPacket
        , TextView tvAward
        , TextView tvExperience
        , TextView tvCoins
        , TextView tvBigWheel
        , TextView tvChargeStatus
        , TextView normalHint
        , TextView chargeTip
        , TextView tvIdiom
        , View ivChargingEffect
        , View ivAwardNormal
        , View ivExperienceNormal
    ) {
        // The superclass constructor runs before any field is set, so anything it calls back into
        // sees these fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        // The NonNull annotations are not enforced here: every parameter is stored as received,
        // null included.
        this.rootLayout = rootLayout;
        this.btnBigWheel = btnBigWheel;
        this.btnIdiom = btnIdiom;
        this.btnPhone = btnPhone;
        this.btnPhoneRecharge = btnPhoneRecharge;
        this.btnRedPacket = btnRedPacket;
        this.btnWithdraw = btnWithdraw;
        this.layoutWithdraw = layoutWithdraw;
        this.chargingHint = chargingHint;
        this.statusBar = statusBar;
        this.layoutAward = layoutAward;
        this.layoutExperience = layoutExperience;
        this.errorLayout = errorLayout;
        this.ivWzbattertyPosition1 = ivWzbattertyPosition1;
        this.ivWzbattertyPosition2 = ivWzbattertyPosition2;
        this.ivWzbattertyPosition3 = ivWzbattertyPosition3;
        this.ivWzbattertyPosition4 = ivWzbattertyPosition4;
        this.ivCashBubble = ivCashBubble;
        this.ivFloatingCoin = ivFloatingCoin;
        this.ivRules = ivRules;
        this.ivQuickWithdraw = ivQuickWithdraw;
        this.liWzbatteryBigbattery = liWzbatteryBigbattery;
        this.layoutChipOut = layoutChipOut;
        this.lottieReward = lottieReward;
        this.ivCheckin = ivCheckin;
        this.ivAwardPressed = ivAwardPressed;
        this.ivExperiencePressed = ivExperiencePressed;
        this.scrollView = scrollView;
        this.tvBalance = tvBalance;
        this.lottieCoins = lottieCoins;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvChargeDesc = tvChargeDesc;
        this.tvBatteryTip = tvBatteryTip;
        this.tvPhoneRecharge = tvPhoneRecharge;
        this.tvRedPacket = tvRedPacket;
        this.tvAward = tvAward;
        this.tvExperience = tvExperience;
        this.tvCoins = tvCoins;
        this.tvBigWheel = tvBigWheel;
        this.tvChargeStatus = tvChargeStatus;
        this.normalHint = normalHint;
        this.chargeTip = chargeTip;
        this.tvIdiom = tvIdiom;
        this.ivChargingEffect = ivChargingEffect;
        this.ivAwardNormal = ivAwardNormal;
        this.ivExperienceNormal = ivExperienceNormal;
    }

}
