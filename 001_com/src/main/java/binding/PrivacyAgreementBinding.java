/*
 * Keeps the consent layout's three TextViews as final fields, set once by the constructor, with
 * the other arguments passed on to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The consent screen: the policy text and its two buttons.
 */
public abstract class PrivacyAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnDisagree;
    @NonNull
    public final TextView tvContent;

    /**
     * All three arguments are TextViews, so swapping btnAgree and btnDisagree compiles but swaps
     * the buttons.
     */
    public PrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAgree
        , TextView btnDisagree
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }

}
