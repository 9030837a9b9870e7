/*
 * Holds typed references to the eleven views of a card layout: a frame container, a constraint
 * content area, title, subtitle, time, footer and count texts, icon, arrow and close images, and a
 * divider. A subclass finds these views and hands them to the constructor. The constructor passes
 * the binding state to ViewDataBinding and keeps each view in a final field, so callers reach the
 * views without searching the tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView closeIcon;

    /**
     * Each argument is stored in the field of the same name, so two arguments of the same type
     * given in the wrong order would silently wire the wrong view.
     */
    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView titleText
        , TextView subtitleText
        , View divider
        , TextView timeText
        , ImageView iconView
        , ImageView arrowView
        , ConstraintLayout contentLayout
        , TextView footerText
        , TextView countText
        , ImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.timeText = timeText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.countText = countText;
        this.closeIcon = closeIcon;
    }

}
