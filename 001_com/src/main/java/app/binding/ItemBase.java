/*
 * Shared base for rows showing an add icon, a MediumBoldTextView name and a divider View. The
 * constructor hands component, root and observed-field count to ViewDataBinding, then keeps the
 * three views in final fields that never change.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.widget.MediumBoldTextView;

/**
 * Holds an icon, a bold name and a divider, each assigned once.
 */
public abstract class ItemBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final MediumBoldTextView nameText;
    @NonNull
    public final View viewDivider;

    public ItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd
        , MediumBoldTextView nameText
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.nameText = nameText;
        this.viewDivider = viewDivider;
    }

}
