/*
 * Abstract NoViewsBinding whose constructor forwards the subclass's mapped array to the
 * superclass, then reads its five views from slots 1 to 5.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The charging-pile tab: two spinners, the paged list in its refresh layout, the empty view.
 */
public abstract class FragmentBatteryBinding extends NoViewsBinding {
    public final Spinner citySpinner;
    public final Spinner districtSpinner;
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;
    public final View clEmpty;

    protected FragmentBatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 0 is not read here; a slot holding another view type throws ClassCastException, and
        // an array shorter than six throws ArrayIndexOutOfBoundsException.
        this.citySpinner = (Spinner) bindings[1];
        this.districtSpinner = (Spinner) bindings[2];
        this.refresh = (SmartRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.clEmpty = (View) bindings[5];
    }
}
