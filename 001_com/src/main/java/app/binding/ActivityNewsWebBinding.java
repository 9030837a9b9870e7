/*
 * Holds the back button, title and web view of a titled page as final fields. A subclass casts
 * them from its mapped view array and passes them in, together with the component, the root and
 * the observed-field count.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A web page under a title bar: the back button, the title and the WebView.
 */
public abstract class ActivityNewsWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public ActivityNewsWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView titleText
        , WebView webView
    ) {
        // A subclass passing zero here has ViewDataBinding track no observed fields, and the views
        // are then kept exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

}
