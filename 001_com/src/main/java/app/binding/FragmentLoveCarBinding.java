/*
 * Turns the love-car fragment's layout into a binding that hands twelve views to LoveCarBinding.
 * The two-argument constructor has mapBindings fill a 13-slot array by the slots VIEW_IDS assigns,
 * and the other constructor casts slots 1 to 12 in order into the super call. No view is ever
 * written: invalidateAll raises a dirty flag and requests a rebind, and executeBindings lowers it
 * again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.server.ctsweather.R;

public class FragmentLoveCarBinding extends LoveCarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers index the array the three-argument constructor casts from; for example
     * rv_car_list goes to slot 6 and becomes the RecyclerView argument.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_restrict_number, 1);
        VIEW_IDS.put(R.id.tv_select_city_hint, 2);
        VIEW_IDS.put(R.id.tv_restrict_title, 3);
        VIEW_IDS.put(R.id.empty_car_view, 4);
        VIEW_IDS.put(R.id.btn_add_car, 5);
        VIEW_IDS.put(R.id.rv_car_list, 6);
        VIEW_IDS.put(R.id.btn_my_car, 7);
        VIEW_IDS.put(R.id.layout_select_city, 8);
        VIEW_IDS.put(R.id.item_green_car_tips, 9);
        VIEW_IDS.put(R.id.item_winter_green_car_tips, 10);
        VIEW_IDS.put(R.id.item_car_maintenance, 11);
        VIEW_IDS.put(R.id.item_winter_driving_tips, 12);
    }

    /**
     * Starts at -1L with every bit set; invalidateAll narrows it to 0x1, executeBindings clears
     * it, and hasPendingBindings reports any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoveCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    public FragmentLoveCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        // The root's tag is cleared before setRootTag stores this binding on it; invalidateAll
        // runs last, once every view field has been assigned.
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
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
