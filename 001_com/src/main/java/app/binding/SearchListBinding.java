/*
 * Abstract binding for a layout of an EditText named searchInput, a RecyclerView and a TextView
 * named emptyText. A subclass supplies these views, and the constructor forwards the binding state
 * to ViewDataBinding before keeping each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
