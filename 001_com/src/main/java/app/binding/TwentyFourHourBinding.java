/*
 * Holds the hourly strip's RecyclerView and its suggestion text as final fields set once by a
 * concrete subclass; no adapter or layout manager is set here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The 24-hour strip and its suggestion line.
 */
public abstract class TwentyFourHourBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView suggestionText;

    public TwentyFourHourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView suggestionText
    ) {
        // Nothing here checks either view for null before storing it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.suggestionText = suggestionText;
    }
}
