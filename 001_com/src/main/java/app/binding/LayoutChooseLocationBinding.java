/*
 * Binds the location row through its root and its text view, reading both straight from a two-slot
 * array that mapBindings fills.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velraria.server.ctsweather.R;

/**
 * The location row: the row itself (the root, slot 0) and its text in slot 1.
 */
public class LayoutChooseLocationBinding extends NoViewsBinding {
    /**
     * Hides the inherited null table, so this class's mapBindings call finds tv_location and puts
     * it in slot 1; INCLUDES still comes from NoViewsBinding and is null.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_location, 1);
    }

    public final View locationContainer;
    public final TextView tvLocation;

    public LayoutChooseLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private LayoutChooseLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.locationContainer = (View) bindings[0];
        this.tvLocation = (TextView) bindings[1];
    }
}
