/*
 * Holds the settings layout's icon and ten row containers as final fields, each set once in the
 * constructor from views a subclass supplies. The binding component, root and local field count go
 * straight to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings tab: the app icon and one clickable row per entry.
 */
public abstract class HomeSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAppIcon;
    /**
     * The ten rows share the FrameLayout type, so only the argument order tells them apart.
     */
    @NonNull
    public final FrameLayout layoutPrivacySetting;
    @NonNull
    public final FrameLayout layoutFeedback;
    @NonNull
    public final FrameLayout layoutPrivacyPolicy;
    @NonNull
    public final FrameLayout layoutAdConfig;
    @NonNull
    public final FrameLayout layoutUserAgreement;
    @NonNull
    public final FrameLayout layoutAppPermission;
    @NonNull
    public final FrameLayout layoutPersonalInfo;
    @NonNull
    public final FrameLayout layoutThirdPartyService;
    @NonNull
    public final FrameLayout layoutLogout;
    @NonNull
    public final FrameLayout layoutSubscribe;

    /**
     * Arguments are assigned in declaration order; a subclass that passes two FrameLayouts in
     * swapped order still compiles but wires each field to the other row's view.
     */
    public HomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAppIcon
        , FrameLayout layoutPrivacySetting
        , FrameLayout layoutFeedback
        , FrameLayout layoutPrivacyPolicy
        , FrameLayout layoutAdConfig
        , FrameLayout layoutUserAgreement
        , FrameLayout layoutAppPermission
        , FrameLayout layoutPersonalInfo
        , FrameLayout layoutThirdPartyService
        , FrameLayout layoutLogout
        , FrameLayout layoutSubscribe
    ) {
        // The base constructor runs before any field is assigned, so the view fields are still
        // unset inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppIcon = ivAppIcon;
        this.layoutPrivacySetting = layoutPrivacySetting;
        this.layoutFeedback = layoutFeedback;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutAdConfig = layoutAdConfig;
        this.layoutUserAgreement = layoutUserAgreement;
        this.layoutAppPermission = layoutAppPermission;
        this.layoutPersonalInfo = layoutPersonalInfo;
        this.layoutThirdPartyService = layoutThirdPartyService;
        this.layoutLogout = layoutLogout;
        this.layoutSubscribe = layoutSubscribe;
    }

}
