/*
 * Concrete binding for the station map screen. It maps six slots, with the root in slot 0 and five
 * views by id in 1 to 5, and passes slots 1 to 5 to ActivityAirMapBinding. Unlike the bindings
 * that clear root's tag directly, it also keeps the root cast to FrameLayout as mboundView0 and
 * clears the tag through that field. With no variables or observed fields, the dirty flag is only
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.aqi.view.AirDetailMap;

/**
 * The mapper's binding of activity_air_map: slot 0 is the root, slots 1 to 5 are found by id.
 */
public class ActivityAirMapBinding2 extends ActivityAirMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.map_view, 1);
        VIEW_IDS.put(R.id.back_button, 2);
        VIEW_IDS.put(R.id.refresh_button, 3);
        VIEW_IDS.put(R.id.recenter_button, 4);
        VIEW_IDS.put(R.id.legend_list, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAirMapBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root, 1 to 5 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ActivityAirMapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AirDetailMap) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        // The cast requires the layout's root to be a FrameLayout, or construction throws a
        // ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
