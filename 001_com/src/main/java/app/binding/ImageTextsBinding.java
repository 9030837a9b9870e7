/*
 * Abstract binding for a layout with one ImageView and three TextViews named title, subtitle and
 * value. A subclass supplies the located views. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
