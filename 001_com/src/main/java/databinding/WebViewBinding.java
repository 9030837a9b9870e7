/*
 * Data-binding holder for the page header: the constructor keeps the status-bar spacer, the view
 * named iv and the title text in final fields. It declares no inflate method, so an instance comes
 * from a subclass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The game web page: status bar space, close button and title.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final View statusPlace;
    @NonNull
    public final View iv;
    @NonNull
    public final TextView text;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusPlace
        , View iv
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusPlace = statusPlace;
        this.iv = iv;
        this.text = text;
    }
}
