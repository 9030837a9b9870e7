/*
 * Holds the four views of the ad settings layout as final fields, which a concrete subclass sets
 * once through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The personalised-ads screen: back button, the state text and the switch.
 */
public abstract class AdSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView esafeIvBack;
    @NonNull
    public final TextView tvState;
    /**
     * Both the container and the switch image are exposed. Which one receives clicks is left to
     * the screen code.
     */
    @NonNull
    public final FrameLayout switchContainer;
    @NonNull
    public final ImageView ivSwitch;

    /**
     * After the first three arguments, the views must come in the same order as the fields.
     */
    public AdSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView esafeIvBack
        , TextView tvState
        , FrameLayout switchContainer
        , ImageView ivSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esafeIvBack = esafeIvBack;
        this.tvState = tvState;
        this.switchContainer = switchContainer;
        this.ivSwitch = ivSwitch;
    }

}
