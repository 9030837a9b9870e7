/*
 * Supplies WeatherDayBinding with the day list and the forecast and other tabs from the inflated
 * tree, and runs a dirty-flag cycle that sets nothing on them. After mapping, this binding
 * replaces the root's tag and invalidateAll queues a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

public class ViewWeatherDayStateDisplayBinding extends WeatherDayBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // recycler_view also appears in another binding's table; each table is only used with the
        // tree passed to its own constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 1);
        VIEW_IDS.put(R.id.forecast_tab, 2);
        VIEW_IDS.put(R.id.other_tab, 3);
    }

    public long mDirtyFlags = -1L;

    public ViewWeatherDayStateDisplayBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4: slot 0 for the root, slots 1 to 3 for the list and the two tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public ViewWeatherDayStateDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
