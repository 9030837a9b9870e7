/*
 * Holds the permission page's views as twelve final fields that a concrete subclass supplies once.
 * They are the title bar with its back button, logo, title and divider; a bottom frame; and three
 * permission frames, each paired with its status text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A titled page with three permission rows, each a clickable frame holding a status text.
 */
public abstract class PageBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final FrameLayout layoutBottom;
    /**
     * The three frames and the three status texts follow matching first, second and third order,
     * so the second row's click target is layoutSecondPermission and its text is tvSecondStatus.
     */
    @NonNull
    public final FrameLayout layoutFirstPermission;
    @NonNull
    public final FrameLayout layoutSecondPermission;
    @NonNull
    public final FrameLayout layoutThirdPermission;
    @NonNull
    public final TextView tvFirstStatus;
    @NonNull
    public final TextView tvSecondStatus;
    @NonNull
    public final TextView tvThirdStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    public PageBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTitleBar
        , ImageView ivBack
        , ImageView ivLogo
        , FrameLayout layoutBottom
        , FrameLayout layoutFirstPermission
        , FrameLayout layoutSecondPermission
        , FrameLayout layoutThirdPermission
        , TextView tvFirstStatus
        , TextView tvSecondStatus
        , TextView tvThirdStatus
        , TextView tvTitle
        , View viewLine
    ) {
        // Fields are assigned in declaration order after the superclass constructor; none is
        // null-checked, since @NonNull only informs lint.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleBar = flTitleBar;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.layoutBottom = layoutBottom;
        this.layoutFirstPermission = layoutFirstPermission;
        this.layoutSecondPermission = layoutSecondPermission;
        this.layoutThirdPermission = layoutThirdPermission;
        this.tvFirstStatus = tvFirstStatus;
        this.tvSecondStatus = tvSecondStatus;
        this.tvThirdStatus = tvThirdStatus;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

}
