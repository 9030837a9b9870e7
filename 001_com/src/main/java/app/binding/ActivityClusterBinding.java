/*
 * Binds the cluster weather page to ten views found by id. It extends ViewDataBinding directly and
 * declares the view fields itself, where the other bindings here pass them up to a superclass. The
 * two-argument constructor maps eleven slots and assigns slots 1 to 10 to the fields in VIEW_IDS
 * order. It has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.widget.NetworkStateView;

public class ActivityClusterBinding extends ViewDataBinding {

    /**
     * Each field is assigned once from its slot in the constructor. The slot number is the value
     * stored for its id in VIEW_IDS.
     */
    public final RelativeLayout titleBar;
    public final TextView back;
    public final TextView locationText;
    public final TextView updateTimeText;
    public final RecyclerView headerList;
    public final ImageView weatherIcon;
    public final TextView temperatureText;
    public final TextView weatherText;
    public final RecyclerView detailGrid;
    public final NetworkStateView networkStateView;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_bar, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.location_text, 3);
        VIEW_IDS.put(R.id.update_time_text, 4);
        VIEW_IDS.put(R.id.header_list, 5);
        VIEW_IDS.put(R.id.weather_icon, 6);
        VIEW_IDS.put(R.id.temperature_text, 7);
        VIEW_IDS.put(R.id.weather_text, 8);
        VIEW_IDS.put(R.id.detail_grid, 9);
        VIEW_IDS.put(R.id.network_state_view, 10);
    }

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityClusterBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10. VIEW_IDS fills 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public ActivityClusterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observables to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.titleBar = (RelativeLayout) bindings[1];
        this.back = (TextView) bindings[2];
        this.locationText = (TextView) bindings[3];
        this.updateTimeText = (TextView) bindings[4];
        this.headerList = (RecyclerView) bindings[5];
        this.weatherIcon = (ImageView) bindings[6];
        this.temperatureText = (TextView) bindings[7];
        this.weatherText = (TextView) bindings[8];
        this.detailGrid = (RecyclerView) bindings[9];
        // The cast requires the view with id network_state_view to be a NetworkStateView.
        this.networkStateView = (NetworkStateView) bindings[10];
        // Clears the root's tag after mapping, then setRootTag ties the root back to this binding.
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
        // Returns true for any id and stores nothing.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
