/*
 * Supplies Forecast24HourBinding with the sun-time text and hourly RecyclerView found in the
 * inflated tree and keeps an empty data-binding dirty-flag cycle. After mapping, the root's tag is
 * handed to this binding and invalidateAll queues a first rebind, which only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.R;

public class ViewForecastWeather24HourViewBinding extends Forecast24HourBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sun_time_view, 1);
        VIEW_IDS.put(R.id.hourly_list, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3: slot 0 is left for the root; VIEW_IDS fills slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public ViewForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // From here until executeBindings runs, hasPendingBindings returns true.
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
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
