/*
 * Binds a list item whose LinearLayout root holds a color view and a label. The short constructor
 * has mapBindings fill a three-slot array. The long one hands slots 1 and 2 to
 * ItemAirMapDesBinding as a View and a TextView, keeps slot 0 as mboundView0, registers itself on
 * the root and queues a first pass through invalidateAll. No variables or observed fields exist,
 * so that pass just resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velraria.server.ctsweather.R;

/**
 * The mapper's binding of adapter_air_map_detail_des_item: slot 0 is the root, slots 1 to 2 are found by id.
 */
public class AdapterAirMapDetailDesItemBinding extends ItemAirMapDesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.color_view, 1);
        VIEW_IDS.put(R.id.label, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * This starts with all bits set. invalidateAll narrows it to 1 and executeBindings brings it
     * to 0, so hasPendingBindings stays true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public AdapterAirMapDetailDesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public AdapterAirMapDetailDesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        // Slot 0 must hold a LinearLayout. Any other root type throws ClassCastException, and an
        // empty slot fails with a NullPointerException on setTag.
        this.mboundView0 = (LinearLayout) bindings[0];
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
