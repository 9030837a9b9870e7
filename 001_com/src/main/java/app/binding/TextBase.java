/*
 * Keeps a single final TextView named rootLayout, set once in the constructor, for callers that
 * read or change its text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root text view, assigned once.
 */
public abstract class TextBase extends ViewDataBinding {

    @NonNull
    public final TextView rootLayout;

    public TextBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
