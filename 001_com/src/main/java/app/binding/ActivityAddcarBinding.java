/*
 * Binds the add-car layout to fifteen views found by id. These are the keyboard list, the date
 * text, two edit fields, eight plate TextViews, the car type, save and back. It has no variables,
 * so the binding cycle only raises and clears a single dirty flag. The order of the constructor's
 * casts must match both the superclass parameters and the indices in VIEW_IDS. Changing an index
 * without changing the cast would pass the wrong view or throw a ClassCastException.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityCarAddBinding;
import com.velraria.server.ctsweather.R;

public class ActivityAddcarBinding extends ActivityCarAddBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_keyboard, 1);
        VIEW_IDS.put(R.id.tv_register_date, 2);
        VIEW_IDS.put(R.id.et_vin, 3);
        VIEW_IDS.put(R.id.et_engine_no, 4);
        VIEW_IDS.put(R.id.tv_plate1, 5);
        VIEW_IDS.put(R.id.tv_plate2, 6);
        VIEW_IDS.put(R.id.tv_plate3, 7);
        VIEW_IDS.put(R.id.tv_plate4, 8);
        VIEW_IDS.put(R.id.tv_plate5, 9);
        VIEW_IDS.put(R.id.tv_plate6, 10);
        VIEW_IDS.put(R.id.tv_plate7, 11);
        VIEW_IDS.put(R.id.tv_plate8, 12);
        VIEW_IDS.put(R.id.tv_car_type, 13);
        VIEW_IDS.put(R.id.tv_save, 14);
        // Indices 1 to 15 are contiguous, and the mapBindings slot count of 16 depends on that.
        VIEW_IDS.put(R.id.iv_back, 15);
    }

    /**
     * -1 leaves all bits dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddcarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    public ActivityAddcarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 12 carry tv_plate1 to tv_plate8 in order, followed by car type, save and back
        // in slots 13 to 15.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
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
        // Returns true for any id without storing the value.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
